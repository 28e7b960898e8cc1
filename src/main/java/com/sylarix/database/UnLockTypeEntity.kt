package com.sylarix.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * This is UnLockTypeEntity. (This class is used for database)
 */
@Entity(tableName = "unlocktype")
class UnLockTypeEntity(
    /**
     * auto_id is auto generated id
     */
    @field:ColumnInfo(name = "auto_id")
    @PrimaryKey(autoGenerate = true)
    var auto_id: Int = 0,

    /**
     * token
     */
    @field:ColumnInfo(name = "token")
    var token: String = "",

    /**
     * authcode
     */
    @field:ColumnInfo(name = "authcode")
    var authcode: String = "",

    /**
     * lockid of lock
     */
    @field:ColumnInfo(name = "lockid")
    var lockid: String = "",

    /**
     * lockfingerid of lock
     */
    @field:ColumnInfo(name = "lockfingerid")
    var lockfingerid: String = "",

    /**
     * type of unlock
     */
    @field:ColumnInfo(name = "type")
    var type: String = "",

    /**
     * time of unlock
     */
    @field:ColumnInfo(name = "time")
    var time: Long = 0,

    /**
     * latitude of lock
     */
    @field:ColumnInfo(name = "latitude")
    var latitude: Double? = 0.0,

    /**
     * longitude of lock
     */
    @field:ColumnInfo(name = "longitude")
    var longitude: Double? = 0.0,

    /**
     * isexpired of lock
     */
    @field:ColumnInfo(name = "isexpired")
    var isexpired: Int? = 0,

    /**
     * @Ignore Ignore variable
     */
    @Ignore
    var ignored: String? = null
)
