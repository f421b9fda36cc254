package com.ixtatia.ris.driverlog.android.fw_database_room.database.inmemory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.statistics.TripStatisticsDao_Impl;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.ArchiveTripDao_Impl;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.OpenTaskCountDao_Impl;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.TodoTripDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.trip.TodoTripDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InMemoryDatabase_Impl extends InMemoryDatabase {
  private volatile TodoTripDao _todoTripDao;

  private volatile ArchiveTripDao _archiveTripDao;

  private volatile OpenTaskCountDao _openTaskCountDao;

  private volatile TripStatisticsDao _tripStatisticsDao;

  // Builds the helper that opens the underlying database file; every schema decision made at open
  // time is routed through the delegate defined here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 1, and the first hash passed after it is the
    // same string that createAllTables writes into room_master_table, so an existing file whose
    // stored hash differs is treated as a different schema when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The trip tables use an autoincrementing NOT NULL integer key and make every other column
        // nullable; this DDL must match the columns expected in onValidateSchema one for one, or
        // opening an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todo_trip_database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` INTEGER, `licensePlate` TEXT, `vehicleId` INTEGER, `vin` TEXT, `altDriverName` TEXT, `startDateTimeUtc` TEXT, `endDateTimeUtc` TEXT, `tripType` TEXT, `startAddress` TEXT, `endAddress` TEXT, `startMileage` REAL, `endMileage` REAL, `purpose` TEXT, `distanceTravelled` REAL, `isLocked` INTEGER, `isMergedTrip` INTEGER, `contact` TEXT, `duration` INTEGER, `isIncompleteTrip` INTEGER, `startTimeStamp` INTEGER, `comment` TEXT, `attributes` TEXT, `start_latitude` REAL, `start_longitude` REAL, `end_latitude` REAL, `end_longitude` REAL, `poi_id` INTEGER, `poi_index` INTEGER, `poi_contact` TEXT, `poi_company` TEXT, `poi_type` INTEGER, `poi_tolerance` INTEGER, `poi_address` TEXT, `latitude` REAL, `longitude` REAL, `startDayTimeStamp` INTEGER, `tripsLocked` INTEGER, `tripState` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `archive_trip_database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` INTEGER, `licensePlate` TEXT, `vehicleId` INTEGER, `vin` TEXT, `altDriverName` TEXT, `startDateTimeUtc` TEXT, `endDateTimeUtc` TEXT, `tripType` TEXT, `startAddress` TEXT, `endAddress` TEXT, `startMileage` REAL, `endMileage` REAL, `purpose` TEXT, `distanceTravelled` REAL, `isLocked` INTEGER, `isMergedTrip` INTEGER, `contact` TEXT, `duration` INTEGER, `isIncompleteTrip` INTEGER, `startTimeStamp` INTEGER, `comment` TEXT, `attributes` TEXT, `start_latitude` REAL, `start_longitude` REAL, `end_latitude` REAL, `end_longitude` REAL, `poi_id` INTEGER, `poi_index` INTEGER, `poi_contact` TEXT, `poi_company` TEXT, `poi_type` INTEGER, `poi_tolerance` INTEGER, `poi_address` TEXT, `latitude` REAL, `longitude` REAL, `startDayTimeStamp` INTEGER, `tripsLocked` INTEGER, `tripState` TEXT)");
        // The stored count is itself the primary key, so each distinct count value occupies one
        // row and inserting a second row with an equal count conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_tasks_database` (`count` INTEGER NOT NULL, PRIMARY KEY(`count`))");
        // The id here is NOT NULL but not autoincrementing, so callers must supply it; the
        // percentage and trip-type columns come in one pair per trip category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_statistics` (`id` INTEGER NOT NULL, `total` REAL, `uncategorized_tripType` TEXT, `uncategorized_percentage` REAL, `business_tripType` TEXT, `business_percentage` REAL, `private_tripType` TEXT, `private_percentage` REAL, `commute_tripType` TEXT, `commute_percentage` REAL, `error` TEXT, PRIMARY KEY(`id`))");
        // The bookkeeping table holding the schema identity hash is created along with the data
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id combined with INSERT OR REPLACE keeps at most one hash row, overwriting
        // it each time tables are created instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06f4070623d0b38a738212428151fe07')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four data tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `todo_trip_database`");
        _db.execSQL("DROP TABLE IF EXISTS `archive_trip_database`");
        _db.execSQL("DROP TABLE IF EXISTS `open_tasks_database`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_statistics`");
        // Registered callbacks are told about the destructive reset only after all drops have
        // finished, and the loop is skipped entirely when no callback list exists.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so callbacks may already insert seed rows into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is initialised and before
        // any callback runs, so both can rely on it being set.
        mDatabase = _db;
        // Prepares change tracking on this connection; it covers the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so that leftover full-text sync triggers cannot fire
        // while tables are altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked by building the expected column set, reading the live schema with
        // TableInfo.read and comparing the two; the first mismatch returns at once, so tables
        // after it are not checked in that call.
        final HashMap<String, TableInfo.Column> _columnsTodoTripDatabase = new HashMap<String, TableInfo.Column>(39);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // sole key column, 0 otherwise), default value and origin; only the id column is marked
        // not-null and keyed.
        _columnsTodoTripDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("tripId", new TableInfo.Column("tripId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("altDriverName", new TableInfo.Column("altDriverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("startDateTimeUtc", new TableInfo.Column("startDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("endDateTimeUtc", new TableInfo.Column("endDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("tripType", new TableInfo.Column("tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("startMileage", new TableInfo.Column("startMileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("endMileage", new TableInfo.Column("endMileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("isMergedTrip", new TableInfo.Column("isMergedTrip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("isIncompleteTrip", new TableInfo.Column("isIncompleteTrip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("startTimeStamp", new TableInfo.Column("startTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("start_latitude", new TableInfo.Column("start_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("start_longitude", new TableInfo.Column("start_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("end_latitude", new TableInfo.Column("end_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("end_longitude", new TableInfo.Column("end_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_id", new TableInfo.Column("poi_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_index", new TableInfo.Column("poi_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_contact", new TableInfo.Column("poi_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_company", new TableInfo.Column("poi_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_type", new TableInfo.Column("poi_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_tolerance", new TableInfo.Column("poi_tolerance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("poi_address", new TableInfo.Column("poi_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("startDayTimeStamp", new TableInfo.Column("startDayTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("tripsLocked", new TableInfo.Column("tripsLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodoTripDatabase.put("tripState", new TableInfo.Column("tripState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table must have neither on disk; adding an
        // index to the DDL without adding it here causes a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodoTripDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodoTripDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodoTripDatabase = new TableInfo("todo_trip_database", _columnsTodoTripDatabase, _foreignKeysTodoTripDatabase, _indicesTodoTripDatabase);
        // Reads the actual columns, foreign keys and indices of the named table from the open
        // database.
        final TableInfo _existingTodoTripDatabase = TableInfo.read(_db, "todo_trip_database");
        if (! _infoTodoTripDatabase.equals(_existingTodoTripDatabase)) {
          // The failure message names the table and the entity class, then prints the expected and
          // found table descriptions so the differing column can be found.
          return new RoomOpenHelper.ValidationResult(false, "todo_trip_database(com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbTodoTrip).\n"
                  + " Expected:\n" + _infoTodoTripDatabase + "\n"
                  + " Found:\n" + _existingTodoTripDatabase);
        }
        final HashMap<String, TableInfo.Column> _columnsArchiveTripDatabase = new HashMap<String, TableInfo.Column>(39);
        _columnsArchiveTripDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("tripId", new TableInfo.Column("tripId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("altDriverName", new TableInfo.Column("altDriverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("startDateTimeUtc", new TableInfo.Column("startDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("endDateTimeUtc", new TableInfo.Column("endDateTimeUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("tripType", new TableInfo.Column("tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("startMileage", new TableInfo.Column("startMileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("endMileage", new TableInfo.Column("endMileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("isMergedTrip", new TableInfo.Column("isMergedTrip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("isIncompleteTrip", new TableInfo.Column("isIncompleteTrip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("startTimeStamp", new TableInfo.Column("startTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("start_latitude", new TableInfo.Column("start_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("start_longitude", new TableInfo.Column("start_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("end_latitude", new TableInfo.Column("end_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("end_longitude", new TableInfo.Column("end_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_id", new TableInfo.Column("poi_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_index", new TableInfo.Column("poi_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_contact", new TableInfo.Column("poi_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_company", new TableInfo.Column("poi_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_type", new TableInfo.Column("poi_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_tolerance", new TableInfo.Column("poi_tolerance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("poi_address", new TableInfo.Column("poi_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("startDayTimeStamp", new TableInfo.Column("startDayTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("tripsLocked", new TableInfo.Column("tripsLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveTripDatabase.put("tripState", new TableInfo.Column("tripState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchiveTripDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchiveTripDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchiveTripDatabase = new TableInfo("archive_trip_database", _columnsArchiveTripDatabase, _foreignKeysArchiveTripDatabase, _indicesArchiveTripDatabase);
        final TableInfo _existingArchiveTripDatabase = TableInfo.read(_db, "archive_trip_database");
        if (! _infoArchiveTripDatabase.equals(_existingArchiveTripDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "archive_trip_database(com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbArchiveTrip).\n"
                  + " Expected:\n" + _infoArchiveTripDatabase + "\n"
                  + " Found:\n" + _existingArchiveTripDatabase);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenTasksDatabase = new HashMap<String, TableInfo.Column>(1);
        // The only column is both not-null and the primary key, matching the DDL for this table.
        _columnsOpenTasksDatabase.put("count", new TableInfo.Column("count", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenTasksDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenTasksDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenTasksDatabase = new TableInfo("open_tasks_database", _columnsOpenTasksDatabase, _foreignKeysOpenTasksDatabase, _indicesOpenTasksDatabase);
        final TableInfo _existingOpenTasksDatabase = TableInfo.read(_db, "open_tasks_database");
        if (! _infoOpenTasksDatabase.equals(_existingOpenTasksDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "open_tasks_database(com.ixtatia.ris.driverlog.android.fw_database_room.model.trip.DbOpenTaskCount).\n"
                  + " Expected:\n" + _infoOpenTasksDatabase + "\n"
                  + " Found:\n" + _existingOpenTasksDatabase);
        }
        final HashMap<String, TableInfo.Column> _columnsTripStatistics = new HashMap<String, TableInfo.Column>(11);
        // Eleven columns are expected, matching the capacity given to the map and the
        // trip-statistics DDL.
        _columnsTripStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("uncategorized_tripType", new TableInfo.Column("uncategorized_tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("uncategorized_percentage", new TableInfo.Column("uncategorized_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("business_tripType", new TableInfo.Column("business_tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("business_percentage", new TableInfo.Column("business_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("private_tripType", new TableInfo.Column("private_tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("private_percentage", new TableInfo.Column("private_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("commute_tripType", new TableInfo.Column("commute_tripType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("commute_percentage", new TableInfo.Column("commute_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistics.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripStatistics = new TableInfo("trip_statistics", _columnsTripStatistics, _foreignKeysTripStatistics, _indicesTripStatistics);
        final TableInfo _existingTripStatistics = TableInfo.read(_db, "trip_statistics");
        if (! _infoTripStatistics.equals(_existingTripStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_statistics(com.ixtatia.ris.driverlog.android.fw_database_room.model.statistics.DbTripStatistics).\n"
                  + " Expected:\n" + _infoTripStatistics + "\n"
                  + " Found:\n" + _existingTripStatistics);
        }
        // Reached only when all four tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "06f4070623d0b38a738212428151fe07", "5b720d0c48989effd9fc498d2a142259");
    // The helper is configured with the context and database name from the supplied configuration
    // and with the callback built above, which receives all create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides which concrete SQLite helper is created;
    // this method only supplies its settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both lookup maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers when they change, so a table added to
    // createAllTables must also be added to this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "todo_trip_database","archive_trip_database","open_tasks_database","trip_statistics");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction starts because the finally block
    // also needs it for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so if any of them throws,
      // setTransactionSuccessful is skipped and none of the tables is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `todo_trip_database`");
      _db.execSQL("DELETE FROM `archive_trip_database`");
      _db.execSQL("DELETE FROM `open_tasks_database`");
      _db.execSQL("DELETE FROM `trip_statistics`");
      // Marks the transaction for commit; endTransaction in the finally block performs the commit
      // or the rollback.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded, before the file-level steps
      // below run.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so deleted pages are written back to the main
      // file before it is compacted; the returned cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call is nested in an outer
      // transaction that is still open, compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so the
    // converters that must be supplied can be checked against this list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TodoTripDao.class, TodoTripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArchiveTripDao.class, ArchiveTripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpenTaskCountDao.class, OpenTaskCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripStatisticsDao.class, TripStatisticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TodoTripDao todoTripDao() {
    // Fast path without locking once the DAO exists; the volatile field makes this read see a
    // completed object.
    if (_todoTripDao != null) {
      return _todoTripDao;
    } else {
      // Locks on the database instance, which all four DAO getters share, so only one thread
      // builds a missing DAO at a time.
      synchronized(this) {
        // Re-checked under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without it two instances could be created.
        if(_todoTripDao == null) {
          // Each DAO receives this database instance, so its queries go through this helper and
          // its invalidation tracker.
          _todoTripDao = new TodoTripDao_Impl(this);
        }
        return _todoTripDao;
      }
    }
  }

  @Override
  public ArchiveTripDao archiveTripDao() {
    if (_archiveTripDao != null) {
      return _archiveTripDao;
    } else {
      synchronized(this) {
        if(_archiveTripDao == null) {
          _archiveTripDao = new ArchiveTripDao_Impl(this);
        }
        return _archiveTripDao;
      }
    }
  }

  @Override
  public OpenTaskCountDao openTaskDao() {
    // Same double-checked lazy construction, backed by the open-task count field.
    if (_openTaskCountDao != null) {
      return _openTaskCountDao;
    } else {
      synchronized(this) {
        if(_openTaskCountDao == null) {
          _openTaskCountDao = new OpenTaskCountDao_Impl(this);
        }
        return _openTaskCountDao;
      }
    }
  }

  @Override
  public TripStatisticsDao tripStatisticsDao() {
    // Same double-checked lazy construction, caching one trip-statistics DAO per database
    // instance.
    if (_tripStatisticsDao != null) {
      return _tripStatisticsDao;
    } else {
      synchronized(this) {
        if(_tripStatisticsDao == null) {
          _tripStatisticsDao = new TripStatisticsDao_Impl(this);
        }
        return _tripStatisticsDao;
      }
    }
  }
}
