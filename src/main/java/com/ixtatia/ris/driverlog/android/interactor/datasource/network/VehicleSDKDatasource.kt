/*
 * Reads vehicle and account data and manages services through a vehicle SDK: selected vehicle,
 * account name, user type, connectivity, image, car model, service status, reactivation,
 * deactivation, expiry and a store deep link. Several calls take a finOrVin String of the kind
 * getSelectedVehicleFinOrVin returns.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.service.ReactivateServiceData
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusRequest
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink

import kotlinx.coroutines.flow.Flow

interface VehicleSDKDatasource {
    /**
     * Returns a plain nullable String rather than an AppResult, so callers must handle null before
     * passing it on as finOrVin.
     */
    suspend fun getSelectedVehicleFinOrVin(): String?
    suspend fun getUserAccountName(): AppResult<String>
    /**
     * The only Flow here, and it emits UserType values directly, without an AppResult wrapper.
     */
    fun getVehicleUserType(finOrVin: String): Flow<UserType>
    suspend fun getVehicleConnectivityType(finOrVin: String): AppResult<VehicleConnectivityType>
    suspend fun getVehicleImage(
        vehicleImageRequest: VehicleImageRequest
    ): AppResult<LogbookVehicleImage>

    suspend fun getCarModelFromFinOrVin(finOrVin: String): AppResult<String>
    /**
     * isServiceEnabled and hasServiceExpired both return ServiceResponse but take different
     * request types.
     */
    suspend fun isServiceEnabled(serviceStatusRequest: ServiceStatusRequest): AppResult<ServiceResponse>
    suspend fun reactivateService(reactivateServiceData: ReactivateServiceData): AppResult<Unit>
    suspend fun deactivateService(serviceId: Int): AppResult<Unit>
    suspend fun getOpenStoreDeepLink(finOrVin: String): AppResult<LogbookDeepLink>
    suspend fun hasServiceExpired(
        serviceActivationStatusRequest: ServiceActivationStatusRequest
    ): AppResult<ServiceResponse>
}
