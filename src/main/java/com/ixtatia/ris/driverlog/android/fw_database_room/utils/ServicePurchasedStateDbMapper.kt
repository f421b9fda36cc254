/*
 * Copies finOrVin between the service purchase-state entity and its database record, in either
 * direction. finOrVin is the only argument passed to either constructor.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.utils

import com.ixtatia.ris.driverlog.android.entities.service.OpenStoreToPurchaseServiceState
import com.ixtatia.ris.driverlog.android.fw_database_room.model.service.DbOpenStoreToPurchaseServiceState

fun OpenStoreToPurchaseServiceState.mapToDbData(): DbOpenStoreToPurchaseServiceState {
    return DbOpenStoreToPurchaseServiceState(
        finOrVin = this.finOrVin
    )
}

fun DbOpenStoreToPurchaseServiceState.mapToEntity():OpenStoreToPurchaseServiceState{
    return OpenStoreToPurchaseServiceState(
        finOrVin = this.finOrVin
    )
}
