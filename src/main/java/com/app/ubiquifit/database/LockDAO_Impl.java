/*
 * Room data-access implementation for the lock table: it writes, clears, updates and reads lock
 * rows through one RoomDatabase. The insert goes through a reusable insertion adapter. The
 * delete-all and the encryption-id update use shared statements; each method acquires its
 * statement, runs it inside a transaction and releases it afterwards. The two readers run plain
 * SELECT queries outside any transaction and copy every column of each cursor row into a new
 * LockEntity through its setters. Each write commits only when its statement finishes without
 * throwing; otherwise endTransaction rolls the work back.
 */
package com.app.ubiquifit.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylarix.database.LockEntity;

import java.util.ArrayList;
import java.util.List;

public final class LockDAO_Impl implements LockDAO {
  private final RoomDatabase __db;

  /**
   * Compiled upsert for LockEntity, created once in the constructor and reused by every insertLock
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLockEntity;

  /**
   * Shared statement that empties the whole lock table; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLock;

  /**
   * Shared statement with three placeholders, in this order: the new encryption id, then the lock
   * name, then the lock user id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLockEncryptionID;

  public LockDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockEntity = new EntityInsertionAdapter<LockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound auto_id of 0 into NULL, so an entity whose id was never set (0) is
        // inserted as a new row. A nonzero id such as 5 is written as given, and OR REPLACE then
        // overwrites any existing row it conflicts with.
        return "INSERT OR REPLACE INTO `lock`(`auto_id`,`lockuserid`,`lockid`,`lockname`,`lockpic`,`ssid`,`ssidkey`,`encryptionid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LockEntity value) {
        // Placeholder indexes 1 to 8 follow the column list in createQuery; reordering either side
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getAuto_id());
        // Each nullable string is bound with bindNull, because bindString does not accept a null
        // value.
        if (value.getLockuserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockuserid());
        }
        if (value.getLockid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLockid());
        }
        if (value.getLockname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockname());
        }
        if (value.getLockpic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLockpic());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSsid());
        }
        if (value.getSsidkey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSsidkey());
        }
        if (value.getEncryptionid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEncryptionid());
        }
      }
    };
    this.__preparedStmtOfDeleteLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lock";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLockEncryptionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching uses '=', so a NULL lockname or lockuserid never equals anything, and the
        // update then changes no rows.
        final String _query = "UPDATE lock SET encryptionid = ? WHERE lockname = ? AND lockuserid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLock(LockEntity order) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLockEntity.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLock() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the cached statement stays marked in use for the whole call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLock.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; running this on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLock.release(_stmt);
    }
  }

  @Override
  public void updateLockEncryptionID(String encryptionId, String lockname, String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLockEncryptionID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null encryptionId sets the column to NULL on the matched rows.
      if (encryptionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, encryptionId);
      }
      _argIndex = 2;
      if (lockname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lockname);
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
      __preparedStmtOfUpdateLockEncryptionID.release(_stmt);
    }
  }

  @Override
  public List<LockEntity> getLock() {
    final String _sql = "SELECT * FROM lock";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result set lacks one of these columns.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("auto_id");
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfLockid = _cursor.getColumnIndexOrThrow("lockid");
      final int _cursorIndexOfLockname = _cursor.getColumnIndexOrThrow("lockname");
      final int _cursorIndexOfLockpic = _cursor.getColumnIndexOrThrow("lockpic");
      final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
      final int _cursorIndexOfSsidkey = _cursor.getColumnIndexOrThrow("ssidkey");
      final int _cursorIndexOfEncryptionid = _cursor.getColumnIndexOrThrow("encryptionid");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<LockEntity> _result = new ArrayList<LockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LockEntity _item;
        final int _tmpAuto_id;
        _tmpAuto_id = _cursor.getInt(_cursorIndexOfAutoId);
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpLockid;
        _tmpLockid = _cursor.getString(_cursorIndexOfLockid);
        final String _tmpLockname;
        _tmpLockname = _cursor.getString(_cursorIndexOfLockname);
        final String _tmpLockpic;
        _tmpLockpic = _cursor.getString(_cursorIndexOfLockpic);
        final String _tmpSsid;
        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        final String _tmpSsidkey;
        _tmpSsidkey = _cursor.getString(_cursorIndexOfSsidkey);
        final String _tmpEncryptionid;
        _tmpEncryptionid = _cursor.getString(_cursorIndexOfEncryptionid);
        _item = new LockEntity();
        _item.setAuto_id(_tmpAuto_id);
        _item.setLockuserid(_tmpLockuserid);
        _item.setLockid(_tmpLockid);
        _item.setLockname(_tmpLockname);
        _item.setLockpic(_tmpLockpic);
        _item.setSsid(_tmpSsid);
        _item.setSsidkey(_tmpSsidkey);
        _item.setEncryptionid(_tmpEncryptionid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run in finally, so they also happen when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LockEntity getSingleLock(String lockid) {
    final String _sql = "SELECT * FROM lock where lockid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lockid is bound as NULL, and lockid=NULL matches no row, so the method then returns
    // null.
    if (lockid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("auto_id");
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfLockid = _cursor.getColumnIndexOrThrow("lockid");
      final int _cursorIndexOfLockname = _cursor.getColumnIndexOrThrow("lockname");
      final int _cursorIndexOfLockpic = _cursor.getColumnIndexOrThrow("lockpic");
      final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
      final int _cursorIndexOfSsidkey = _cursor.getColumnIndexOrThrow("ssidkey");
      final int _cursorIndexOfEncryptionid = _cursor.getColumnIndexOrThrow("encryptionid");
      final LockEntity _result;
      // Only the first matching row is mapped; if several rows share the lockid, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpAuto_id;
        _tmpAuto_id = _cursor.getInt(_cursorIndexOfAutoId);
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpLockid;
        _tmpLockid = _cursor.getString(_cursorIndexOfLockid);
        final String _tmpLockname;
        _tmpLockname = _cursor.getString(_cursorIndexOfLockname);
        final String _tmpLockpic;
        _tmpLockpic = _cursor.getString(_cursorIndexOfLockpic);
        final String _tmpSsid;
        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        final String _tmpSsidkey;
        _tmpSsidkey = _cursor.getString(_cursorIndexOfSsidkey);
        final String _tmpEncryptionid;
        _tmpEncryptionid = _cursor.getString(_cursorIndexOfEncryptionid);
        _result = new LockEntity();
        _result.setAuto_id(_tmpAuto_id);
        _result.setLockuserid(_tmpLockuserid);
        _result.setLockid(_tmpLockid);
        _result.setLockname(_tmpLockname);
        _result.setLockpic(_tmpLockpic);
        _result.setSsid(_tmpSsid);
        _result.setSsidkey(_tmpSsidkey);
        _result.setEncryptionid(_tmpEncryptionid);
      } else {
        // Having no matching row yields null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
