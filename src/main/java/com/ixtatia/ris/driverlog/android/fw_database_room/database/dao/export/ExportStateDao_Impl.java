/*
 * Stores one export state record in export_download_database and exposes it as a Flow. A single
 * DbExportStateConverter turns the DbExportState into text when writing and back again when
 * reading, so both directions share one mapping. Each write runs in its own transaction. Removal
 * empties the whole table, and the flow then emits null. The flow runs its query again whenever
 * the table is reported as changed.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbExportStateConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportState;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportStateModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExportStateDao_Impl implements ExportStateDao {
  // Database that every statement, transaction and flow in this DAO runs against.
  private final RoomDatabase __db;

  // Writes a DbExportStateModel with INSERT OR REPLACE, so inserting an id that is already stored
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<DbExportStateModel> __insertionAdapterOfDbExportStateModel;

  private final DbExportStateConverter __dbExportStateConverter = new DbExportStateConverter();

  // Reusable DELETE statement. removeExportState acquires it and releases it around each use.
  private final SharedSQLiteStatement __preparedStmtOfRemoveExportState;

  public ExportStateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbExportStateModel = new EntityInsertionAdapter<DbExportStateModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `export_download_database` (`id`,`state`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbExportStateModel value) {
        // Placeholders are 1-based: slot 1 takes the id and slot 2 takes the converted state text.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __dbExportStateConverter.fromDbExportState(value.getState());
        // A null from the converter is stored as SQL NULL. On read, a NULL column goes back into
        // fromString as null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveExportState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM export_download_database";
        return _query;
      }
    };
  }

  @Override
  public void insertExportState(final DbExportStateModel model) {
    // Throws if called inside a suspending transaction, because this blocking write must not run
    // there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbExportStateModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExportState(final DbExportStateModel model) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside one transaction, so whatever writes it makes
      // commit or roll back together. Unlike the other writes, it does no suspending-transaction
      // check first.
      ExportStateDao.DefaultImpls.updateExportState(ExportStateDao_Impl.this, model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeExportState() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveExportState.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveExportState.release(_stmt);
    }
  }

  @Override
  public Flow<DbExportStateModel> getExportState() {
    final String _sql = "SELECT * FROM export_download_database";
    // Has no bind arguments. The query is released only when the Callable is finalized, because
    // the flow may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not wrapped in a transaction. The flow re-runs call() each
    // time export_download_database is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"export_download_database"}, new Callable<DbExportStateModel>() {

      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DbExportStateModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final DbExportStateModel _result;
          // Only the first row is read. An empty table gives null, and the flow emits that null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DbExportState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __dbExportStateConverter.fromString(_tmp);
            _result = new DbExportStateModel(_tmpId,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Reports that no extra type converters must be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
