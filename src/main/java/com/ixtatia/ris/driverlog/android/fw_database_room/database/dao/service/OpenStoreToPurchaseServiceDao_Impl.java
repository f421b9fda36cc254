/*
 * Keeps finOrVin strings in open_store_to_purchase_service, with insert, delete-by-value and a
 * blocking lookup by value. Insert uses INSERT OR REPLACE, so a key conflict replaces the stored
 * row. Each write runs in its own transaction. The lookup runs on the calling thread and returns
 * the first matching row or null.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.model.service.DbOpenStoreToPurchaseServiceState;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenStoreToPurchaseServiceDao_Impl implements OpenStoreToPurchaseServiceDao {
  private final RoomDatabase __db;

  // Binds only the finOrVin column of a DbOpenStoreToPurchaseServiceState.
  private final EntityInsertionAdapter<DbOpenStoreToPurchaseServiceState> __insertionAdapterOfDbOpenStoreToPurchaseServiceState;

  // Shared DELETE statement with one placeholder, acquired and released inside removeState.
  private final SharedSQLiteStatement __preparedStmtOfRemoveState;

  public OpenStoreToPurchaseServiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbOpenStoreToPurchaseServiceState = new EntityInsertionAdapter<DbOpenStoreToPurchaseServiceState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `open_store_to_purchase_service` (`finOrVin`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbOpenStoreToPurchaseServiceState value) {
        // A null finOrVin is stored as SQL NULL rather than as text.
        if (value.getFinOrVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFinOrVin());
        }
      }
    };
    this.__preparedStmtOfRemoveState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from open_store_to_purchase_service WHERE finOrVin = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertState(final DbOpenStoreToPurchaseServiceState state) {
    // Blocking write, so it refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbOpenStoreToPurchaseServiceState.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeState(final String finOrVin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveState.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL "finOrVin = NULL" is never true, so a null finOrVin
    // deletes no rows.
    if (finOrVin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, finOrVin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on both success and failure, so the shared statement
      // can be used again.
      __preparedStmtOfRemoveState.release(_stmt);
    }
  }

  @Override
  public DbOpenStoreToPurchaseServiceState getState(final String finOrVin) {
    final String _sql = "SELECT * FROM open_store_to_purchase_service WHERE finOrVin = ?";
    // One argument slot. The statement is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with removal, a null finOrVin matches no row, so the result is null.
    if (finOrVin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, finOrVin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFinOrVin = CursorUtil.getColumnIndexOrThrow(_cursor, "finOrVin");
      final DbOpenStoreToPurchaseServiceState _result;
      // Only the first matching row is used. No match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpFinOrVin;
        if (_cursor.isNull(_cursorIndexOfFinOrVin)) {
          _tmpFinOrVin = null;
        } else {
          _tmpFinOrVin = _cursor.getString(_cursorIndexOfFinOrVin);
        }
        _result = new DbOpenStoreToPurchaseServiceState(_tmpFinOrVin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no extra type converters must be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
