/*
 * Stores the to-do trip list in one SQLite table through Room and reads it back, where each row
 * carries a trip's flattened fields, a day header's fields, or both. Writes go through the
 * insertion adapter, which spreads a DbTodoTrip with its nested trip, locations, matching POI and
 * day data over 39 columns. Reads go through three cursor converters that rebuild those objects,
 * using NULL checks to decide which parts a row has. Delete statements are compiled once and
 * acquired and released per call. Every write runs inside a transaction that is ended in a finally
 * block.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbTripAttributesConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbTripStateConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.converter.DbTripTypeConverter;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.poi.DbPoi;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbGeolocation;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTrip;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripAttributes;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripDate;
import com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTripType;

import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written in the shape of Room's generated code against the schema that InMemoryDatabase_Impl
 * creates: table todo_trip_database, one row per trip or per day header.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoTripDao_Impl implements TodoTripDao {
  // Database handle behind every transaction, compiled statement and query in this DAO.
  private final RoomDatabase __db;

  // Binds one DbTodoTrip to the 39 placeholders of the insert; built in the constructor and used
  // by insertAll.
  private final EntityInsertionAdapter<DbTodoTrip> __insertionAdapterOfDbTodoTrip;

  // Turns DbTripType into the text stored in the tripType column (placeholder 9) and back on read.
  private final DbTripTypeConverter __dbTripTypeConverter = new DbTripTypeConverter();

  // Packs the trip's attribute list into the single text column attributes (placeholder 23) and
  // unpacks it on read.
  private final DbTripAttributesConverter __dbTripAttributesConverter = new DbTripAttributesConverter();

  private final DbTripStateConverter __dbTripStateConverter = new DbTripStateConverter();

  // Compiled once and reused; each call acquires it and releases it in a finally block so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveDate;

  private final SharedSQLiteStatement __preparedStmtOfRemoveTrip;

  // Only builds the adapter and the three delete statements; no SQL runs until a method is called.
  public TodoTripDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbTodoTrip = new EntityInsertionAdapter<DbTodoTrip>(__db) {
      @Override
      public String createQuery() {
        // id 0 becomes NULL, so SQLite assigns the next row id (rows keep their insertion order).
        return "INSERT OR ABORT INTO `todo_trip_database` (`id`,`tripId`,`licensePlate`,`vehicleId`,`vin`,`altDriverName`,`startDateTimeUtc`,`endDateTimeUtc`,`tripType`,`startAddress`,`endAddress`,`startMileage`,`endMileage`,`purpose`,`distanceTravelled`,`isLocked`,`isMergedTrip`,`contact`,`duration`,`isIncompleteTrip`,`startTimeStamp`,`comment`,`attributes`,`start_latitude`,`start_longitude`,`end_latitude`,`end_longitude`,`poi_id`,`poi_index`,`poi_contact`,`poi_company`,`poi_type`,`poi_tolerance`,`poi_address`,`latitude`,`longitude`,`startDayTimeStamp`,`tripsLocked`,`tripState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers must follow the column list of createQuery: 1 is id, 2 to 36 the trip,
      // 37 to 39 the day header.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbTodoTrip value) {
        stmt.bindLong(1, value.getId());
        // A row without a trip is a day header only; its trip columns stay NULL, and the reader
        // then sees tripId NULL and skips the trip part.
        final DbTrip _tmpDbTrip = value.getDbTrip();
        if (_tmpDbTrip != null) {
          // tripId is always bound as a number when a trip exists, which is what the reader relies
          // on to detect a trip row.
          stmt.bindLong(2, _tmpDbTrip.getTripId());
          bindString(stmt, 3, _tmpDbTrip.getLicensePlate());
          stmt.bindLong(4, _tmpDbTrip.getVehicleId());
          bindString(stmt, 5, _tmpDbTrip.getVin());
          bindString(stmt, 6, _tmpDbTrip.getAltDriverName());
          bindString(stmt, 7, _tmpDbTrip.getStartDateTimeUtc());
          bindString(stmt, 8, _tmpDbTrip.getEndDateTimeUtc());
          // A null from the converter is stored as NULL through the bindString helper.
          bindString(stmt, 9, __dbTripTypeConverter.fromDbTripType(_tmpDbTrip.getTripType()));
          bindString(stmt, 10, _tmpDbTrip.getStartAddress());
          bindString(stmt, 11, _tmpDbTrip.getEndAddress());
          // Mileages and distance are nullable; NULL is stored and read back as null.
          bindDouble(stmt, 12, _tmpDbTrip.getStartMileage());
          bindDouble(stmt, 13, _tmpDbTrip.getEndMileage());
          bindString(stmt, 14, _tmpDbTrip.getPurpose());
          bindDouble(stmt, 15, _tmpDbTrip.getDistanceTravelled());
          // Booleans are stored as 1 or 0 and read back by comparing with 0.
          stmt.bindLong(16, _tmpDbTrip.isLocked() ? 1 : 0);
          stmt.bindLong(17, _tmpDbTrip.isMergedTrip() ? 1 : 0);
          bindString(stmt, 18, _tmpDbTrip.getContact());
          stmt.bindLong(19, _tmpDbTrip.getDuration());
          stmt.bindLong(20, _tmpDbTrip.isIncompleteTrip() ? 1 : 0);
          // Nullable start time; getAllTripsWithSameStartDay and getTrips filter and sort on this
          // column.
          bindLong(stmt, 21, _tmpDbTrip.getStartTimeStamp());
          bindString(stmt, 22, _tmpDbTrip.getComment());
          bindString(stmt, 23, __dbTripAttributesConverter.fromList(_tmpDbTrip.getAttributes()));
          // Latitude and longitude are written together, or both NULL when the location is absent;
          // the reader treats the location as absent only when both are NULL.
          final DbGeolocation _tmpStartLocation = _tmpDbTrip.getStartLocation();
          if (_tmpStartLocation != null) {
            stmt.bindDouble(24, _tmpStartLocation.getLatitude());
            stmt.bindDouble(25, _tmpStartLocation.getLongitude());
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          final DbGeolocation _tmpEndLocation = _tmpDbTrip.getEndLocation();
          if (_tmpEndLocation != null) {
            stmt.bindDouble(26, _tmpEndLocation.getLatitude());
            stmt.bindDouble(27, _tmpEndLocation.getLongitude());
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // The POI's own coordinates go to the unprefixed latitude and longitude columns (35 and
          // 36), not to the start or end location columns.
          final DbPoi _tmpMatchingPoi = _tmpDbTrip.getMatchingPoi();
          if (_tmpMatchingPoi != null) {
            stmt.bindLong(28, _tmpMatchingPoi.getId());
            stmt.bindLong(29, _tmpMatchingPoi.getIndex());
            bindString(stmt, 30, _tmpMatchingPoi.getContact());
            bindString(stmt, 31, _tmpMatchingPoi.getCompany());
            stmt.bindLong(32, _tmpMatchingPoi.getType());
            stmt.bindLong(33, _tmpMatchingPoi.getTolerance());
            bindString(stmt, 34, _tmpMatchingPoi.getAddress());
            stmt.bindDouble(35, _tmpMatchingPoi.getGeolocation().getLatitude());
            stmt.bindDouble(36, _tmpMatchingPoi.getGeolocation().getLongitude());
          } else {
            // Nine POI columns, 28 through 36, become NULL; the reader treats a row as having no
            // POI when poi_id and poi_address are both NULL.
            for (int _i = 28; _i <= 36; _i++) {
              stmt.bindNull(_i);
            }
          }
        } else {
          // Clears all 35 trip columns, 2 through 36, so a day-header row holds no trip data.
          for (int _i = 2; _i <= 36; _i++) {
            stmt.bindNull(_i);
          }
        }
        // Day-header part; the reader builds a DbTripDate only when tripState is not NULL.
        final DbTripDate _tmpDbTripDate = value.getDbTripDate();
        if (_tmpDbTripDate != null) {
          bindLong(stmt, 37, _tmpDbTripDate.getStartDayTimeStamp());
          stmt.bindLong(38, _tmpDbTripDate.getTripsLocked() ? 1 : 0);
          // The state text is bound without the null-handling helper, so the converter must return
          // non-null text here.
          stmt.bindString(39, __dbTripStateConverter.fromDbTripState(_tmpDbTripDate.getTripState()));
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_trip_database";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_trip_database WHERE startDayTimeStamp = ? AND tripState = 'TODO'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this tripId, so duplicates go together.
        final String _query = "DELETE FROM todo_trip_database WHERE tripId = ?";
        return _query;
      }
    };
  }

  // All rows commit together; if one insert aborts on a conflict, the exception skips
  // setTransactionSuccessful and endTransaction rolls back the rows already inserted. An empty
  // list commits nothing.
  @Override
  public void insertAll(final List<DbTodoTrip> trips) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTodoTrip.insert(trips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation in one transaction; DAO calls made through it join
  // this transaction and commit or roll back as a unit.
  @Override
  public void replaceWith(final List<DbTodoTrip> trips) {
    __db.beginTransaction();
    try {
      TodoTripDao.DefaultImpls.replaceWith(TodoTripDao_Impl.this, trips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the default implementation's count; an exception from it skips
  // setTransactionSuccessful, so its earlier steps roll back.
  @Override
  public int removeDateAndTrip(final Long startDayTimeStamp, final int tripId) {
    __db.beginTransaction();
    try {
      final int _result = TodoTripDao.DefaultImpls.removeDateAndTrip(TodoTripDao_Impl.this, startDayTimeStamp, tripId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as removeDateAndTrip, for several trips at once.
  @Override
  public int removeDateAndTrips(final Long startDayTimeStamp, final List<Integer> tripIds) {
    __db.beginTransaction();
    try {
      final int _result = TodoTripDao.DefaultImpls.removeDateAndTrips(TodoTripDao_Impl.this, startDayTimeStamp, tripIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted. The statement is released after endTransaction, in the
  // same finally block, even when execution throws.
  @Override
  public int removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // A null dayTimeStamp binds NULL, and startDayTimeStamp = NULL matches no row, so nothing is
  // deleted; the delete count is discarded.
  @Override
  public void removeDate(final Long dayTimeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDate.acquire();
    bindLong(_stmt, 1, dayTimeStamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveDate.release(_stmt);
    }
  }

  // Returns how many rows had this tripId, 0 when none.
  @Override
  public int removeTrip(final int tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTrip.acquire();
    _stmt.bindLong(1, tripId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveTrip.release(_stmt);
    }
  }

  // Builds one placeholder per id, so three ids give "IN (?,?,?)"; the statement is compiled per
  // call because its text depends on the list size.
  @Override
  public int removeTrips(final List<Integer> tripIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM todo_trip_database WHERE tripId IN (");
    final int _inputSize = tripIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : tripIds) {
      // A null id binds NULL, which matches no row; duplicate ids delete nothing extra.
      bindLong(_stmt, _argIndex, _item == null ? null : _item.longValue());
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, DbTodoTrip> getAllTrips() {
    // Rows are written in display order (day header, then that day's trips, newest first), so
    // the row id is the display order.
    final String _sql = "SELECT * FROM todo_trip_database ORDER BY id";
    // One query object is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DbTodoTrip>() {
      @Override
      public LimitOffsetDataSource<DbTodoTrip> create() {
        return new LimitOffsetDataSource<DbTodoTrip>(__db, _statement, true, true, "todo_trip_database") {
          @Override
          protected List<DbTodoTrip> convertRows(Cursor cursor) {
            final List<DbTodoTrip> _res = new ArrayList<DbTodoTrip>(cursor.getCount());
            while(cursor.moveToNext()) {
              _res.add(__entityCursorConverter_DbTodoTrip(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns the day data of the first matching row, or null when none matches or timeStamp is
  // null. Without ORDER BY, SQLite decides which row comes first.
  @Override
  public DbTripDate getDate(final Long timeStamp) {
    final String _sql = "SELECT * FROM todo_trip_database WHERE startDayTimeStamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindLong(_statement, 1, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_DbTripDate(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbTodoTrip> getAllTripsWithSameStartDay(final Long startDayTimeStamp) {
    // Millisecond timestamps are divided by 1000 and compared as local calendar days.
    final String _sql = "SELECT * FROM todo_trip_database WHERE date(startTimeStamp/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument makes the right-hand date NULL, so the result is an empty list.
    bindLong(_statement, 1, startDayTimeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DbTodoTrip> _result = new ArrayList<DbTodoTrip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_DbTodoTrip(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the trip part of the first row with this tripId inside a transaction; day-header rows
  // have tripId NULL and never match, and null is returned when no row does.
  @Override
  public DbTrip getTrip(final Integer tripId) {
    final String _sql = "SELECT * FROM todo_trip_database WHERE tripId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindLong(_statement, 1, tripId == null ? null : tripId.longValue());
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Only the trip part is built here, even if the row also carries day data.
        final DbTrip _result = _cursor.moveToFirst() ? __entityCursorConverter_DbTrip(_cursor) : null;
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the trip parts of all rows whose tripId is in the list, ordered by start time. In
  // SQLite, NULL start times sort first in ascending order.
  @Override
  public List<DbTrip> getTrips(final List<Integer> tripIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM todo_trip_database WHERE tripId IN (");
    final int _inputSize = tripIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY startTimeStamp ASC");
    final String _sql = _stringBuilder.toString();
    // The query is sized to hold one argument per id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : tripIds) {
      bindLong(_statement, _argIndex, _item == null ? null : _item.longValue());
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so all rows come from one consistent state of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DbTrip> _result = new ArrayList<DbTrip>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          _result.add(__entityCursorConverter_DbTrip(_cursor));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private DbTodoTrip __entityCursorConverter_DbTodoTrip(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final DbTrip _tmpDbTrip = cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "tripId")) ? null : __entityCursorConverter_DbTrip(cursor);
    final DbTripDate _tmpDbTripDate = cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "tripState")) ? null : __entityCursorConverter_DbTripDate(cursor);
    return new DbTodoTrip(cursor.getInt(_cursorIndexOfId), _tmpDbTrip, _tmpDbTripDate);
  }

  // Looks columns up by name, so any SELECT * cursor of this table works regardless of column
  // order; a missing column throws.
  private DbTripDate __entityCursorConverter_DbTripDate(Cursor cursor) {
    final int _cursorIndexOfStartDayTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "startDayTimeStamp");
    final int _cursorIndexOfTripsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "tripsLocked");
    final int _cursorIndexOfTripState = CursorUtil.getColumnIndexOrThrow(cursor, "tripState");
    // startDayTimeStamp stays nullable, while tripsLocked becomes a boolean by comparing with 0.
    final Long _tmpStartDayTimeStamp = cursor.isNull(_cursorIndexOfStartDayTimeStamp) ? null : cursor.getLong(_cursorIndexOfStartDayTimeStamp);
    final boolean _tmpTripsLocked = cursor.getInt(_cursorIndexOfTripsLocked) != 0;
    return new DbTripDate(_tmpStartDayTimeStamp, _tmpTripsLocked, __dbTripStateConverter.fromString(cursor.getString(_cursorIndexOfTripState)));
  }

  // Rebuilds a DbTrip from the current cursor row; each getColumnIndexOrThrow throws if the cursor
  // lacks that column name.
  private DbTrip __entityCursorConverter_DbTrip(Cursor cursor) {
    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(cursor, "tripId");
    final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(cursor, "licensePlate");
    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleId");
    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
    final int _cursorIndexOfAltDriverName = CursorUtil.getColumnIndexOrThrow(cursor, "altDriverName");
    final int _cursorIndexOfStartDateTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTimeUtc");
    final int _cursorIndexOfEndDateTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTimeUtc");
    final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(cursor, "tripType");
    final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(cursor, "startAddress");
    final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(cursor, "endAddress");
    final int _cursorIndexOfStartMileage = CursorUtil.getColumnIndexOrThrow(cursor, "startMileage");
    final int _cursorIndexOfEndMileage = CursorUtil.getColumnIndexOrThrow(cursor, "endMileage");
    final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(cursor, "purpose");
    final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(cursor, "distanceTravelled");
    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
    final int _cursorIndexOfIsMergedTrip = CursorUtil.getColumnIndexOrThrow(cursor, "isMergedTrip");
    final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfIsIncompleteTrip = CursorUtil.getColumnIndexOrThrow(cursor, "isIncompleteTrip");
    final int _cursorIndexOfStartTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeStamp");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
    final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
    final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "start_latitude");
    final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "start_longitude");
    final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "end_latitude");
    final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "end_longitude");
    final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
    final int _cursorIndexOfPoiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_index");
    final int _cursorIndexOfPoiContact = CursorUtil.getColumnIndexOrThrow(cursor, "poi_contact");
    final int _cursorIndexOfPoiCompany = CursorUtil.getColumnIndexOrThrow(cursor, "poi_company");
    final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(cursor, "poi_type");
    final int _cursorIndexOfPoiTolerance = CursorUtil.getColumnIndexOrThrow(cursor, "poi_tolerance");
    final int _cursorIndexOfPoiAddress = CursorUtil.getColumnIndexOrThrow(cursor, "poi_address");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final DbGeolocation _tmpStartLocation;
    // The start location is dropped only when both coordinates are NULL; a row with just one NULL
    // coordinate still yields a location.
    if (cursor.isNull(_cursorIndexOfStartLatitude) && cursor.isNull(_cursorIndexOfStartLongitude)) {
      _tmpStartLocation = null;
    } else {
      _tmpStartLocation = new DbGeolocation(cursor.getDouble(_cursorIndexOfStartLatitude), cursor.getDouble(_cursorIndexOfStartLongitude));
    }
    final DbGeolocation _tmpEndLocation;
    if (cursor.isNull(_cursorIndexOfEndLatitude) && cursor.isNull(_cursorIndexOfEndLongitude)) {
      _tmpEndLocation = null;
    } else {
      _tmpEndLocation = new DbGeolocation(cursor.getDouble(_cursorIndexOfEndLatitude), cursor.getDouble(_cursorIndexOfEndLongitude));
    }
    final DbPoi _tmpMatchingPoi;
    // A POI is assumed when either poi_id or poi_address is non-NULL; its coordinates come from
    // the unprefixed latitude and longitude columns.
    if (cursor.isNull(_cursorIndexOfPoiId) && cursor.isNull(_cursorIndexOfPoiAddress)) {
      _tmpMatchingPoi = null;
    } else {
      final DbGeolocation _tmpGeolocation = new DbGeolocation(cursor.getDouble(_cursorIndexOfLatitude), cursor.getDouble(_cursorIndexOfLongitude));
      _tmpMatchingPoi = new DbPoi(cursor.getInt(_cursorIndexOfPoiId), cursor.getInt(_cursorIndexOfPoiIndex), getString(cursor, _cursorIndexOfPoiContact), getString(cursor, _cursorIndexOfPoiCompany), cursor.getInt(_cursorIndexOfPoiType), cursor.getInt(_cursorIndexOfPoiTolerance), getString(cursor, _cursorIndexOfPoiAddress), _tmpGeolocation);
    }
    // NULL text columns reach the converters as null.
    final DbTripType _tmpTripType = __dbTripTypeConverter.fromString(getString(cursor, _cursorIndexOfTripType));
    final DbTripAttributes _tmpAttributes = __dbTripAttributesConverter.fromString(getString(cursor, _cursorIndexOfAttributes));
    // Argument order differs from column order (locations and POI sit between address and mileage
    // fields) and must match the DbTrip constructor's parameters. Nullable numbers map NULL to
    // null, while int and boolean fields read the column directly.
    return new DbTrip(
        cursor.getInt(_cursorIndexOfTripId),
        getString(cursor, _cursorIndexOfLicensePlate),
        cursor.getInt(_cursorIndexOfVehicleId),
        getString(cursor, _cursorIndexOfVin),
        getString(cursor, _cursorIndexOfAltDriverName),
        getString(cursor, _cursorIndexOfStartDateTimeUtc),
        getString(cursor, _cursorIndexOfEndDateTimeUtc),
        _tmpTripType,
        _tmpStartLocation,
        getString(cursor, _cursorIndexOfStartAddress),
        _tmpEndLocation,
        getString(cursor, _cursorIndexOfEndAddress),
        cursor.isNull(_cursorIndexOfStartMileage) ? null : cursor.getDouble(_cursorIndexOfStartMileage),
        cursor.isNull(_cursorIndexOfEndMileage) ? null : cursor.getDouble(_cursorIndexOfEndMileage),
        _tmpMatchingPoi,
        getString(cursor, _cursorIndexOfPurpose),
        cursor.isNull(_cursorIndexOfDistanceTravelled) ? null : cursor.getDouble(_cursorIndexOfDistanceTravelled),
        cursor.getInt(_cursorIndexOfIsLocked) != 0,
        cursor.getInt(_cursorIndexOfIsMergedTrip) != 0,
        getString(cursor, _cursorIndexOfContact),
        cursor.getInt(_cursorIndexOfDuration),
        cursor.getInt(_cursorIndexOfIsIncompleteTrip) != 0,
        cursor.isNull(_cursorIndexOfStartTimeStamp) ? null : cursor.getLong(_cursorIndexOfStartTimeStamp),
        getString(cursor, _cursorIndexOfComment),
        _tmpAttributes);
  }

  // Maps NULL to null explicitly instead of leaving it to cursor.getString.
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Lets nullable strings be stored as NULL.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Lets nullable longs be stored as NULL on statements used for writes.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Same as the statement overload, for the RoomSQLiteQuery objects used by reads.
  private static void bindLong(RoomSQLiteQuery stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Lets nullable doubles such as mileage be stored as NULL.
  private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value);
    }
  }

  // Returns an empty list; the three converters are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
