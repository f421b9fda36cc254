/*
 * Picks the service IDs to query from the vehicle's connectivity type, then collects the
 * background-deactivation status flow for those IDs with a ServiceDeactivatedStatusCollector.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.general.LogbookConstants
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusData
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType

internal class ServiceDeactivatedCheck(
    private val finOrVin: String,
    private val viewModel: MenuViewModel
) {
    suspend fun check(type: VehicleConnectivityType) {
        // ADAPTER vehicles query both adapter service IDs; every other connectivity type queries
        // only the connect service ID.
        val serviceAppIds = if (type == VehicleConnectivityType.ADAPTER) {
            listOf(LogbookConstants.ADAPTER_SERVICE_ID, LogbookConstants.LOGBOOK_ADAPTER_SERVICE_ID)
        } else listOf(LogbookConstants.LOGBOOK_CONNECT_SERVICE_ID)
        viewModel.isVehicleServiceDeactivatedInBackgroundUseCase(ServiceStatusData(finOrVin, serviceAppIds))
            .collect(ServiceDeactivatedStatusCollector(viewModel))
    }
}
