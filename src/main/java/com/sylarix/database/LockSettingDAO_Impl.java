/*
 * Stores lock settings in the SQLite table locksetting through Room, one row per lock user id, and
 * reads them back as LockSetting objects. The constructor builds one insertion adapter and six
 * reusable update or delete statements, all on the same RoomDatabase. Each write method acquires
 * its statement, binds the arguments in placeholder order, runs it inside a transaction and then
 * releases it. The text flags ismorsecodesent and isnetworkstatesent tie the methods together:
 * rows holding 'N' are listed by the two getAll methods, and the make...Sent methods set the flag
 * to 'Y', which takes the row out of those lists. Reads run outside any transaction, and each one
 * closes its cursor and releases its pooled query.
 */
package com.sylarix.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylarix.lock.model.LockSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked suppression covers the calls to insert on the raw-typed adapter field below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LockSettingDAO_Impl implements LockSettingDAO {
  // Every statement, transaction and query in this class runs against this database.
  private final RoomDatabase __db;

  // Built once in the constructor; it compiles the INSERT OR REPLACE and binds one
  // LockSettingEntity on each insert call.
  private final EntityInsertionAdapter __insertionAdapterOfLockSettingEntity;

  // Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
  // returns, so every method that acquires one must release it, which the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLockSetup;

  private final SharedSQLiteStatement __preparedStmtOfMakeMorsecodeSentSetup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMorsecodeSetup;

  private final SharedSQLiteStatement __preparedStmtOfMakeNetworkStateSentSetup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNetworkSetup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlertSetup;

  public LockSettingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockSettingEntity = new EntityInsertionAdapter<LockSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an auto_id of 0 into NULL, so an entity that was never stored sends
        // NULL for the key column instead of 0. Any other value is written as given, and OR
        // REPLACE overwrites a conflicting row instead of failing. For example, auto_id 0 is sent
        // as NULL, while auto_id 5 replaces the row that already holds 5.
        return "INSERT OR REPLACE INTO `locksetting`(`auto_id`,`lockuserid`,`alert`,`morsecode`,`ismorsecodesent`,`network`,`networkssidpassword`,`isnetworkstatesent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LockSettingEntity value) {
        // The bind order must match the column list in createQuery: index 1 is auto_id and indexes
        // 2 to 8 follow the listed columns, with each null String field bound explicitly as SQL
        // NULL.
        stmt.bindLong(1, value.getAuto_id());
        if (value.getLockuserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockuserid());
        }
        if (value.getAlert() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlert());
        }
        if (value.getMorsecode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMorsecode());
        }
        // The sent flags are stored exactly as given. Only rows holding 'N' are picked up by the
        // getAll methods, so a NULL flag keeps the row out of both lists.
        if (value.getIsmorsecodesent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsmorsecodesent());
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNetwork());
        }
        if (value.getNetworkssidpassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNetworkssidpassword());
        }
        if (value.getIsnetworkstatesent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsnetworkstatesent());
        }
      }
    };
    this.__preparedStmtOfDeleteLockSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one user id; deleteLockSetup binds the id.
        final String _query = "DELETE FROM locksetting WHERE lockuserid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeMorsecodeSentSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The constant 'Y' is written directly into the SQL, so only the user id needs binding.
        final String _query = "UPDATE locksetting SET ismorsecodesent = 'Y' WHERE lockuserid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMorsecodeSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE locksetting SET morsecode = ? WHERE lockuserid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeNetworkStateSentSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE locksetting SET isnetworkstatesent = 'Y' WHERE lockuserid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNetworkSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three placeholders are network, password and user id, in that order, and
        // updateNetworkSetup binds indexes 1 to 3 to match.
        final String _query = "UPDATE locksetting SET network = ?, networkssidpassword = ? WHERE lockuserid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlertSetup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE locksetting SET alert = ? WHERE lockuserid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSetupChanges(LockSettingEntity mLockSettingEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLockSettingEntity.insert(mLockSettingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLockSetup(String lockuserid) {
    // The statement is acquired before the transaction begins, so the finally can release it after
    // endTransaction has run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLockSetup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL, and lockuserid = NULL is never true in SQL. The call then
      // deletes nothing, including rows whose id is null.
      if (lockuserid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockuserid);
      }
      // The affected-row count is discarded, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLockSetup.release(_stmt);
    }
  }

  @Override
  public void makeMorsecodeSentSetup(String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeMorsecodeSentSetup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (lockuserid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockuserid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeMorsecodeSentSetup.release(_stmt);
    }
  }

  @Override
  public void updateMorsecodeSetup(String mMorsecode, String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMorsecodeSetup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mMorsecode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mMorsecode);
      }
      _argIndex = 2;
      if (lockuserid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockuserid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMorsecodeSetup.release(_stmt);
    }
  }

  @Override
  public void makeNetworkStateSentSetup(String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeNetworkStateSentSetup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (lockuserid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockuserid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeNetworkStateSentSetup.release(_stmt);
    }
  }

  @Override
  public void updateNetworkSetup(String network, String networkSsidPassword, String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNetworkSetup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (network == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, network);
      }
      _argIndex = 2;
      if (networkSsidPassword == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, networkSsidPassword);
      }
      _argIndex = 3;
      if (lockuserid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockuserid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNetworkSetup.release(_stmt);
    }
  }

  @Override
  public void updateAlertSetup(String mAlert, String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertSetup.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mAlert == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mAlert);
      }
      _argIndex = 2;
      if (lockuserid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockuserid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlertSetup.release(_stmt);
    }
  }

  @Override
  public LockSetting getLockSetup(String lockuserid) {
    final String _sql = "SELECT * FROM locksetting WHERE lockuserid = ?";
    // Takes a query from Room's pool with one argument slot; the finally releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lockuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockuserid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once; getColumnIndexOrThrow throws if a column is
      // missing. auto_id and the two sent flags are selected but never read, since LockSetting is
      // built from these five values only.
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
      final int _cursorIndexOfMorsecode = _cursor.getColumnIndexOrThrow("morsecode");
      final int _cursorIndexOfNetwork = _cursor.getColumnIndexOrThrow("network");
      final int _cursorIndexOfNetworkssidpassword = _cursor.getColumnIndexOrThrow("networkssidpassword");
      final LockSetting _result;
      // moveToFirst reads only the first row, so if several rows share the user id, the others are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpAlert;
        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        final String _tmpMorsecode;
        _tmpMorsecode = _cursor.getString(_cursorIndexOfMorsecode);
        final String _tmpNetwork;
        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
        final String _tmpNetworkssidpassword;
        _tmpNetworkssidpassword = _cursor.getString(_cursorIndexOfNetworkssidpassword);
        _result = new LockSetting(_tmpLockuserid,_tmpAlert,_tmpMorsecode,_tmpNetwork,_tmpNetworkssidpassword);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LockSetting> getAllMorseCodeUpdateLockSetup() {
    final String _sql = "SELECT * FROM locksetting WHERE ismorsecodesent = 'N' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
      final int _cursorIndexOfMorsecode = _cursor.getColumnIndexOrThrow("morsecode");
      final int _cursorIndexOfNetwork = _cursor.getColumnIndexOrThrow("network");
      final int _cursorIndexOfNetworkssidpassword = _cursor.getColumnIndexOrThrow("networkssidpassword");
      // The list is sized from getCount up front. The cursor starts before the first row, so
      // moveToNext visits each row once.
      final List<LockSetting> _result = new ArrayList<LockSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LockSetting _item;
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpAlert;
        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        final String _tmpMorsecode;
        _tmpMorsecode = _cursor.getString(_cursorIndexOfMorsecode);
        final String _tmpNetwork;
        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
        final String _tmpNetworkssidpassword;
        _tmpNetworkssidpassword = _cursor.getString(_cursorIndexOfNetworkssidpassword);
        _item = new LockSetting(_tmpLockuserid,_tmpAlert,_tmpMorsecode,_tmpNetwork,_tmpNetworkssidpassword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LockSetting> getAllNetworkStateUpdateLockSetup() {
    final String _sql = "SELECT * FROM locksetting WHERE isnetworkstatesent = 'N' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfAlert = _cursor.getColumnIndexOrThrow("alert");
      final int _cursorIndexOfMorsecode = _cursor.getColumnIndexOrThrow("morsecode");
      final int _cursorIndexOfNetwork = _cursor.getColumnIndexOrThrow("network");
      final int _cursorIndexOfNetworkssidpassword = _cursor.getColumnIndexOrThrow("networkssidpassword");
      final List<LockSetting> _result = new ArrayList<LockSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LockSetting _item;
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpAlert;
        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        final String _tmpMorsecode;
        _tmpMorsecode = _cursor.getString(_cursorIndexOfMorsecode);
        final String _tmpNetwork;
        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
        final String _tmpNetworkssidpassword;
        _tmpNetworkssidpassword = _cursor.getString(_cursorIndexOfNetworkssidpassword);
        _item = new LockSetting(_tmpLockuserid,_tmpAlert,_tmpMorsecode,_tmpNetwork,_tmpNetworkssidpassword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
