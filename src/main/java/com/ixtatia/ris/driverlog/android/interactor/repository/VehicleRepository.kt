/*
 * Declares vehicle-related calls keyed by a FIN or VIN string: model and user-type lookup, license
 * plate and image, onboarding progress, and the state of the paid service. Most calls suspend and
 * return AppResult. Status that can change in the background is exposed as a Flow, namely user
 * type, background service deactivation and the store deep link. A vehicle's store purchase is
 * tracked in three steps: set when the store opens, queried, then removed.
 */
package com.ixtatia.ris.driverlog.android.interactor.repository

import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ReactivateServiceData
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusRequest
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink

import kotlinx.coroutines.flow.Flow

interface VehicleRepository {
    suspend fun getCarModelFromFinOrVin(finOrVin: String): AppResult<String>
    /**
     * Emits UserType values with no AppResult wrapper, so failures are not reported through this
     * Flow as result values.
     */
    fun getVehicleUserType(finOrVin: String): Flow<UserType>
    suspend fun sendVehicleLicensePlate(vehicleLicensePlate: VehicleLicensePlate): AppResult<Unit>
    suspend fun getVehicleImage(vehicleImageRequest: VehicleImageRequest): AppResult<LogbookVehicleImage>
    suspend fun setVehicleFullyOnboarded(): AppResult<Unit>
    suspend fun isVehicleFullyOnboarded(): AppResult<Boolean>
    /**
     * The start time is a Long timestamp.
     */
    suspend fun getVehicleOnboardingStartTimeStamp(): AppResult<Long>
    suspend fun isServiceEnabled(serviceStatusRequest: ServiceStatusRequest): AppResult<ServiceResponse>
    /**
     * Unlike isServiceEnabled, which checks once, this returns a Flow and may report deactivation
     * more than once over time.
     */
    fun isVehicleServiceDeactivatedInBackground(serviceStatusRequest: ServiceStatusRequest): Flow<AppResult<ServiceResponse>>
    suspend fun getSelectedVehicleFinOrVin(): AppResult<String>
    /**
     * Deactivation takes only an Int service id, whereas reactivation needs a full
     * ReactivateServiceData.
     */
    suspend fun deactivateService(serviceId: Int): AppResult<Unit>
    /**
     * Marks, per finOrVin, that the store was opened to buy the service;
     * hasStoreOpenedToPurchaseService reads this mark and
     * removeHasStoreOpenedToPurchaseServiceState clears it.
     */
    suspend fun setOnOpenStoreToPurchaseService(finOrVin: String): AppResult<Unit>
    suspend fun hasStoreOpenedToPurchaseService(finOrVin: String): AppResult<Boolean>
    suspend fun removeHasStoreOpenedToPurchaseServiceState(finOrVin: String): AppResult<Unit>
    /**
     * Uses a ServiceActivationStatusRequest rather than the ServiceStatusRequest used by the
     * enabled checks, yet returns the same ServiceResponse type.
     */
    suspend fun hasServiceExpired(serviceActivationStatusRequest: ServiceActivationStatusRequest): AppResult<ServiceResponse>
    fun getOpenStoreDeepLink(): Flow<AppResult<LogbookDeepLink>>
    suspend fun reactivateService(reactivateServiceData: ReactivateServiceData): AppResult<Unit>
    suspend fun getVehicleConnectivityType(finOrVin: String): AppResult<VehicleConnectivityType>
}
