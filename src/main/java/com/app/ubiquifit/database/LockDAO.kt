package com.app.ubiquifit.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarix.database.LockEntity

@Dao
interface LockDAO {



    /**
     * add lock info
     * @param lock return nothing
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so saving a lock
     * again overwrites it.
     */
    fun insertLock(lock: LockEntity)



    /**
     * retrive all lock info from database
     */
    @Query("SELECT * FROM lock")
    fun getLock(): List<LockEntity>


    @Query("SELECT * FROM lock where lockid=:lockID")
    fun getSingleLock(lockID: String): LockEntity?


    /**
     * delete lock info action which return nothing
     */
    @Query("DELETE FROM lock")
    fun deleteLock()


    /**
     * Matches on lockname and lockuserid rather than lockid, so every row sharing both gets the
     * new key.
     */
    @Query("UPDATE lock SET encryptionid = :encryptionkey WHERE lockname = :lockname AND lockuserid = :lockuserid")
    fun updateLockEncryptionID( encryptionkey: String,lockname: String,lockuserid: String)

}
