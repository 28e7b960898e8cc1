/*
 * Room row for the fingerprintlist table. auto_id is generated when it is left at 0, and isdeleted
 * and isadded start as "N", the text flags that FingerPrintListDAO filters on. The ignored
 * property is not stored as a column.
 */
package com.sylarix.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "fingerprintlist")
class FingerPrintListEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    var auto_id: Int = 0,

    @ColumnInfo(name = "lockuserid")
    var lockuserid: String = "",

    @ColumnInfo(name = "lockfingerid")
    var lockfingerid: String = "",

    @ColumnInfo(name = "fingerprintid")
    var fingerprintid: String = "",

    @ColumnInfo(name = "fingerprintname")
    var fingerprintname: String = "",

    @ColumnInfo(name = "fingerprinthand")
    var fingerprinthand: String = "",

    @ColumnInfo(name = "fingerprintfinger")
    var fingerprintfinger: String = "",

    @ColumnInfo(name = "isdeleted")
    var isdeleted: String = "N",

    @ColumnInfo(name = "isadded")
    var isadded: String = "N",

    @Ignore
    var ignored: String? = null
)
