/*
 * Room row for the locksetting table, holding one user's alert, morse code and network settings as
 * text. ismorsecodesent and isnetworkstatesent start as "N", so a new row is returned by the
 * pending-send queries in LockSettingDAO until it is marked 'Y'.
 */
package com.sylarix.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "locksetting")
class LockSettingEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    var auto_id: Int = 0,

    @ColumnInfo(name = "lockuserid")
    var lockuserid: String = "",

    @ColumnInfo(name = "alert")
    var alert: String = "",

    @ColumnInfo(name = "morsecode")
    var morsecode: String = "",

    @ColumnInfo(name = "ismorsecodesent")
    var ismorsecodesent: String = "N",

    @ColumnInfo(name = "network")
    var network: String = "",

    @ColumnInfo(name = "networkssidpassword")
    var networkssidpassword: String = "",

    @ColumnInfo(name = "isnetworkstatesent")
    var isnetworkstatesent: String = "N",

    @Ignore
    var ignored: String? = null
)
