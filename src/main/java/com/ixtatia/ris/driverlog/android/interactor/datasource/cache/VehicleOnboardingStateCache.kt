package com.ixtatia.ris.driverlog.android.interactor.datasource.cache

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleOnboardingState

/**
 * Datasource interface for maintaining state of one onboarded vehicle by its FIN or VIN.
 */
interface VehicleOnboardingStateCache {

    /**
     * Inserts [VehicleOnboardingState] into local database
     */
    suspend fun insertState(vehicleOnboardingState: VehicleOnboardingState): AppResult<Unit>

    /**
     * Returns [VehicleOnboardingState] specified by [finOrVin].
     */
    suspend fun getState(finOrVin: String): AppResult<VehicleOnboardingState>

    /**
     * Removes [VehicleOnboardingState] where match by [finOrVin]
     */
    suspend fun removeState(finOrVin: String): AppResult<Unit>

    /**
     * Set returned [VehicleOnboardingState] specified by [finOrVin] to [isFullyOnboarded] true
     */
    suspend fun setVehicleFullyOnboarded(finOrVin: String): AppResult<Unit>
}
