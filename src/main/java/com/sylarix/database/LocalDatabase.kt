/*
 * Room database holding the lock, unlock type, fingerprint list and lock setting tables.
 * getAppDatabase builds one shared instance on its first call and returns that instance
 * afterwards, and each abstract getter gives the DAO for one table.
 */
package com.sylarix.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.app.ubiquifit.database.LockDAO

@Database(entities = [LockEntity::class, UnLockTypeEntity::class, FingerPrintListEntity::class, LockSettingEntity::class], version = 1)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun lockDao(): LockDAO

    abstract fun unlockTypeDao(): UnLockTypeDAO

    abstract fun fingerPrintListDAO(): FingerPrintListDAO

    abstract fun lockSettingDAO(): LockSettingDAO

    companion object {
        private var INSTANCE: LocalDatabase? = null

        fun getAppDatabase(context: Context): LocalDatabase? {
            if (INSTANCE == null) {
                // Built from the application context, so the cached instance keeps no reference to
                // the caller's context. allowMainThreadQueries lets DAO calls run on the main
                // thread.
                INSTANCE =
                    Room.databaseBuilder(
                        context.getApplicationContext(),
                        LocalDatabase::class.java, "master-database"
                    )
                        .allowMainThreadQueries()
                        .build()
            }
            return INSTANCE
        }

        /**
         * The next getAppDatabase call then builds a fresh instance.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }

}
