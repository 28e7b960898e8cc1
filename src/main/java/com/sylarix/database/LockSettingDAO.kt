/*
 * Room queries over the locksetting table, matched by lockuserid. New rows start with
 * ismorsecodesent and isnetworkstatesent at 'N'. The getAll queries return the rows still at 'N',
 * and the make...Sent methods set the flag to 'Y'.
 */
package com.sylarix.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarix.lock.model.LockSetting

@Dao
interface LockSettingDAO {

    /**
     * Returns null when no row has this lockuserid.
     */
    @Query("SELECT * FROM locksetting WHERE lockuserid = :lockuserid")
    fun getLockSetup(lockuserid: String): LockSetting?

    @Query("UPDATE locksetting SET alert = :value WHERE lockuserid = :lockuserid")
    fun updateAlertSetup(value: String?, lockuserid: String)

    /**
     * Only the value changes; ismorsecodesent keeps whatever it held.
     */
    @Query("UPDATE locksetting SET morsecode = :value WHERE lockuserid = :lockuserid")
    fun updateMorsecodeSetup(value: String, lockuserid: String)

    @Query("UPDATE locksetting SET ismorsecodesent = 'Y' WHERE lockuserid = :lockuserid")
    fun makeMorsecodeSentSetup(lockuserid: String)

    @Query("UPDATE locksetting SET isnetworkstatesent = 'Y' WHERE lockuserid = :lockuserid")
    fun makeNetworkStateSentSetup(lockuserid: String)

    @Query("SELECT * FROM locksetting WHERE isnetworkstatesent = 'N' ")
    fun getAllNetworkStateUpdateLockSetup(): List<LockSetting>

    @Query("SELECT * FROM locksetting WHERE ismorsecodesent = 'N' ")
    fun getAllMorseCodeUpdateLockSetup(): List<LockSetting>

    /**
     * value1 is written to network and value2 to networkssidpassword, on every row for this
     * lockuserid.
     */
    @Query("UPDATE locksetting SET network = :value1, networkssidpassword = :value2 WHERE lockuserid = :lockuserid")
    fun updateNetworkSetup(value1: String, value2: String, lockuserid: String)

    @Query("DELETE FROM locksetting WHERE lockuserid = :lockuserid")
    fun deleteLockSetup(lockuserid: String)

    /**
     * Conflicts are judged on the auto_id primary key, so an entity with auto_id 0 gets a newly
     * generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSetupChanges(lockSettingEntity: LockSettingEntity)
}
