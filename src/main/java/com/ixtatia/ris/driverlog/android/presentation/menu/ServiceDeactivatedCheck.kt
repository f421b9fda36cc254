package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusData
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType

internal class ServiceDeactivatedCheck(
    private val finOrVin: String,
    private val viewModel: MenuViewModel
) {
    suspend fun check(type: VehicleConnectivityType) {
        // Adapter vehicles are checked against two service app ids, every other connectivity type
        // against one; ServiceUpdateCollector uses the same lists.
        val serviceAppIds = if (type == VehicleConnectivityType.ADAPTER) {
            listOf(40, 782)
        } else listOf(796)
        // Collection suspends check until the use case flow completes.
        viewModel.isVehicleServiceDeactivatedInBackgroundUseCase(ServiceStatusData(finOrVin, serviceAppIds))
            .collect(ServiceDeactivatedStatusCollector(viewModel))
    }
}
