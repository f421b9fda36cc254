/*
 * Defines a SQLite schema of four tables holding export state, export history files, per-vehicle
 * onboarding state and a per-vehicle store-purchase flag. It also wires that schema into the Room
 * runtime. createOpenHelper hands RoomOpenHelper a delegate that creates, drops and validates the
 * tables when the file is opened, created or migrated. createInvalidationTracker names the same
 * four tables so observers learn of writes to them. clearAllTables empties them in a single
 * transaction. Each DAO accessor lazily builds one shared DAO bound to this database, and all DAOs
 * run their queries through it.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao_Impl;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao_Impl;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service.OpenStoreToPurchaseServiceDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service.OpenStoreToPurchaseServiceDao_Impl;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user.VehicleOnboardingStateDao;
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user.VehicleOnboardingStateDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersistentDatabase_Impl extends PersistentDatabase {
  // Cached DAO instance, created on first call to exportStateDao; volatile so the unlocked null
  // check in the accessor sees a fully built object published by another thread.
  private volatile ExportStateDao _exportStateDao;

  // Cached DAO for export history files, lazily created under the same double-checked locking as
  // the other DAO fields.
  private volatile ExportHistoryFilesDao _exportHistoryFilesDao;

  // Cached DAO for vehicle onboarding state, null until vehicleOnboardingStateDao is first called.
  private volatile VehicleOnboardingStateDao _vehicleOnboardingStateDao;

  // Cached DAO for the store-purchase table, null until openStoreToPurchaseServiceDao is first
  // called.
  private volatile OpenStoreToPurchaseServiceDao _openStoreToPurchaseServiceDao;

  // Builds the open helper that the base class uses for every connection; table creation,
  // validation and callback dispatch all happen inside the callback built here, when SQLite opens
  // the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 2; RoomOpenHelper compares it with the
    // file's stored version to choose between onCreate, migration and a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column lists and primary keys here must stay identical to the TableInfo built in
        // onValidateSchema, or a freshly created database would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `export_download_database` (`id` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `export_history_files` (`filePath` TEXT, `name` TEXT, `exportDateFrom` TEXT NOT NULL, `exportDateTo` TEXT NOT NULL, `fileType` TEXT NOT NULL, `userId` TEXT NOT NULL, `finOrVin` TEXT, `fileOpened` INTEGER NOT NULL, `downloadOngoing` INTEGER NOT NULL, `exportCarType` TEXT NOT NULL, `exportTriggerTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`exportTriggerTimeStamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_onboarding_state_database` (`finOrVin` TEXT NOT NULL, `onboardingCompletedTimeStamp` INTEGER NOT NULL, `fullyOnboarded` INTEGER NOT NULL, PRIMARY KEY(`finOrVin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_store_to_purchase_service` (`finOrVin` TEXT NOT NULL, PRIMARY KEY(`finOrVin`))");
        // Records the schema hash in a one-row bookkeeping table; the fixed id makes INSERT OR
        // REPLACE overwrite that row rather than add one, and the value matches the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31a64aec0061af2e5e95fb97506f9d6b')");
      }

      // Runs on a destructive migration; room_master_table is left alone because createAllTables
      // rewrites its row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `export_download_database`");
        _db.execSQL("DROP TABLE IF EXISTS `export_history_files`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_onboarding_state_database`");
        _db.execSQL("DROP TABLE IF EXISTS `open_store_to_purchase_service`");
        // Listeners are told only after all four tables are gone, so any work they do sees the
        // emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called only when the file has just been created, after createAllTables, so registered
      // callbacks can seed data into existing tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Publishing mDatabase and starting the invalidation tracker before the user callbacks means
      // any query a callback runs is already tracked and goes through a set database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations so that their table changes are not blocked by leftover triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected description of each table and compares it with what TableInfo.read
      // finds in the file; the first mismatch returns a failed result naming the table, its model
      // class and both descriptions, which makes RoomOpenHelper reject the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsExportDownloadDatabase = new HashMap<String, TableInfo.Column>(2);
        // In each Column the boolean is NOT NULL and the integer is the primary-key position, 1
        // for the key column and 0 otherwise; id is thus the single-column key.
        _columnsExportDownloadDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportDownloadDatabase.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExportDownloadDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExportDownloadDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExportDownloadDatabase = new TableInfo("export_download_database", _columnsExportDownloadDatabase, _foreignKeysExportDownloadDatabase, _indicesExportDownloadDatabase);
        final TableInfo _existingExportDownloadDatabase = TableInfo.read(_db, "export_download_database");
        if (! _infoExportDownloadDatabase.equals(_existingExportDownloadDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "export_download_database(com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportStateModel).\n"
                  + " Expected:\n" + _infoExportDownloadDatabase + "\n"
                  + " Found:\n" + _existingExportDownloadDatabase);
        }
        final HashMap<String, TableInfo.Column> _columnsExportHistoryFiles = new HashMap<String, TableInfo.Column>(11);
        // filePath, name and finOrVin are the only nullable columns in this table (false here),
        // matching the CREATE statement that omits NOT NULL for them.
        _columnsExportHistoryFiles.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("exportDateFrom", new TableInfo.Column("exportDateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("exportDateTo", new TableInfo.Column("exportDateTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("finOrVin", new TableInfo.Column("finOrVin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("fileOpened", new TableInfo.Column("fileOpened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("downloadOngoing", new TableInfo.Column("downloadOngoing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportHistoryFiles.put("exportCarType", new TableInfo.Column("exportCarType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // exportTriggerTimeStamp is the primary key, so two exports written with the same
        // timestamp occupy one row.
        _columnsExportHistoryFiles.put("exportTriggerTimeStamp", new TableInfo.Column("exportTriggerTimeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExportHistoryFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExportHistoryFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExportHistoryFiles = new TableInfo("export_history_files", _columnsExportHistoryFiles, _foreignKeysExportHistoryFiles, _indicesExportHistoryFiles);
        final TableInfo _existingExportHistoryFiles = TableInfo.read(_db, "export_history_files");
        // Example: a file whose fileOpened column was created as TEXT would make equals fail here,
        // and the tables after this one are never checked.
        if (! _infoExportHistoryFiles.equals(_existingExportHistoryFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "export_history_files(com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile).\n"
                  + " Expected:\n" + _infoExportHistoryFiles + "\n"
                  + " Found:\n" + _existingExportHistoryFiles);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicleOnboardingStateDatabase = new HashMap<String, TableInfo.Column>(3);
        // finOrVin is the key, so each vehicle has at most one onboarding row.
        _columnsVehicleOnboardingStateDatabase.put("finOrVin", new TableInfo.Column("finOrVin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleOnboardingStateDatabase.put("onboardingCompletedTimeStamp", new TableInfo.Column("onboardingCompletedTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleOnboardingStateDatabase.put("fullyOnboarded", new TableInfo.Column("fullyOnboarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleOnboardingStateDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleOnboardingStateDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleOnboardingStateDatabase = new TableInfo("vehicle_onboarding_state_database", _columnsVehicleOnboardingStateDatabase, _foreignKeysVehicleOnboardingStateDatabase, _indicesVehicleOnboardingStateDatabase);
        final TableInfo _existingVehicleOnboardingStateDatabase = TableInfo.read(_db, "vehicle_onboarding_state_database");
        if (! _infoVehicleOnboardingStateDatabase.equals(_existingVehicleOnboardingStateDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_onboarding_state_database(com.ixtatia.ris.driverlog.android.fw_database_room.model.user.DbVehicleOnboardingState).\n"
                  + " Expected:\n" + _infoVehicleOnboardingStateDatabase + "\n"
                  + " Found:\n" + _existingVehicleOnboardingStateDatabase);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenStoreToPurchaseService = new HashMap<String, TableInfo.Column>(1);
        // The table's only column is its key, so a row's presence alone carries the state for that
        // vehicle.
        _columnsOpenStoreToPurchaseService.put("finOrVin", new TableInfo.Column("finOrVin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenStoreToPurchaseService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenStoreToPurchaseService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenStoreToPurchaseService = new TableInfo("open_store_to_purchase_service", _columnsOpenStoreToPurchaseService, _foreignKeysOpenStoreToPurchaseService, _indicesOpenStoreToPurchaseService);
        final TableInfo _existingOpenStoreToPurchaseService = TableInfo.read(_db, "open_store_to_purchase_service");
        if (! _infoOpenStoreToPurchaseService.equals(_existingOpenStoreToPurchaseService)) {
          return new RoomOpenHelper.ValidationResult(false, "open_store_to_purchase_service(com.ixtatia.ris.driverlog.android.fw_database_room.model.service.DbOpenStoreToPurchaseServiceState).\n"
                  + " Expected:\n" + _infoOpenStoreToPurchaseService + "\n"
                  + " Found:\n" + _existingOpenStoreToPurchaseService);
        }
        // Reached only after all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "31a64aec0061af2e5e95fb97506f9d6b", "16ad03761681ffa23dc1177f7712f9dd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite implementation backs the helper; this class only
    // supplies the name, context and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empty maps mean no FTS shadow tables and no views; the four names listed are the tables whose
  // writes notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "export_download_database","export_history_files","vehicle_onboarding_state_database","open_store_to_purchase_service");
  }

  // Empties every table but keeps the schema, so the database stays valid and openable afterwards.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the deletes, checkpoint and VACUUM are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit or roll back together; setTransactionSuccessful is skipped if a
      // delete throws, so endTransaction then rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `export_download_database`");
      _db.execSQL("DELETE FROM `export_history_files`");
      _db.execSQL("DELETE FROM `vehicle_onboarding_state_database`");
      _db.execSQL("DELETE FROM `open_store_to_purchase_service`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even after a failed delete the write-ahead log is checkpointed into
      // the main file before the space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // runtime can check that matching converter instances were supplied to the database.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExportStateDao.class, ExportStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExportHistoryFilesDao.class, ExportHistoryFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleOnboardingStateDao.class, VehicleOnboardingStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpenStoreToPurchaseServiceDao.class, OpenStoreToPurchaseServiceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read serves the common case, and the second null check
  // inside synchronized stops two racing threads from each building a DAO.
  @Override
  public ExportStateDao exportStateDao() {
    if (_exportStateDao != null) {
      return _exportStateDao;
    } else {
      synchronized(this) {
        if(_exportStateDao == null) {
          _exportStateDao = new ExportStateDao_Impl(this);
        }
        return _exportStateDao;
      }
    }
  }

  // Same lazy pattern as exportStateDao; every caller gets the one DAO instance bound to this
  // database.
  @Override
  public ExportHistoryFilesDao exportHistoryFilesDao() {
    if (_exportHistoryFilesDao != null) {
      return _exportHistoryFilesDao;
    } else {
      synchronized(this) {
        if(_exportHistoryFilesDao == null) {
          _exportHistoryFilesDao = new ExportHistoryFilesDao_Impl(this);
        }
        return _exportHistoryFilesDao;
      }
    }
  }

  // Lazily creates the onboarding DAO once, locking on this database object like the other
  // accessors.
  @Override
  public VehicleOnboardingStateDao vehicleOnboardingStateDao() {
    if (_vehicleOnboardingStateDao != null) {
      return _vehicleOnboardingStateDao;
    } else {
      synchronized(this) {
        if(_vehicleOnboardingStateDao == null) {
          _vehicleOnboardingStateDao = new VehicleOnboardingStateDao_Impl(this);
        }
        return _vehicleOnboardingStateDao;
      }
    }
  }

  // Lazily creates the store-purchase DAO once; after the first call, reads take the lock-free
  // branch.
  @Override
  public OpenStoreToPurchaseServiceDao openStoreToPurchaseServiceDao() {
    if (_openStoreToPurchaseServiceDao != null) {
      return _openStoreToPurchaseServiceDao;
    } else {
      synchronized(this) {
        if(_openStoreToPurchaseServiceDao == null) {
          _openStoreToPurchaseServiceDao = new OpenStoreToPurchaseServiceDao_Impl(this);
        }
        return _openStoreToPurchaseServiceDao;
      }
    }
  }
}
