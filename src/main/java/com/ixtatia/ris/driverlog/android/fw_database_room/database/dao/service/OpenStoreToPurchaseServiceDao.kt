/*
 * Per-vehicle rows in open_store_to_purchase_service, keyed by finOrVin. The plain insert aborts
 * on a duplicate key, so callers remove the state before inserting it again for the same vehicle.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.database.dao.service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.ixtatia.ris.driverlog.android.fw_database_room.model.service.DbOpenStoreToPurchaseServiceState

@Dao
interface OpenStoreToPurchaseServiceDao {

    /**
     * Returns null when the vehicle has no row.
     */
    @Query("SELECT * FROM open_store_to_purchase_service WHERE finOrVin = :finOrVin LIMIT 1")
    fun getState(finOrVin: String): DbOpenStoreToPurchaseServiceState?

    @Insert
    fun insertState(dbState: DbOpenStoreToPurchaseServiceState)

    @Query("DELETE FROM open_store_to_purchase_service WHERE finOrVin = :finOrVin")
    fun removeState(finOrVin: String)
}
