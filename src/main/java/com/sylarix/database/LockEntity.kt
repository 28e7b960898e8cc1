/*
 * Room row for the lock table, holding a user's lock id, name, picture, network ssid and key, and
 * encryption id. auto_id is generated when it is left at 0, and the ignored property is not
 * stored. ssidkey is the only nullable column.
 */
package com.sylarix.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "lock")
class LockEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    var auto_id: Int = 0,

    @ColumnInfo(name = "lockuserid")
    var lockuserid: String = "",

    @ColumnInfo(name = "lockid")
    var lockid: String = "",

    @ColumnInfo(name = "lockname")
    var lockname: String = "",

    @ColumnInfo(name = "lockpic")
    var lockpic: String = "",

    @ColumnInfo(name = "ssid")
    var ssid: String = "",

    @ColumnInfo(name = "ssidkey")
    var ssidkey: String? = "",

    @ColumnInfo(name = "encryptionid")
    var encryptionid: String = "",

    @Ignore
    var ignored: String? = null
)
