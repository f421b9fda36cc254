/*
 * Immutable value holding just a FIN or VIN string, compared by value.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.service

data class DbOpenStoreToPurchaseServiceState(
    val finOrVin: String
)
