/*
 * Answers vehicle and service queries, mostly by passing them to the vehicle SDK and API
 * datasources, and keeps two per-vehicle caches keyed by FIN or VIN. Every service-status check
 * whose response reports an inactive service removes that vehicle's onboarding state, which puts
 * it back in the waiting room. isVehicleFullyOnboarded is true only when a cached state exists and
 * is either flagged fully onboarded or at least an hour old. A second cache records that the store
 * was opened to buy a service, and the mere presence of an entry answers
 * hasStoreOpenedToPurchaseService.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.repository

import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.toSuccessResult
import com.ixtatia.ris.driverlog.android.entities.service.OpenStoreToPurchaseServiceState
import com.ixtatia.ris.driverlog.android.entities.service.ReactivateServiceData
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusRequest
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenStoreToPurchaseServiceCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.VehicleOnboardingStateCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleSDKDatasource
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Hours after the stored onboarding timestamp at which a vehicle counts as fully onboarded even
 * without the explicit flag.
 */
private const val VEHICLE_ONBOARDING_STATE_WAITING_HOURS = 1

class VehicleRepositoryImpl(
    private val vehicleSDKDatasource: VehicleSDKDatasource,
    private val vehicleApiDatasource: VehicleApiDatasource,
    private val vehicleOnboardingStateCache: VehicleOnboardingStateCache,
    private val openStoreToPurchaseServiceCache: OpenStoreToPurchaseServiceCache
) : VehicleRepository {

    /**
     * The SDK result is returned unchanged; the waiting-room check only runs as a side effect
     * through also.
     */
    override suspend fun isServiceEnabled(serviceStatusRequest: ServiceStatusRequest): AppResult<ServiceResponse> {
        return vehicleSDKDatasource.isServiceEnabled(serviceStatusRequest).also {
            enterWaitingRoomIfServiceExpired(it, serviceStatusRequest.finOrVin)
        }
    }

    override suspend fun hasServiceExpired(serviceActivationStatusRequest: ServiceActivationStatusRequest): AppResult<ServiceResponse> {
        return vehicleSDKDatasource.hasServiceExpired(serviceActivationStatusRequest).also {
            enterWaitingRoomIfServiceExpired(it, serviceActivationStatusRequest.finOrVin)
        }
    }

    /**
     * The block runs on the success value through map. A response whose serviceInactive() is true
     * removes the cached onboarding state for finOrVin, and the result itself is not changed.
     */
    private suspend fun enterWaitingRoomIfServiceExpired(
        result: AppResult<ServiceResponse>,
        finOrVin: String
    ) {
        result.map {
            if (it.serviceInactive()) {
                // Set vehicle in Waiting Room
                vehicleOnboardingStateCache.removeState(finOrVin)
            }
        }
    }

    override suspend fun sendVehicleLicensePlate(vehicleLicensePlate: VehicleLicensePlate): AppResult<Unit> {
        return vehicleApiDatasource.sendVehicleLicensePlate(vehicleLicensePlate)
    }

    override suspend fun getSelectedVehicleFinOrVin(): AppResult<String> {
        // A null FIN/VIN, meaning no vehicle is selected, becomes a default error. The helpers
        // below build on this method.
        return vehicleSDKDatasource.getSelectedVehicleFinOrVin()?.let {
            AppResult.Success(it)
        } ?: AppResult.Error()
    }

    override suspend fun getCarModelFromFinOrVin(finOrVin: String): AppResult<String> {
        return vehicleSDKDatasource.getCarModelFromFinOrVin(finOrVin)
    }

    override suspend fun reactivateService(reactivateServiceData: ReactivateServiceData): AppResult<Unit> {
        return vehicleSDKDatasource.reactivateService(reactivateServiceData)
    }

    override fun getVehicleUserType(finOrVin: String) =
        vehicleSDKDatasource.getVehicleUserType(finOrVin)

    override suspend fun getVehicleConnectivityType(finOrVin: String) =
        vehicleSDKDatasource.getVehicleConnectivityType(finOrVin)

    override fun getOpenStoreDeepLink(): Flow<AppResult<LogbookDeepLink>> {
        // Nothing runs until the flow is collected. With no selected vehicle it emits one error
        // and completes; otherwise it emits the SDK's deep-link result once.
        return flow {
            val finOrVin = vehicleSDKDatasource.getSelectedVehicleFinOrVin()
            if (finOrVin == null) {
                emit(AppResult.Error())
                return@flow
            }
            emit(vehicleSDKDatasource.getOpenStoreDeepLink(finOrVin))
        }
    }

    override suspend fun getVehicleImage(vehicleImageRequest: VehicleImageRequest): AppResult<LogbookVehicleImage> {
        return vehicleSDKDatasource.getVehicleImage(vehicleImageRequest)
    }

    override suspend fun isVehicleFullyOnboarded(): AppResult<Boolean> {
        // The result stays false when no vehicle is selected or no state is cached, instead of
        // returning an error. Example: for a state that is not flagged, TimeHelper reporting 0
        // hours gives false, and 1 or more hours gives true.
        var vehicleOnboarded = false
        getSelectedVehicleFinOrVin().map { finOrVin ->
            vehicleOnboardingStateCache.getState(finOrVin).map { vehicleOnboardingState ->
                vehicleOnboarded =
                    vehicleOnboardingState.fullyOnboarded || TimeHelper.numberOfHoursBetween(
                        vehicleOnboardingState.onboardingCompletedTimeStamp,
                        System.currentTimeMillis()
                    ) >= VEHICLE_ONBOARDING_STATE_WAITING_HOURS
            }
        }
        return vehicleOnboarded.toSuccessResult()
    }

    override suspend fun setVehicleFullyOnboarded(): AppResult<Unit> {
        // When no vehicle is selected, the error from getSelectedVehicleFinOrVin passes through.
        // Otherwise the cache marks that vehicle fully onboarded.
        return getSelectedVehicleFinOrVin().map { finOrVin ->
            vehicleOnboardingStateCache.setVehicleFullyOnboarded(finOrVin)
        }
    }

    override suspend fun getVehicleOnboardingStartTimeStamp(): AppResult<Long> {
        // The result starts as an error and is replaced only when both a selected vehicle and its
        // cached state exist, so if either is missing the caller gets an error.
        var vehicleOnboardingStartTimeStamp: AppResult<Long> = AppResult.Error()
        getSelectedVehicleFinOrVin().map { finOrVin ->
            vehicleOnboardingStateCache.getState(finOrVin).map {
                vehicleOnboardingStartTimeStamp = it.onboardingCompletedTimeStamp.toSuccessResult()
            }
        }
        return vehicleOnboardingStartTimeStamp
    }

    override fun isVehicleServiceDeactivatedInBackground(serviceStatusRequest: ServiceStatusRequest): Flow<AppResult<ServiceResponse>> =
        flow {
            // The flow emits only when isServiceEnabled succeeds, and it re-wraps that success
            // value. Collecting it also triggers the waiting-room side effect of isServiceEnabled.
            isServiceEnabled(serviceStatusRequest).map { serviceResponse ->
                emit(serviceResponse.toSuccessResult())
            }
        }

    override suspend fun deactivateService(serviceId: Int): AppResult<Unit> {
        return vehicleSDKDatasource.deactivateService(serviceId)
    }

    override suspend fun setOnOpenStoreToPurchaseService(finOrVin: String): AppResult<Unit> {
        // A purchase-store state is stored for this vehicle, and its presence is what
        // hasStoreOpenedToPurchaseService checks later.
        return openStoreToPurchaseServiceCache.insertState(
            OpenStoreToPurchaseServiceState(finOrVin)
        )
    }

    override suspend fun hasStoreOpenedToPurchaseService(finOrVin: String): AppResult<Boolean> {
        val cachedState = openStoreToPurchaseServiceCache.getState(finOrVin)

        // Any Success from the cache counts as opened, whatever it holds, and any Error counts as
        // not opened, so this method always returns a success result.
        return when (cachedState) {
            is AppResult.Success -> {
                true
            }
            is AppResult.Error -> {
                false
            }
        }.toSuccessResult()
    }

    override suspend fun removeHasStoreOpenedToPurchaseServiceState(finOrVin: String): AppResult<Unit> {
        // Removing the entry makes later hasStoreOpenedToPurchaseService calls for this vehicle
        // report false, because the cache lookup no longer succeeds.
        return openStoreToPurchaseServiceCache.removeState(finOrVin)
    }
}
