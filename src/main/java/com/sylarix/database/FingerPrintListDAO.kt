/*
 * Room queries over the fingerprintlist table, which marks rows with 'Y'/'N' text flags: deleteFID
 * sets isdeleted, and the list queries filter on isdeleted or isadded. makeFID and
 * deleteFingerPrintList remove rows outright.
 */
package com.sylarix.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylarix.fingerprint.model.FingerPrint

@Dao
interface FingerPrintListDAO {
    @Query("SELECT * FROM fingerprintlist where isdeleted = 'N' ")
    fun getFingerPrintList(): List<FingerPrint>

    @Query("SELECT * FROM fingerprintlist where isadded = 'Y' ")
    fun getAddedFingerPrintList(): List<FingerPrint>

    @Query("SELECT * FROM fingerprintlist where isdeleted = 'Y' ")
    fun getDeletedFingerPrintList(): List<FingerPrint>

    /**
     * Only the flag changes, so with flag 'Y' the row stays in the table and shows up in
     * getDeletedFingerPrintList.
     */
    @Query("UPDATE fingerprintlist SET isdeleted = :flag WHERE fingerprintid = :fid AND lockuserid = :lockuserid")
    fun deleteFID(flag: String, fid: String, lockuserid: String)

    @Query("DELETE FROM fingerprintlist WHERE fingerprintid = :fingprintid AND lockuserid = :lockuserid")
    fun makeFID(fingprintid: String, lockuserid: String)

    @Query("DELETE FROM fingerprintlist")
    fun deleteFingerPrintList()

    /**
     * Conflicts are judged on the auto_id primary key, so an entity left at auto_id 0 is inserted
     * as a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFingerPrintList(fingerPrintList: FingerPrintListEntity)
}
