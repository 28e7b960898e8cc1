package com.sylarix.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UnLockTypeDAO {

    /**
     * With REPLACE, an entity whose auto_id matches an existing row overwrites it, while auto_id 0
     * gets a newly generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLock(unLockTypeEntity: UnLockTypeEntity)

    /**
     * Fetch types of unlock details
     */
    @Query("SELECT * FROM unlocktype")
    fun getAllUnLock(): List<UnLockTypeEntity>

    /**
     * Fetch single unlock details
     */
    @Query("SELECT * FROM unlocktype where lockid=:lockID")
    fun getUnLock(lockID: String): UnLockTypeEntity?

    /**
     * Delete all unlock details
     */
    @Query("DELETE FROM unlocktype")
    fun deleteUnLock()
}
