/*
 * Saves trip statistics as one flat row in trip_statistics and exposes that row as a Flow. A
 * DbTripStatistics has an id, an optional DbTripStatisticsData and an optional
 * DbTripStatisticsError. The data holds a total and four optional DbTripStatisticItem slots
 * (uncategorized, business, private, commute), each with a trip type and a percentage. The insert
 * adapter spreads this nesting over eleven columns. The flow query builds the same nesting again,
 * treating a group of columns that are all NULL as a missing object. Trip types go through one
 * DbTripTypeConverter as strings in both directions.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbTripTypeConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatisticItem;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatistics;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatisticsData;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatisticsError;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripStatisticsDao_Impl implements TripStatisticsDao {
  // Database used by the adapter, the delete statement and the flow.
  private final RoomDatabase __db;

  // Adapter that flattens a DbTripStatistics into one INSERT OR REPLACE row, so a key conflict
  // overwrites the stored row.
  private final EntityInsertionAdapter<DbTripStatistics> __insertionAdapterOfDbTripStatistics;

  // Shared by bind and the flow's call(), so writing and reading use the same DbTripType-to-text
  // mapping.
  private final DbTripTypeConverter __dbTripTypeConverter = new DbTripTypeConverter();

  // Reusable DELETE statement, acquired and released in removeStatistics.
  private final SharedSQLiteStatement __preparedStmtOfRemoveStatistics;

  public TripStatisticsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTripStatistics = new EntityInsertionAdapter<DbTripStatistics>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order: 1 is id, 2 is total, then type/percentage pairs at
        // 3–4 (uncategorized), 5–6 (business), 7–8 (private) and 9–10 (commute), and 11 is error.
        // The bind indices below must match this order exactly.
        return "INSERT OR REPLACE INTO `trip_statistics` (`id`,`total`,`uncategorized_tripType`,`uncategorized_percentage`,`business_tripType`,`business_percentage`,`private_tripType`,`private_percentage`,`commute_tripType`,`commute_percentage`,`error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTripStatistics value) {
        stmt.bindLong(1, value.getId());
        DbTripStatisticsData _tmpTripStatistics = value.getTripStatistics();
        // Without statistics data, columns 2 through 10 are all NULL. The read side turns that
        // back into a null DbTripStatisticsData.
        if (_tmpTripStatistics != null) {
          stmt.bindDouble(2, _tmpTripStatistics.getTotal());
          DbTripStatisticItem _tmpUncategorizedItem = _tmpTripStatistics.getUncategorizedItem();
          // A missing item sets both its columns to NULL. A present item always binds its
          // percentage, so at least one of its columns is non-NULL and the read side rebuilds the
          // item.
          if (_tmpUncategorizedItem != null) {
            final String _tmp;
            // If the converter returns null, the type is stored as NULL. The item still survives a
            // round trip because its percentage column is set.
            _tmp = __dbTripTypeConverter.fromDbTripType(_tmpUncategorizedItem.getTripType());
            if (_tmp == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, _tmp);
            }
            stmt.bindDouble(4, _tmpUncategorizedItem.getPercentage());
          } else {
            stmt.bindNull(3);
            stmt.bindNull(4);
          }
          // Business slot, at columns 5 and 6, follows the same rules as the uncategorized slot.
          DbTripStatisticItem _tmpBusinessItem = _tmpTripStatistics.getBusinessItem();
          if (_tmpBusinessItem != null) {
            final String _tmp_1;
            _tmp_1 = __dbTripTypeConverter.fromDbTripType(_tmpBusinessItem.getTripType());
            if (_tmp_1 == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, _tmp_1);
            }
            stmt.bindDouble(6, _tmpBusinessItem.getPercentage());
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
          }
          // Private slot, at columns 7 and 8, follows the same rules.
          DbTripStatisticItem _tmpPrivateItem = _tmpTripStatistics.getPrivateItem();
          if (_tmpPrivateItem != null) {
            final String _tmp_2;
            _tmp_2 = __dbTripTypeConverter.fromDbTripType(_tmpPrivateItem.getTripType());
            if (_tmp_2 == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmp_2);
            }
            stmt.bindDouble(8, _tmpPrivateItem.getPercentage());
          } else {
            stmt.bindNull(7);
            stmt.bindNull(8);
          }
          // Commute slot, at columns 9 and 10, follows the same rules.
          DbTripStatisticItem _tmpCommuteItem = _tmpTripStatistics.getCommuteItem();
          if (_tmpCommuteItem != null) {
            final String _tmp_3;
            _tmp_3 = __dbTripTypeConverter.fromDbTripType(_tmpCommuteItem.getTripType());
            if (_tmp_3 == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmp_3);
            }
            stmt.bindDouble(10, _tmpCommuteItem.getPercentage());
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          // No data object, so all nine data columns are bound to NULL.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        DbTripStatisticsError _tmpTripStatisticsError = value.getTripStatisticsError();
        // A missing error object and an error object with a null message both store NULL in column
        // 11. Both read back as a null DbTripStatisticsError.
        if (_tmpTripStatisticsError != null) {
          if (_tmpTripStatisticsError.getError() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTripStatisticsError.getError());
          }
        } else {
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfRemoveStatistics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is deleted.
        final String _query = "DELETE FROM TRIP_STATISTICS";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbTripStatistics statistics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTripStatistics.insert(statistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeStatistics() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveStatistics.acquire();
    __db.beginTransaction();
    try {
      // The count is captured before commit and returned once finally has ended the transaction
      // and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveStatistics.release(_stmt);
    }
  }

  @Override
  public Flow<DbTripStatistics> getStatistics() {
    final String _sql = "SELECT * FROM TRIP_STATISTICS";
    // Has no bind arguments. The query lives as long as the Callable and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches TRIP_STATISTICS and runs call() again on each invalidation, emitting the
    // rebuilt row or null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TRIP_STATISTICS"}, new Callable<DbTripStatistics>() {

      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DbTripStatistics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. If a
          // column is missing, the lookup throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfUncategorizedTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "uncategorized_tripType");
          final int _cursorIndexOfUncategorizedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "uncategorized_percentage");
          final int _cursorIndexOfBusinessTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_tripType");
          final int _cursorIndexOfBusinessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "business_percentage");
          final int _cursorIndexOfPrivateTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "private_tripType");
          final int _cursorIndexOfPrivatePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "private_percentage");
          final int _cursorIndexOfCommuteTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "commute_tripType");
          final int _cursorIndexOfCommutePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "commute_percentage");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final DbTripStatistics _result;
          // Only the first row is read. An empty table gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DbTripStatisticsData _tmpTripStatistics;
            // The data object is null only when all nine data columns are NULL. One non-NULL
            // column, such as total alone, produces an object whose four items are all null.
            if (_cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfUncategorizedTripType) && _cursor.isNull(_cursorIndexOfUncategorizedPercentage) && _cursor.isNull(_cursorIndexOfBusinessTripType) && _cursor.isNull(_cursorIndexOfBusinessPercentage) && _cursor.isNull(_cursorIndexOfPrivateTripType) && _cursor.isNull(_cursorIndexOfPrivatePercentage) && _cursor.isNull(_cursorIndexOfCommuteTripType) && _cursor.isNull(_cursorIndexOfCommutePercentage)) {
              _tmpTripStatistics = null;
            } else {
              final float _tmpTotal;
              _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
              final DbTripStatisticItem _tmpUncategorizedItem;
              // An item is null only when both its type and percentage are NULL. For example, a
              // NULL type with a percentage of 12.5 gives an item built from fromString(null) and
              // 12.5.
              if (_cursor.isNull(_cursorIndexOfUncategorizedTripType) && _cursor.isNull(_cursorIndexOfUncategorizedPercentage)) {
                _tmpUncategorizedItem = null;
              } else {
                final DbTripType _tmpTripType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUncategorizedTripType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfUncategorizedTripType);
                }
                // fromString receives null for a NULL column, matching the null handling in bind.
                _tmpTripType = __dbTripTypeConverter.fromString(_tmp);
                final float _tmpPercentage;
                _tmpPercentage = _cursor.getFloat(_cursorIndexOfUncategorizedPercentage);
                _tmpUncategorizedItem = new DbTripStatisticItem(_tmpTripType,_tmpPercentage);
              }
              final DbTripStatisticItem _tmpBusinessItem;
              // Business item, rebuilt with the same both-NULL rule.
              if (_cursor.isNull(_cursorIndexOfBusinessTripType) && _cursor.isNull(_cursorIndexOfBusinessPercentage)) {
                _tmpBusinessItem = null;
              } else {
                final DbTripType _tmpTripType_1;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBusinessTripType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfBusinessTripType);
                }
                _tmpTripType_1 = __dbTripTypeConverter.fromString(_tmp_1);
                final float _tmpPercentage_1;
                _tmpPercentage_1 = _cursor.getFloat(_cursorIndexOfBusinessPercentage);
                _tmpBusinessItem = new DbTripStatisticItem(_tmpTripType_1,_tmpPercentage_1);
              }
              final DbTripStatisticItem _tmpPrivateItem;
              // Private item, rebuilt with the same both-NULL rule.
              if (_cursor.isNull(_cursorIndexOfPrivateTripType) && _cursor.isNull(_cursorIndexOfPrivatePercentage)) {
                _tmpPrivateItem = null;
              } else {
                final DbTripType _tmpTripType_2;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPrivateTripType)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfPrivateTripType);
                }
                _tmpTripType_2 = __dbTripTypeConverter.fromString(_tmp_2);
                final float _tmpPercentage_2;
                _tmpPercentage_2 = _cursor.getFloat(_cursorIndexOfPrivatePercentage);
                _tmpPrivateItem = new DbTripStatisticItem(_tmpTripType_2,_tmpPercentage_2);
              }
              final DbTripStatisticItem _tmpCommuteItem;
              // Commute item, rebuilt with the same both-NULL rule.
              if (_cursor.isNull(_cursorIndexOfCommuteTripType) && _cursor.isNull(_cursorIndexOfCommutePercentage)) {
                _tmpCommuteItem = null;
              } else {
                final DbTripType _tmpTripType_3;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCommuteTripType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCommuteTripType);
                }
                _tmpTripType_3 = __dbTripTypeConverter.fromString(_tmp_3);
                final float _tmpPercentage_3;
                _tmpPercentage_3 = _cursor.getFloat(_cursorIndexOfCommutePercentage);
                _tmpCommuteItem = new DbTripStatisticItem(_tmpTripType_3,_tmpPercentage_3);
              }
              // The constructor takes the four items first and the total last, which differs from
              // the column order.
              _tmpTripStatistics = new DbTripStatisticsData(_tmpUncategorizedItem,_tmpBusinessItem,_tmpPrivateItem,_tmpCommuteItem,_tmpTotal);
            }
            final DbTripStatisticsError _tmpTripStatisticsError;
            // Only the error column decides whether the error object exists. A stored NULL gives
            // null, whatever the data columns hold.
            if (!_cursor.isNull(_cursorIndexOfError)) {
              final String _tmpError;
              _tmpError = _cursor.getString(_cursorIndexOfError);
              _tmpTripStatisticsError = new DbTripStatisticsError(_tmpError);
            } else {
              _tmpTripStatisticsError = null;
            }
            _result = new DbTripStatistics(_tmpId,_tmpTripStatistics,_tmpTripStatisticsError);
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
