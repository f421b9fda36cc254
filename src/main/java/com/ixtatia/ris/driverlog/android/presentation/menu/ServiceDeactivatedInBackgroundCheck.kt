/*
 * Starts the background deactivation check for the selected vehicle, and returns at once when no
 * vehicle is selected.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.mbcarkit.MBCarKit

internal class ServiceDeactivatedInBackgroundCheck(
    private val viewModel: MenuViewModel
) {
    suspend fun run() {
        val finOrVin = MBCarKit.selectedFinOrVin() ?: return
        // The check runs inside this result's map, with the looked-up type.
        viewModel.getVehicleConnectivityTypeUseCase(finOrVin).map { type ->
            ServiceDeactivatedCheck(finOrVin, viewModel).check(type)
        }
    }
}
