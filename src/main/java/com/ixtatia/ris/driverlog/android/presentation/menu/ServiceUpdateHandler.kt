/*
 * Applies a service activation update only when its finOrVin equals the selected vehicle's. It
 * then looks up that vehicle's connectivity type and runs ServiceUpdateCollector with it inside
 * the result's map.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate as MBServiceActivationStatusUpdate

internal class ServiceUpdateHandler(
    private val viewModel: MenuViewModel,
    private val mbStatusUpdate: MBServiceActivationStatusUpdate
) {
    suspend fun run() {
        if (MBCarKit.selectedFinOrVin() != mbStatusUpdate.finOrVin) return
        viewModel.getVehicleConnectivityTypeUseCase(mbStatusUpdate.finOrVin).map { type ->
            ServiceUpdateCollector(viewModel, mbStatusUpdate).check(type)
        }
    }
}
