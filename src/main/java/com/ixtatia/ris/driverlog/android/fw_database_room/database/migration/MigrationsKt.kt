@file:JvmName("MigrationsKt")

package com.ixtatia.ris.driverlog.android.fw_database_room.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This file contains all the migrations for the persistent room database.
 */
val migration1_2 = object : Migration(1, 2) {
    // Room checks this table against the DbOpenStoreToPurchaseServiceState entity when the
    // database opens, so the column definitions must match it exactly.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE open_store_to_purchase_service (finOrVin TEXT NOT NULL, PRIMARY KEY(finOrVin))")
    }
}
