/*
 * Room data-access implementation for the fingerprintlist table, whose rows carry a fingerprintid,
 * a lockuserid and 'Y'/'N' string flags in isdeleted and isadded. One insertion adapter upserts
 * FingerPrintListEntity rows. Three shared statements clear the table, rewrite the isdeleted flag
 * for one fingerprint, or delete that fingerprint's rows; each runs in its own transaction and is
 * released afterwards. Three readers select rows by flag and map them to FingerPrint objects
 * rather than to the entity type, leaving auto_id unread. The readers compare against uppercase
 * literals, so writers must store exactly 'Y' or 'N' for rows to appear.
 */
package com.sylarix.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylarix.fingerprint.model.FingerPrint;

import java.util.ArrayList;
import java.util.List;

public final class FingerPrintListDAO_Impl implements FingerPrintListDAO {
  private final RoomDatabase __db;

  /**
   * Upsert statement for FingerPrintListEntity, built once in the constructor and reused by
   * insertFingerPrintList.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFingerPrintListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFingerPrintList;

  /**
   * This statement only rewrites the isdeleted flag; it removes no rows from the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFID;

  /**
   * This statement removes the rows that match one fingerprintid and lockuserid pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeFID;

  public FingerPrintListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFingerPrintListEntity = new EntityInsertionAdapter<FingerPrintListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a bound auto_id of 0 to NULL, so an unsaved entity becomes a new row. A
        // nonzero id is kept, and OR REPLACE then overwrites any existing row it conflicts with.
        return "INSERT OR REPLACE INTO `fingerprintlist`(`auto_id`,`lockuserid`,`lockfingerid`,`fingerprintid`,`fingerprintname`,`fingerprinthand`,`fingerprintfinger`,`isdeleted`,`isadded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FingerPrintListEntity value) {
        // Nine placeholders follow the column order of createQuery: auto_id at 1, the six
        // descriptive strings at 2 to 7, then isdeleted at 8 and isadded at 9.
        stmt.bindLong(1, value.getAuto_id());
        if (value.getLockuserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockuserid());
        }
        if (value.getLockfingerid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLockfingerid());
        }
        if (value.getFingerprintid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFingerprintid());
        }
        if (value.getFingerprintname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFingerprintname());
        }
        if (value.getFingerprinthand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFingerprinthand());
        }
        if (value.getFingerprintfinger() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFingerprintfinger());
        }
        // A null flag is stored as NULL. Such a row matches neither isdeleted = 'N' nor isdeleted
        // = 'Y', so it is left out of both getFingerPrintList and getDeletedFingerPrintList.
        if (value.getIsdeleted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsdeleted());
        }
        if (value.getIsadded() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsadded());
        }
      }
    };
    this.__preparedStmtOfDeleteFingerPrintList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fingerprintlist";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fingerprintlist SET isdeleted = ? WHERE fingerprintid = ? AND lockuserid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeFID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fingerprintlist WHERE fingerprintid = ? AND lockuserid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFingerPrintList(FingerPrintListEntity order) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFingerPrintListEntity.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFingerPrintList() {
    // The shared statement is held from acquire until the release in finally, which spans the
    // whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFingerPrintList.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever its flags.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFingerPrintList.release(_stmt);
    }
  }

  @Override
  public void deleteFID(String isdeleted, String fingerprintid, String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // isdeleted is bound first to fill the SET placeholder. Passing 'Y' moves the matched rows
      // into getDeletedFingerPrintList and out of getFingerPrintList, while passing 'N' reverses
      // that.
      if (isdeleted == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, isdeleted);
      }
      _argIndex = 2;
      // A null fingerprintid or lockuserid binds NULL, which '=' never matches, so no row changes.
      if (fingerprintid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fingerprintid);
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
      __preparedStmtOfDeleteFID.release(_stmt);
    }
  }

  @Override
  public void makeFID(String fingerprintid, String lockuserid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeFID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Both keys must match for a row to be removed. For example, fingerprintid '3' with
      // lockuserid 'u1' deletes only rows carrying both values and leaves '3' under any other
      // user.
      if (fingerprintid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fingerprintid);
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
      // Unlike deleteFID, this removal is permanent, so these rows no longer appear in any of the
      // three readers.
      __db.endTransaction();
      __preparedStmtOfMakeFID.release(_stmt);
    }
  }

  @Override
  public List<FingerPrint> getFingerPrintList() {
    // Returns only rows whose isdeleted is exactly 'N', whatever their isadded value.
    final String _sql = "SELECT * FROM fingerprintlist where isdeleted = 'N' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // auto_id is not looked up, because FingerPrint is filled only from the eight string
      // columns.
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfLockfingerid = _cursor.getColumnIndexOrThrow("lockfingerid");
      final int _cursorIndexOfFingerprintid = _cursor.getColumnIndexOrThrow("fingerprintid");
      final int _cursorIndexOfFingerprintname = _cursor.getColumnIndexOrThrow("fingerprintname");
      final int _cursorIndexOfFingerprinthand = _cursor.getColumnIndexOrThrow("fingerprinthand");
      final int _cursorIndexOfFingerprintfinger = _cursor.getColumnIndexOrThrow("fingerprintfinger");
      final int _cursorIndexOfIsdeleted = _cursor.getColumnIndexOrThrow("isdeleted");
      final int _cursorIndexOfIsadded = _cursor.getColumnIndexOrThrow("isadded");
      // Presized to the row count; having no matching rows yields an empty list, not null.
      final List<FingerPrint> _result = new ArrayList<FingerPrint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FingerPrint _item;
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpLockfingerid;
        _tmpLockfingerid = _cursor.getString(_cursorIndexOfLockfingerid);
        final String _tmpFingerprintid;
        _tmpFingerprintid = _cursor.getString(_cursorIndexOfFingerprintid);
        final String _tmpFingerprintname;
        _tmpFingerprintname = _cursor.getString(_cursorIndexOfFingerprintname);
        final String _tmpFingerprinthand;
        _tmpFingerprinthand = _cursor.getString(_cursorIndexOfFingerprinthand);
        final String _tmpFingerprintfinger;
        _tmpFingerprintfinger = _cursor.getString(_cursorIndexOfFingerprintfinger);
        final String _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getString(_cursorIndexOfIsdeleted);
        final String _tmpIsadded;
        _tmpIsadded = _cursor.getString(_cursorIndexOfIsadded);
        _item = new FingerPrint();
        _item.setLockuserid(_tmpLockuserid);
        _item.setLockfingerid(_tmpLockfingerid);
        _item.setFingerprintid(_tmpFingerprintid);
        _item.setFingerprintname(_tmpFingerprintname);
        _item.setFingerprinthand(_tmpFingerprinthand);
        _item.setFingerprintfinger(_tmpFingerprintfinger);
        _item.setIsdeleted(_tmpIsdeleted);
        _item.setIsadded(_tmpIsadded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and query release run in finally, so they happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FingerPrint> getAddedFingerPrintList() {
    // Filters on isadded alone, so a row flagged both isadded 'Y' and isdeleted 'Y' is returned
    // here as well as by getDeletedFingerPrintList.
    final String _sql = "SELECT * FROM fingerprintlist where isadded = 'Y' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfLockfingerid = _cursor.getColumnIndexOrThrow("lockfingerid");
      final int _cursorIndexOfFingerprintid = _cursor.getColumnIndexOrThrow("fingerprintid");
      final int _cursorIndexOfFingerprintname = _cursor.getColumnIndexOrThrow("fingerprintname");
      final int _cursorIndexOfFingerprinthand = _cursor.getColumnIndexOrThrow("fingerprinthand");
      final int _cursorIndexOfFingerprintfinger = _cursor.getColumnIndexOrThrow("fingerprintfinger");
      final int _cursorIndexOfIsdeleted = _cursor.getColumnIndexOrThrow("isdeleted");
      final int _cursorIndexOfIsadded = _cursor.getColumnIndexOrThrow("isadded");
      final List<FingerPrint> _result = new ArrayList<FingerPrint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FingerPrint _item;
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpLockfingerid;
        _tmpLockfingerid = _cursor.getString(_cursorIndexOfLockfingerid);
        final String _tmpFingerprintid;
        _tmpFingerprintid = _cursor.getString(_cursorIndexOfFingerprintid);
        final String _tmpFingerprintname;
        _tmpFingerprintname = _cursor.getString(_cursorIndexOfFingerprintname);
        final String _tmpFingerprinthand;
        _tmpFingerprinthand = _cursor.getString(_cursorIndexOfFingerprinthand);
        final String _tmpFingerprintfinger;
        _tmpFingerprintfinger = _cursor.getString(_cursorIndexOfFingerprintfinger);
        final String _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getString(_cursorIndexOfIsdeleted);
        final String _tmpIsadded;
        _tmpIsadded = _cursor.getString(_cursorIndexOfIsadded);
        _item = new FingerPrint();
        _item.setLockuserid(_tmpLockuserid);
        _item.setLockfingerid(_tmpLockfingerid);
        _item.setFingerprintid(_tmpFingerprintid);
        _item.setFingerprintname(_tmpFingerprintname);
        _item.setFingerprinthand(_tmpFingerprinthand);
        _item.setFingerprintfinger(_tmpFingerprintfinger);
        _item.setIsdeleted(_tmpIsdeleted);
        _item.setIsadded(_tmpIsadded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FingerPrint> getDeletedFingerPrintList() {
    // Returns rows whose isdeleted is 'Y', the state deleteFID sets; rows removed by makeFID or
    // deleteFingerPrintList are gone and never appear.
    final String _sql = "SELECT * FROM fingerprintlist where isdeleted = 'Y' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLockuserid = _cursor.getColumnIndexOrThrow("lockuserid");
      final int _cursorIndexOfLockfingerid = _cursor.getColumnIndexOrThrow("lockfingerid");
      final int _cursorIndexOfFingerprintid = _cursor.getColumnIndexOrThrow("fingerprintid");
      final int _cursorIndexOfFingerprintname = _cursor.getColumnIndexOrThrow("fingerprintname");
      final int _cursorIndexOfFingerprinthand = _cursor.getColumnIndexOrThrow("fingerprinthand");
      final int _cursorIndexOfFingerprintfinger = _cursor.getColumnIndexOrThrow("fingerprintfinger");
      final int _cursorIndexOfIsdeleted = _cursor.getColumnIndexOrThrow("isdeleted");
      final int _cursorIndexOfIsadded = _cursor.getColumnIndexOrThrow("isadded");
      final List<FingerPrint> _result = new ArrayList<FingerPrint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FingerPrint _item;
        final String _tmpLockuserid;
        _tmpLockuserid = _cursor.getString(_cursorIndexOfLockuserid);
        final String _tmpLockfingerid;
        _tmpLockfingerid = _cursor.getString(_cursorIndexOfLockfingerid);
        final String _tmpFingerprintid;
        _tmpFingerprintid = _cursor.getString(_cursorIndexOfFingerprintid);
        final String _tmpFingerprintname;
        _tmpFingerprintname = _cursor.getString(_cursorIndexOfFingerprintname);
        final String _tmpFingerprinthand;
        _tmpFingerprinthand = _cursor.getString(_cursorIndexOfFingerprinthand);
        final String _tmpFingerprintfinger;
        _tmpFingerprintfinger = _cursor.getString(_cursorIndexOfFingerprintfinger);
        final String _tmpIsdeleted;
        _tmpIsdeleted = _cursor.getString(_cursorIndexOfIsdeleted);
        final String _tmpIsadded;
        _tmpIsadded = _cursor.getString(_cursorIndexOfIsadded);
        _item = new FingerPrint();
        _item.setLockuserid(_tmpLockuserid);
        _item.setLockfingerid(_tmpLockfingerid);
        _item.setFingerprintid(_tmpFingerprintid);
        _item.setFingerprintname(_tmpFingerprintname);
        _item.setFingerprinthand(_tmpFingerprinthand);
        _item.setFingerprintfinger(_tmpFingerprintfinger);
        _item.setIsdeleted(_tmpIsdeleted);
        _item.setIsadded(_tmpIsadded);
        // Each row becomes a new FingerPrint with the same field mapping as the other two readers;
        // changing a column here without changing them would make the lists disagree.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this point.
      _statement.release();
    }
  }
}
