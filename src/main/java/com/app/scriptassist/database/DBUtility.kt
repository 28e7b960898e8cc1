/*
 * A singleton data layer for lock records, lock settings, fingerprint lists and unlock events.
 * Every function gets the application context from MyApplication with a non-null assertion, opens
 * LocalDatabase through getAppDatabase, takes one DAO and makes one or two calls on it, so no
 * state is kept between calls. Two null styles are used: functions that hold the DAO as nullable
 * skip their writes silently when the database is null, while those using !! throw a
 * NullPointerException. The unlock functions also read the session token and build an auth code
 * before writing.
 */
package com.app.scriptassist.database

import com.app.ubiquifit.database.LockDAO
import com.sylarix.MyApplication
import com.sylarix.api.APIHandler
import com.sylarix.database.FingerPrintListDAO
import com.sylarix.database.FingerPrintListEntity
import com.sylarix.database.LocalDatabase
import com.sylarix.database.LockEntity
import com.sylarix.database.LockSettingDAO
import com.sylarix.database.LockSettingEntity
import com.sylarix.database.UnLockTypeDAO
import com.sylarix.database.UnLockTypeEntity
import com.sylarix.fingerprint.model.FingerPrint
import com.sylarix.lock.model.LockItem
import com.sylarix.lock.model.LockSetting
import com.sylarix.session.MySession

/**
 * Holds no fields, so every function looks up the database handle again on each call.
 */
object DBUtility {

    /* saves lockid and encryptionid */

    fun saveLock(lockItem: LockItem) {
        // The DAO stays nullable here, so if getAppDatabase returns null, both calls below are
        // skipped and nothing is written or thrown.
        val lockDao: LockDAO? = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockDao()
        // deleteLock runs before insertLock, so the new row is written after whatever the delete
        // removes rather than beside it.
        lockDao?.deleteLock()
        // The item's encryption value is stored under the column named encryptionid.
        lockDao?.insertLock(
                LockEntity(
                        lockuserid = lockItem.lockuserid,
                        lockid = lockItem.lockid,
                        lockname = lockItem.lockname,
                        lockpic = lockItem.lockpic,
                        ssid = lockItem.ssid,
                        ssidkey = lockItem.ssidkey,
                        encryptionid = lockItem.encryption))
    }

    fun updateLockEncryption(encryptionKey: String, lockname: String, lockuserid: String) {
        // Arguments go to the DAO in the same order as the parameters, key first, then name, then
        // lockuserid, so callers must not swap the two strings.
        val lockDao: LockDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockDao()!!
        lockDao.updateLockEncryptionID(encryptionKey, lockname, lockuserid)
    }

    fun getLockList(): List<LockEntity> {
        val lockDao: LockDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockDao()!!
        return lockDao.getLock()
    }


    /* saves initial lock settings */

    fun initialLockSetting(lockSetting: LockSetting) {
        val lockDao: LockSettingDAO? = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()
        // Unlike saveLock, nothing is deleted first, so any existing row for this lockuserid is
        // left to the DAO's insert to handle.
        lockDao?.insertSetupChanges(LockSettingEntity(
                lockuserid = lockSetting.lockuserid,
                network = lockSetting.network,
                networkssidpassword = lockSetting.networkssidpassword,
                alert = lockSetting.alert,
                morsecode = lockSetting.morsecode))
    }

    /**
     * Returns null when the DAO finds no setting for this lockuserid.
     */
    fun getLockSettings(lockuserid: String): LockSetting? {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        return lockDao.getLockSetup(lockuserid)
    }


    /* delete lock setting*/
    fun deleteLockSetting(lockuserid: String) {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        lockDao.deleteLockSetup(lockuserid)
    }

    /* alert*/

    fun updateAlertLockSetting(getValue: String?, lockuserid: String) {
        // A null getValue is passed through to the DAO unchanged.
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        lockDao.updateAlertSetup(getValue, lockuserid)
    }


    fun getAllNetworkStateUpdateLockSetupList(): List<LockSetting> {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        return lockDao.getAllNetworkStateUpdateLockSetup()
    }
    /**
     * Takes the lockuserid key that each LockSetting row also carries, the same field filled in by
     * initialLockSetting.
     */
    fun makeNetworkStateSentSetupUpdateAfterSuccess(lockuserid: String) {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        lockDao.makeNetworkStateSentSetup(lockuserid)
    }

    /* network setting*/
    fun updateNetworkLockSetting(getValue1: String, getValue2: String, lockuserid: String) {
        // The two values are positional; getValue1 reaches the DAO before getValue2, so swapping
        // them at a call site changes what is stored.
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        lockDao.updateNetworkSetup(getValue1, getValue2, lockuserid)
    }

    fun getAllMorseCodeUpdateLockSetup(): List<LockSetting> {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        return lockDao.getAllMorseCodeUpdateLockSetup()
    }

    /**
     * Keyed by lockuserid only, like the network-state counterpart above.
     */
    fun makeMorseCodeUpdateAfterSuccess(lockuserid: String) {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        lockDao.makeMorsecodeSentSetup(lockuserid)
    }



    /* morsecode*/

    fun updateMorseCodeLockSetting(getValue: String, lockuserid: String) {
        val lockDao: LockSettingDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.lockSettingDAO()!!
        lockDao.updateMorsecodeSetup(getValue, lockuserid)
    }




    /* saves fingerprint and lockid*/

    fun saveFingerPrintList(fingerPrintList: List<FingerPrint>, lockItem: LockItem) {
        // Nullable DAO again: with no database the delete and every insert are skipped.
        val lockDao: FingerPrintListDAO? = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()
        // The list is cleared first, so an empty fingerPrintList leaves no fingerprint rows from
        // before this call.
        lockDao?.deleteFingerPrintList()
        for (i in fingerPrintList.indices) {
            // Every row takes lockuserid from the single lockItem, not from the fingerprint;
            // isadded is not passed, so the entity's default applies.
            lockDao?.insertFingerPrintList(FingerPrintListEntity(
                    lockuserid = lockItem.lockuserid,
                    lockfingerid = fingerPrintList[i].lockfingerid,
                    fingerprintid = fingerPrintList[i].fingerprintid,
                    fingerprintname = fingerPrintList[i].fingerprintname,
                    fingerprinthand = fingerPrintList[i].fingerprinthand,
                    fingerprintfinger = fingerPrintList[i].fingerprintfinger))
        }
    }

    fun getFingerPrintList(): List<FingerPrint> {
        val lockDao: FingerPrintListDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()!!
        return lockDao.getFingerPrintList()
    }

    fun getAddedFingerPrintList(): List<FingerPrint> {
        val lockDao: FingerPrintListDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()!!
        return lockDao.getAddedFingerPrintList()
    }

    fun makeDeleteFingerIdAfterSuccess(fingprintid: String, lockuserid: String) {
        val lockDao: FingerPrintListDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()!!
        // Argument order is fingerprint id, then lockuserid.
        lockDao.makeFID(fingprintid, lockuserid)
    }

    fun getDeletedFingerPrintList(): List<FingerPrint> {
        val lockDao: FingerPrintListDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()!!
        return lockDao.getDeletedFingerPrintList()
    }

    /* mark fingerprint as deleted*/
    fun setDelete(fingerid: String, lockuserid: String) {
        val lockDao: FingerPrintListDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()!!
        // Passes the literal flag "Y" first; for example, setDelete("3", "L1") calls
        // deleteFID("Y", "3", "L1").
        lockDao.deleteFID("Y", fingerid, lockuserid)
    }

    /* insert new fingerprint*/
    fun addNewFingerPrint(fingerPrint: FingerPrint, lockItem: LockItem) {

        val lockDao: FingerPrintListDAO? = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.fingerPrintListDAO()
        // Inserts without deleting first, and unlike saveFingerPrintList it copies isadded from
        // the fingerprint.
        lockDao?.insertFingerPrintList(FingerPrintListEntity(
                lockuserid = lockItem.lockuserid,
                lockfingerid = fingerPrint.lockfingerid,
                fingerprintid = fingerPrint.fingerprintid,
                fingerprintname = fingerPrint.fingerprintname,
                fingerprinthand = fingerPrint.fingerprinthand,
                fingerprintfinger = fingerPrint.fingerprintfinger,
                isadded = fingerPrint.isadded))
    }

    /**
     * This overload records location and expiry but no time; the other overload records time but
     * no location or expiry.
     */
    fun saveUnLockType(lockid: String, lockfingerid: String, type: Int, latitude: Double?, longitude: Double?, isExpired: Int) {
        // The auth code is built from the session token and lockid. The same token is stored as
        // token below, and MySession is read twice.
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token, lockid)

        val dao: UnLockTypeDAO? = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.unlockTypeDao()
        // type is stored as text, so 2 becomes "2"; null latitude or longitude values are stored
        // as given.
        dao?.insertLock(UnLockTypeEntity(
                token = MySession(MyApplication.getInstance()?.applicationContext!!).token,
                authcode = authcode,
                lockid = lockid,
                lockfingerid = lockfingerid,
                type = type.toString(),
                latitude = latitude,
                longitude = longitude,
                isexpired = isExpired))
    }

    /**
     * Builds the auth code the same way as the overload above, then stores time instead of
     * location and expiry.
     */
    fun saveUnLockType(lockid: String, lockfingerid: String, time: Long, type: Int) {
        val authcode = APIHandler.generateAuthCode(MySession(MyApplication.getInstance()?.applicationContext!!).token, lockid)

        val dao: UnLockTypeDAO? = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.unlockTypeDao()
        // Fields not named here, such as latitude, longitude and isexpired, take the entity's
        // defaults.
        dao?.insertLock(UnLockTypeEntity(
                token = MySession(MyApplication.getInstance()?.applicationContext!!).token,
                authcode = authcode,
                lockid = lockid,
                lockfingerid = lockfingerid,
                type = type.toString(),
                time = time))
    }

    fun getUnlockHistory(lockID: String): UnLockTypeEntity? {
        val lockDao: UnLockTypeDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.unlockTypeDao()!!
        // Null when the lock has no stored unlock.
        return lockDao.getUnLock(lockID)
    }

    /**
     * Returns every stored unlock row, with no lock id filter.
     */
    fun getAllUnlockHistory(): List<UnLockTypeEntity> {
        val lockDao: UnLockTypeDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.unlockTypeDao()!!
        return lockDao.getAllUnLock()
    }

    fun deleteUnlockHistory() {
        val lockDao: UnLockTypeDAO = LocalDatabase.getAppDatabase(MyApplication.getInstance()?.applicationContext!!)?.unlockTypeDao()!!
        // Returns the DAO call's Unit result; any filter on what is deleted lives in the DAO.
        return lockDao.deleteUnLock()
    }
}
