/*
 * Opens a Room SQLite database with four tables (lock, unlocktype, fingerprintlist, locksetting)
 * and hands out one data-access object per table. createOpenHelper gives the SQLite helper a
 * RoomOpenHelper whose delegate creates, drops and checks the schema, and which passes the opened
 * connection back to the base class. createInvalidationTracker names the same four tables so
 * observers hear about writes to them. clearAllTables empties all four in one transaction. The
 * four accessors each build their object lazily, once, passing this instance to its constructor.
 */
package com.sylarix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.ubiquifit.database.LockDAO;
import com.app.ubiquifit.database.LockDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each object field is volatile. Its accessor reads it without a lock first, so the instance
  // written inside the synchronized block must be fully visible to other threads.
  private volatile LockDAO _lockDAO;

  private volatile UnLockTypeDAO _unLockTypeDAO;

  private volatile FingerPrintListDAO _fingerPrintListDAO;

  private volatile LockSettingDAO _lockSettingDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper calls this delegate when the database is created, opened or migrated. The 1
    // is the schema version. The first hash string passed after the delegate must equal the
    // identity_hash stored by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Of the lock columns, only ssidkey may be null. Column names, types and nullability here
        // must stay in step with validateMigration, or the check there throws on the next
        // migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lock` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockuserid` TEXT NOT NULL, `lockid` TEXT NOT NULL, `lockname` TEXT NOT NULL, `lockpic` TEXT NOT NULL, `ssid` TEXT NOT NULL, `ssidkey` TEXT, `encryptionid` TEXT NOT NULL)");
        // latitude, longitude and isexpired are the only nullable columns in unlocktype. time is
        // stored as a non-null INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unlocktype` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT NOT NULL, `authcode` TEXT NOT NULL, `lockid` TEXT NOT NULL, `lockfingerid` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `isexpired` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fingerprintlist` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockuserid` TEXT NOT NULL, `lockfingerid` TEXT NOT NULL, `fingerprintid` TEXT NOT NULL, `fingerprintname` TEXT NOT NULL, `fingerprinthand` TEXT NOT NULL, `fingerprintfinger` TEXT NOT NULL, `isdeleted` TEXT NOT NULL, `isadded` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locksetting` (`auto_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockuserid` TEXT NOT NULL, `alert` TEXT NOT NULL, `morsecode` TEXT NOT NULL, `ismorsecodesent` TEXT NOT NULL, `network` TEXT NOT NULL, `networkssidpassword` TEXT NOT NULL, `isnetworkstatesent` TEXT NOT NULL)");
        // room_master_table holds a single row with id 42 carrying the schema identity hash.
        // INSERT OR REPLACE keeps it at one row if this runs again on an existing table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"358bf3adb872bf942202805f2fd67e7d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four application tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `lock`");
        _db.execSQL("DROP TABLE IF EXISTS `unlocktype`");
        _db.execSQL("DROP TABLE IF EXISTS `fingerprintlist`");
        _db.execSQL("DROP TABLE IF EXISTS `locksetting`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. Otherwise each callback runs in
        // list order with the newly created database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker set up before the registered
        // callbacks run. Code in an onOpen callback therefore finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected shape of one table and compares it with TableInfo.read of
        // the real table. Any difference in column name, type, nullability or primary-key position
        // throws IllegalStateException listing both shapes. The last Column argument is the
        // primary-key position: 1 for auto_id, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsLock = new HashMap<String, TableInfo.Column>(8);
        _columnsLock.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1));
        _columnsLock.put("lockuserid", new TableInfo.Column("lockuserid", "TEXT", true, 0));
        _columnsLock.put("lockid", new TableInfo.Column("lockid", "TEXT", true, 0));
        _columnsLock.put("lockname", new TableInfo.Column("lockname", "TEXT", true, 0));
        _columnsLock.put("lockpic", new TableInfo.Column("lockpic", "TEXT", true, 0));
        _columnsLock.put("ssid", new TableInfo.Column("ssid", "TEXT", true, 0));
        _columnsLock.put("ssidkey", new TableInfo.Column("ssidkey", "TEXT", false, 0));
        _columnsLock.put("encryptionid", new TableInfo.Column("encryptionid", "TEXT", true, 0));
        // No foreign keys or indices are expected, so a table that gained one during migration
        // would fail the equals check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLock = new TableInfo("lock", _columnsLock, _foreignKeysLock, _indicesLock);
        final TableInfo _existingLock = TableInfo.read(_db, "lock");
        if (! _infoLock.equals(_existingLock)) {
          throw new IllegalStateException("Migration didn't properly handle lock(com.sylarix.database.LockEntity).\n"
                  + " Expected:\n" + _infoLock + "\n"
                  + " Found:\n" + _existingLock);
        }
        // Sized for ten columns. The three nullable REAL and INTEGER columns must be declared
        // false here to match createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUnlocktype = new HashMap<String, TableInfo.Column>(10);
        _columnsUnlocktype.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1));
        _columnsUnlocktype.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsUnlocktype.put("authcode", new TableInfo.Column("authcode", "TEXT", true, 0));
        _columnsUnlocktype.put("lockid", new TableInfo.Column("lockid", "TEXT", true, 0));
        _columnsUnlocktype.put("lockfingerid", new TableInfo.Column("lockfingerid", "TEXT", true, 0));
        _columnsUnlocktype.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsUnlocktype.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsUnlocktype.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsUnlocktype.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsUnlocktype.put("isexpired", new TableInfo.Column("isexpired", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlocktype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlocktype = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlocktype = new TableInfo("unlocktype", _columnsUnlocktype, _foreignKeysUnlocktype, _indicesUnlocktype);
        final TableInfo _existingUnlocktype = TableInfo.read(_db, "unlocktype");
        if (! _infoUnlocktype.equals(_existingUnlocktype)) {
          throw new IllegalStateException("Migration didn't properly handle unlocktype(com.sylarix.database.UnLockTypeEntity).\n"
                  + " Expected:\n" + _infoUnlocktype + "\n"
                  + " Found:\n" + _existingUnlocktype);
        }
        // All nine fingerprintlist columns are required. isdeleted and isadded are checked as
        // TEXT, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFingerprintlist = new HashMap<String, TableInfo.Column>(9);
        _columnsFingerprintlist.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1));
        _columnsFingerprintlist.put("lockuserid", new TableInfo.Column("lockuserid", "TEXT", true, 0));
        _columnsFingerprintlist.put("lockfingerid", new TableInfo.Column("lockfingerid", "TEXT", true, 0));
        _columnsFingerprintlist.put("fingerprintid", new TableInfo.Column("fingerprintid", "TEXT", true, 0));
        _columnsFingerprintlist.put("fingerprintname", new TableInfo.Column("fingerprintname", "TEXT", true, 0));
        _columnsFingerprintlist.put("fingerprinthand", new TableInfo.Column("fingerprinthand", "TEXT", true, 0));
        _columnsFingerprintlist.put("fingerprintfinger", new TableInfo.Column("fingerprintfinger", "TEXT", true, 0));
        _columnsFingerprintlist.put("isdeleted", new TableInfo.Column("isdeleted", "TEXT", true, 0));
        _columnsFingerprintlist.put("isadded", new TableInfo.Column("isadded", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFingerprintlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFingerprintlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFingerprintlist = new TableInfo("fingerprintlist", _columnsFingerprintlist, _foreignKeysFingerprintlist, _indicesFingerprintlist);
        final TableInfo _existingFingerprintlist = TableInfo.read(_db, "fingerprintlist");
        if (! _infoFingerprintlist.equals(_existingFingerprintlist)) {
          throw new IllegalStateException("Migration didn't properly handle fingerprintlist(com.sylarix.database.FingerPrintListEntity).\n"
                  + " Expected:\n" + _infoFingerprintlist + "\n"
                  + " Found:\n" + _existingFingerprintlist);
        }
        // All eight locksetting columns, networkssidpassword included, must be non-null TEXT apart
        // from the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsLocksetting = new HashMap<String, TableInfo.Column>(8);
        _columnsLocksetting.put("auto_id", new TableInfo.Column("auto_id", "INTEGER", true, 1));
        _columnsLocksetting.put("lockuserid", new TableInfo.Column("lockuserid", "TEXT", true, 0));
        _columnsLocksetting.put("alert", new TableInfo.Column("alert", "TEXT", true, 0));
        _columnsLocksetting.put("morsecode", new TableInfo.Column("morsecode", "TEXT", true, 0));
        _columnsLocksetting.put("ismorsecodesent", new TableInfo.Column("ismorsecodesent", "TEXT", true, 0));
        _columnsLocksetting.put("network", new TableInfo.Column("network", "TEXT", true, 0));
        _columnsLocksetting.put("networkssidpassword", new TableInfo.Column("networkssidpassword", "TEXT", true, 0));
        _columnsLocksetting.put("isnetworkstatesent", new TableInfo.Column("isnetworkstatesent", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocksetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocksetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocksetting = new TableInfo("locksetting", _columnsLocksetting, _foreignKeysLocksetting, _indicesLocksetting);
        final TableInfo _existingLocksetting = TableInfo.read(_db, "locksetting");
        if (! _infoLocksetting.equals(_existingLocksetting)) {
          throw new IllegalStateException("Migration didn't properly handle locksetting(com.sylarix.database.LockSettingEntity).\n"
                  + " Expected:\n" + _infoLocksetting + "\n"
                  + " Found:\n" + _existingLocksetting);
        }
      }
    }, "358bf3adb872bf942202805f2fd67e7d", "1845a59ee6880f13fd999ffa4c10dbfd");
    // The database file name comes from the Room configuration. The callback built above is what
    // drives creation, opening and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper implementation is used. This
    // method only supplies its settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told only about tables named here, so the list must match the tables created
    // above.
    return new InvalidationTracker(this, "lock","unlocktype","fingerprintlist","locksetting");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread through the base-class check, since the deletes,
    // checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs share one transaction, so an exception in any of them leaves all four
      // tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lock`");
      _db.execSQL("DELETE FROM `unlocktype`");
      _db.execSQL("DELETE FROM `fingerprintlist`");
      _db.execSQL("DELETE FROM `locksetting`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, committing only if setTransactionSuccessful was reached.
      // The FULL checkpoint then writes the write-ahead log back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open. When it does run, it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LockDAO lockDao() {
    // Double-checked locking: the fast path returns the existing object without a lock. The check
    // is repeated inside the lock so two racing threads still create only one LockDAO_Impl.
    if (_lockDAO != null) {
      return _lockDAO;
    } else {
      synchronized(this) {
        if(_lockDAO == null) {
          _lockDAO = new LockDAO_Impl(this);
        }
        return _lockDAO;
      }
    }
  }

  @Override
  public UnLockTypeDAO unlockTypeDao() {
    // Same pattern as lockDao. Every caller gets the single UnLockTypeDAO_Impl bound to this
    // database.
    if (_unLockTypeDAO != null) {
      return _unLockTypeDAO;
    } else {
      synchronized(this) {
        if(_unLockTypeDAO == null) {
          _unLockTypeDAO = new UnLockTypeDAO_Impl(this);
        }
        return _unLockTypeDAO;
      }
    }
  }

  @Override
  public FingerPrintListDAO fingerPrintListDAO() {
    // Same pattern. The lock is this database instance, so all four accessors contend on one
    // monitor during first creation.
    if (_fingerPrintListDAO != null) {
      return _fingerPrintListDAO;
    } else {
      synchronized(this) {
        if(_fingerPrintListDAO == null) {
          _fingerPrintListDAO = new FingerPrintListDAO_Impl(this);
        }
        return _fingerPrintListDAO;
      }
    }
  }

  @Override
  public LockSettingDAO lockSettingDAO() {
    // Same pattern. After the first call the result never changes, because nothing here resets the
    // field.
    if (_lockSettingDAO != null) {
      return _lockSettingDAO;
    } else {
      synchronized(this) {
        if(_lockSettingDAO == null) {
          _lockSettingDAO = new LockSettingDAO_Impl(this);
        }
        return _lockSettingDAO;
      }
    }
  }
}
