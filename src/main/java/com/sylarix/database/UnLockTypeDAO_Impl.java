/*
 * Stores unlock records in the SQLite table unlocktype through Room and reads them back as
 * UnLockTypeEntity objects. The constructor prepares an INSERT OR REPLACE adapter and a statement
 * that empties the whole table, and insertLock and deleteUnLock each run inside their own
 * transaction. getAllUnLock and getUnLock copy every column onto a new entity through its setters.
 * Along the way they turn SQL NULL into null for the boxed latitude, longitude and isexpired
 * fields.
 */
package com.sylarix.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked suppression covers the calls to insert on the raw-typed adapter field below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnLockTypeDAO_Impl implements UnLockTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUnLockTypeEntity;

  // Shared compiled DELETE statement, acquired and released by deleteUnLock.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnLock;

  public UnLockTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnLockTypeEntity = new EntityInsertionAdapter<UnLockTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // As with lock settings, nullif(?, 0) sends NULL instead of an auto_id of 0. Index 1 is
        // auto_id, and indexes 2 to 10 follow the nine listed columns in order.
        return "INSERT OR REPLACE INTO `unlocktype`(`auto_id`,`token`,`authcode`,`lockid`,`lockfingerid`,`type`,`time`,`latitude`,`longitude`,`isexpired`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnLockTypeEntity value) {
        stmt.bindLong(1, value.getAuto_id());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getAuthcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthcode());
        }
        if (value.getLockid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockid());
        }
        if (value.getLockfingerid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLockfingerid());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // Unlike the fields around it, time has no null branch and is always bound through
        // bindLong.
        stmt.bindLong(7, value.getTime());
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          // Latitude and longitude are bound as doubles only when present, so a missing location
          // stays NULL rather than being confused with 0.0.
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getIsexpired() == null) {
          stmt.bindNull(10);
        } else {
          // isexpired is written as an integer through bindLong and read back with getInt. A null
          // value is stored as NULL.
          stmt.bindLong(10, value.getIsexpired());
        }
      }
    };
    this.__preparedStmtOfDeleteUnLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every unlock record, not just the ones for one
        // lock.
        final String _query = "DELETE FROM unlocktype";
        return _query;
      }
    };
  }

  @Override
  public void insertLock(UnLockTypeEntity mUnLockTypeEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnLockTypeEntity.insert(mUnLockTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnLock() {
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement goes back to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnLock.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnLock.release(_stmt);
    }
  }

  @Override
  public List<UnLockTypeEntity> getAllUnLock() {
    final String _sql = "SELECT * FROM unlocktype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All ten columns are looked up by name, and each is copied onto the entity, auto_id
      // included.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("auto_id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfAuthcode = _cursor.getColumnIndexOrThrow("authcode");
      final int _cursorIndexOfLockid = _cursor.getColumnIndexOrThrow("lockid");
      final int _cursorIndexOfLockfingerid = _cursor.getColumnIndexOrThrow("lockfingerid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsexpired = _cursor.getColumnIndexOrThrow("isexpired");
      final List<UnLockTypeEntity> _result = new ArrayList<UnLockTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnLockTypeEntity _item;
        _item = new UnLockTypeEntity();
        final int _tmpAuto_id;
        _tmpAuto_id = _cursor.getInt(_cursorIndexOfAutoId);
        _item.setAuto_id(_tmpAuto_id);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpAuthcode;
        _tmpAuthcode = _cursor.getString(_cursorIndexOfAuthcode);
        _item.setAuthcode(_tmpAuthcode);
        final String _tmpLockid;
        _tmpLockid = _cursor.getString(_cursorIndexOfLockid);
        _item.setLockid(_tmpLockid);
        final String _tmpLockfingerid;
        _tmpLockfingerid = _cursor.getString(_cursorIndexOfLockfingerid);
        _item.setLockfingerid(_tmpLockfingerid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final Double _tmpLatitude;
        // getDouble cannot return null, so isNull is checked first to keep a missing latitude as
        // null instead of a number.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Integer _tmpIsexpired;
        // The same check keeps a NULL isexpired as null rather than turning it into 0.
        if (_cursor.isNull(_cursorIndexOfIsexpired)) {
          _tmpIsexpired = null;
        } else {
          _tmpIsexpired = _cursor.getInt(_cursorIndexOfIsexpired);
        }
        _item.setIsexpired(_tmpIsexpired);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnLockTypeEntity getUnLock(String lockid) {
    final String _sql = "SELECT * FROM unlocktype where lockid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lockid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("auto_id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfAuthcode = _cursor.getColumnIndexOrThrow("authcode");
      final int _cursorIndexOfLockid = _cursor.getColumnIndexOrThrow("lockid");
      final int _cursorIndexOfLockfingerid = _cursor.getColumnIndexOrThrow("lockfingerid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfIsexpired = _cursor.getColumnIndexOrThrow("isexpired");
      final UnLockTypeEntity _result;
      // Only the first matching row is read; if several rows share the lock id, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new UnLockTypeEntity();
        final int _tmpAuto_id;
        _tmpAuto_id = _cursor.getInt(_cursorIndexOfAutoId);
        _result.setAuto_id(_tmpAuto_id);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpAuthcode;
        _tmpAuthcode = _cursor.getString(_cursorIndexOfAuthcode);
        _result.setAuthcode(_tmpAuthcode);
        final String _tmpLockid;
        _tmpLockid = _cursor.getString(_cursorIndexOfLockid);
        _result.setLockid(_tmpLockid);
        final String _tmpLockfingerid;
        _tmpLockfingerid = _cursor.getString(_cursorIndexOfLockfingerid);
        _result.setLockfingerid(_tmpLockfingerid);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final Integer _tmpIsexpired;
        if (_cursor.isNull(_cursorIndexOfIsexpired)) {
          _tmpIsexpired = null;
        } else {
          _tmpIsexpired = _cursor.getInt(_cursorIndexOfIsexpired);
        }
        _result.setIsexpired(_tmpIsexpired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, even when mapping a row
      // throws.
      _statement.release();
    }
  }
}
