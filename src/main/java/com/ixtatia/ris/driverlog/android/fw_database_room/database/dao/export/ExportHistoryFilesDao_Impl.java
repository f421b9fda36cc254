/*
 * Reads and writes the rows of table export_history_files through one RoomDatabase. Stores go
 * through an insertion adapter that replaces any row with the same exportTriggerTimeStamp, and
 * deletes run a shared or per-call statement, each inside its own transaction. The two list
 * queries bind their arguments and then hand the acquired statement to __queryFiles, which maps
 * every row to a DbExportHistoryFile and releases the statement. The unopened count is a Flow
 * whose query runs again whenever Room reports the table as changed. Every method except the Flow
 * calls assertNotSuspendingTransaction before touching the database.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbExportCarTypeConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbExportTripAcceptTypeConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Written in the shape of Room's generated code against the export_history_files table that
 * PersistentDatabase_Impl creates. The key is exportTriggerTimeStamp, which callers use as file id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExportHistoryFilesDao_Impl implements ExportHistoryFilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbExportHistoryFile> __insertionAdapterOfDbExportHistoryFile;

  // Maps fileType to its stored string and back; the same instance writes with fromDbExportState
  // and reads with fromString, so the two directions must stay inverse or rows will not
  // round-trip.
  private final DbExportTripAcceptTypeConverter __dbExportTripAcceptTypeConverter = new DbExportTripAcceptTypeConverter();

  // Does the same for exportCarType, with the same inverse rule between fromDbExportState and
  // fromString.
  private final DbExportCarTypeConverter __dbExportCarTypeConverter = new DbExportCarTypeConverter();

  // Compiled once and reused; every acquire must be paired with a release, or later callers
  // compile a new statement each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnfinishedFiles;

  public ExportHistoryFilesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbExportHistoryFile = new EntityInsertionAdapter<DbExportHistoryFile>(__db) {
      @Override
      public String createQuery() {
        // Storing a file again under the same trigger time replaces it: that is how the opened and
        // download flags are updated.
        return "INSERT OR REPLACE INTO `export_history_files` (`filePath`,`name`,`exportDateFrom`,`exportDateTo`,`fileType`,`userId`,`finOrVin`,`fileOpened`,`downloadOngoing`,`exportCarType`,`exportTriggerTimeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbExportHistoryFile value) {
        // filePath, name and finOrVin go in as SQL NULL when absent, while exportDateFrom,
        // exportDateTo and userId are bound with no null check, so the model must always supply
        // them.
        if (value.getFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilePath());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindString(3, value.getExportDateFrom());
        stmt.bindString(4, value.getExportDateTo());
        stmt.bindString(5, __dbExportTripAcceptTypeConverter.fromDbExportState(value.getFileType()));
        stmt.bindString(6, value.getUserId());
        if (value.getFinOrVin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFinOrVin());
        }
        // The flags are stored as 1 or 0, which is exactly what downloadOngoing = 1 and fileOpened
        // = 0 compare against in the delete and count queries.
        stmt.bindLong(8, value.getFileOpened() ? 1 : 0);
        stmt.bindLong(9, value.getDownloadOngoing() ? 1 : 0);
        stmt.bindString(10, __dbExportCarTypeConverter.fromDbExportState(value.getExportCarType()));
        // The key is bound last because it is the last name in the column list; the numbers here
        // must follow that list's order.
        stmt.bindLong(11, value.getExportTriggerTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteUnfinishedFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM export_history_files WHERE downloadOngoing = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertHistoryFile(final DbExportHistoryFile dbExportHistoryFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbExportHistoryFile.insert(dbExportHistoryFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnfinishedFiles() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block after the transaction ends, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnfinishedFiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnfinishedFiles.release(_stmt);
    }
  }

  @Override
  public void deleteFiles(final List<Long> fileIds) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, for example ids [5, 7, 9] give "IN (?,?,?)" with 5, 7 and 9
    // bound at indexes 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM export_history_files WHERE exportTriggerTimeStamp IN (");
    final int _inputSize = fileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the number of placeholders depends on the size of the
    // list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : fileIds) {
      // A null id is bound as NULL, and IN never matches NULL, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbExportHistoryFile> queryExportHistoryFilesForUserAndCar(final String userId, final String finOrVin) {
    // Newest export first; a row whose finOrVin is NULL never satisfies the = comparison and is
    // never listed here.
    final String _sql = "SELECT * FROM export_history_files WHERE userId = ? AND finOrVin = ? ORDER BY exportTriggerTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, finOrVin);
    return __queryFiles(_statement);
  }

  @Override
  public Flow<Integer> queryNumberOfUnopenedFiles(final String userId, final String finOrVin) {
    final String _sql = "SELECT COUNT(*) FROM export_history_files WHERE userId = ? AND finOrVin = ? AND fileOpened = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, finOrVin);
    // The table name tells Room which changes re-run call(); the false means the query is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"export_history_files"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row even when nothing matches, so the result is normally
          // the count, for example 0; null stands only for a missing row.
          if(_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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

  @Override
  public List<DbExportHistoryFile> queryFilesWithId(final List<Long> fileIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM export_history_files WHERE exportTriggerTimeStamp IN (");
    final int _inputSize = fileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Reserves one argument slot per id, so the binding loop below fills indexes 1 to the list
    // size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : fileIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __queryFiles(_statement);
  }

  private List<DbExportHistoryFile> __queryFiles(final RoomSQLiteQuery _statement) {
    // Takes ownership of the statement and releases it in the finally block, so callers must not
    // use it after this call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter, but a
      // missing column throws.
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExportDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "exportDateFrom");
      final int _cursorIndexOfExportDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "exportDateTo");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFinOrVin = CursorUtil.getColumnIndexOrThrow(_cursor, "finOrVin");
      final int _cursorIndexOfFileOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOpened");
      final int _cursorIndexOfDownloadOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadOngoing");
      final int _cursorIndexOfExportCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "exportCarType");
      final int _cursorIndexOfExportTriggerTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "exportTriggerTimeStamp");
      final List<DbExportHistoryFile> _result = new ArrayList<DbExportHistoryFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Nullable columns are tested with isNull first, and the stored 1 or 0 flags are read back
        // as != 0.
        final DbExportHistoryFile _item = new DbExportHistoryFile(
            _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfExportDateFrom),
            _cursor.getString(_cursorIndexOfExportDateTo),
            __dbExportTripAcceptTypeConverter.fromString(_cursor.getString(_cursorIndexOfFileType)),
            _cursor.getString(_cursorIndexOfUserId),
            _cursor.isNull(_cursorIndexOfFinOrVin) ? null : _cursor.getString(_cursorIndexOfFinOrVin),
            _cursor.getInt(_cursorIndexOfFileOpened) != 0,
            _cursor.getInt(_cursorIndexOfDownloadOngoing) != 0,
            __dbExportCarTypeConverter.fromString(_cursor.getString(_cursorIndexOfExportCarType)),
            _cursor.getLong(_cursorIndexOfExportTriggerTimeStamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both converters are created as fields of this class rather than supplied by the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
