/*
 * Stores and observes a single open-task counter in the open_tasks_database table through Room.
 * Writes use a reusable insert adapter and two shared prepared statements, and each runs in its
 * own transaction that commits only when the step completes without throwing. Reads are exposed as
 * a Flow that queries the table again whenever it changes. A statement taken from a shared holder
 * must be released after use so that later calls can reuse it.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbOpenTaskCount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenTaskCountDao_Impl implements OpenTaskCountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbOpenTaskCount> __insertionAdapterOfDbOpenTaskCount;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOpenTaskCount;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseOpenTaskCount;

  public OpenTaskCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbOpenTaskCount = new EntityInsertionAdapter<DbOpenTaskCount>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts on a unique constraint overwrites the existing
        // row instead of failing.
        return "INSERT OR REPLACE INTO `open_tasks_database` (`count`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbOpenTaskCount value) {
        stmt.bindLong(1, value.getCount());
      }
    };
    this.__preparedStmtOfRemoveOpenTaskCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_tasks_database";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseOpenTaskCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is decremented and no lower bound is kept: a
        // count of 1 decreased by 3 becomes -2, and a negative argument raises the count.
        final String _query = "UPDATE open_tasks_database SET count = count - ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOpenTaskCount(final DbOpenTaskCount openTaskCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbOpenTaskCount.insert(openTaskCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOpenTaskCount(final DbOpenTaskCount openTaskCount) {
    // The interface's default body runs inside this transaction, so all of its statements commit
    // together or roll back together if it throws.
    __db.beginTransaction();
    try {
      OpenTaskCountDao.DefaultImpls.updateOpenTaskCount(OpenTaskCountDao_Impl.this, openTaskCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeOpenTaskCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOpenTaskCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in the finally block after endTransaction, so the statement goes back to
      // its holder even if the delete throws.
      __preparedStmtOfRemoveOpenTaskCount.release(_stmt);
    }
  }

  @Override
  public void decreaseOpenTaskCount(final int decreaseValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseOpenTaskCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, decreaseValue);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseOpenTaskCount.release(_stmt);
    }
  }

  @Override
  public Flow<DbOpenTaskCount> getOpenTaskCount() {
    final String _sql = "SELECT * FROM open_tasks_database";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes Room run the callable again and emit after any write to
    // open_tasks_database, including the insert, delete and decrement above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"open_tasks_database"}, new Callable<DbOpenTaskCount>() {
      @Override
      public DbOpenTaskCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final DbOpenTaskCount _result;
          // Only the first row is read, and an empty table emits null rather than throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new DbOpenTaskCount(_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement stays acquired for the Flow's whole lifetime and is released only
        // when this callable is finalized.
        _statement.release();
      }
    });
  }

  // The list is empty because the one column binds as a plain integer and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
