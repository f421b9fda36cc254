/*
 * Declares the on-disk Room database named persistent_database. It holds onboarding, export state,
 * export history and store-to-purchase rows and hands out their DAOs. getInstance shares one
 * instance per process through double-checked locking: a volatile read serves the fast path, and
 * only when it is null does a thread take the lock, check again and build. Version 2 is reached
 * from version 1 through migration1_2, which creates the open_store_to_purchase_service table.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportHistoryFilesDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.export.ExportStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service.OpenStoreToPurchaseServiceDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.user.VehicleOnboardingStateDao
import com.ixtatia.ris.driverlog.android.fw_database_room.database.migration.migration1_2
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportHistoryFile
import com.ixtatia.ris.driverlog.android.fw_database_room.model.export.DbExportStateModel
import com.ixtatia.ris.driverlog.android.fw_database_room.model.service.DbOpenStoreToPurchaseServiceState
import com.ixtatia.ris.driverlog.android.fw_database_room.model.user.DbVehicleOnboardingState

/**
 * Raising version needs a matching Migration in addMigrations; without one, Room refuses to open
 * an existing database at the older version.
 */
@Database(
    entities = [DbVehicleOnboardingState::class,
        DbExportStateModel::class, DbExportHistoryFile::class, DbOpenStoreToPurchaseServiceState::class],
    version = 2
)
abstract class PersistentDatabase : RoomDatabase() {
    abstract fun vehicleOnboardingStateDao(): VehicleOnboardingStateDao
    abstract fun exportStateDao(): ExportStateDao
    abstract fun exportHistoryFilesDao(): ExportHistoryFilesDao
    abstract fun openStoreToPurchaseServiceDao(): OpenStoreToPurchaseServiceDao

    companion object {

        @Volatile
        private var INSTANCE: PersistentDatabase? = null

        fun getInstance(context: Context): PersistentDatabase {
            // Reading the volatile field once into a local avoids a second read between the null
            // check and the return.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Another thread may have built the instance while this one waited for the lock
                INSTANCE?.let { return it }
                // The application context keeps the long-lived singleton from holding on to a
                // shorter-lived context passed in.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    PersistentDatabase::class.java,
                    "persistent_database"
                ).addMigrations(migration1_2).build()
                // The field is set only after build() returns, so other threads never see an
                // unfinished database.
                INSTANCE = instance
                return instance
            }
        }
    }
}
