/*
 * Decides which onboarding state to show for the currently selected vehicle, and where the
 * screen's two buttons navigate from that state. A check runs at construction and whenever it is
 * rerun. It reads the selected vehicle's FIN or VIN, then the car model, then the user type flow,
 * whose collector receives this ViewModel. For a master user, the connectivity type selects either
 * the connect service check or the adapter service check; each ends in a posted OnboardingState,
 * the error state, or a hand-off to the trips collector, and the vehicle image is fetched
 * afterwards. The button handlers read the last posted state and turn it into an
 * OnboardingDestination.
 */
package com.ixtatia.ris.driverlog.android.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.general.LogbookConstants
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.NoCarInactiveService
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarActivePendingService
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarActiveService
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarAdapterServiceInactive
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarAdapterServicePending
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarAdapterServiceUnavailable
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarInactivePendingService
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarInactiveService
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarInactiveServicePurchased
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarServiceUnavailable
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState.SelectedCarSubUser
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookVehicleImageRequest
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.HasTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.IsServiceActiveStatusUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetCarModelFromFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetSelectedVehicleFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleUserTypeUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.launchWithState

import java.util.Locale

import kotlinx.coroutines.flow.collect

/**
 * The internal members below are internal rather than private so that code outside this class in
 * the same module can reach them, such as the collectors this ViewModel passes itself to.
 */
class OnboardingViewModel(
    private val isServiceActiveStatusUseCase: IsServiceActiveStatusUseCase,
    private val getSelectedVehicleFinOrVinUseCase: GetSelectedVehicleFinOrVinUseCase,
    private val getCarModelFromFinOrVinUseCase: GetCarModelFromFinOrVinUseCase,
    private val getVehicleUserTypeUseCase: GetVehicleUserTypeUseCase,
    private val getVehicleConnectivityTypeUseCase: GetVehicleConnectivityTypeUseCase,
    internal val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val hasTripsUseCase: HasTripsUseCase,
    private val getVehicleImageUseCase: GetVehicleImageUseCase
) : ToolbarViewModel() {

    /**
     * Carries navigation requests; it is written only by the two button handlers.
     */
    private val _openDestination = SingleLiveEvent<OnboardingDestination>()
    val openDestination: LiveData<OnboardingDestination> = _openDestination

    /**
     * Holds the last decided onboarding state, and both button handlers branch on its current
     * value. All writes use postValue, so when several posts happen before the main thread runs,
     * observers see only the last one.
     */
    internal val _onboardingState = MutableLiveData<OnboardingState>()
    val onboardingState: LiveData<OnboardingState> = _onboardingState

    /**
     * Set to true only by showError. Every path that posts a non-error state from this class sets
     * it back to false first.
     */
    private val _showServiceError = MutableLiveData<Boolean>()
    val showServiceError: LiveData<Boolean> = _showServiceError

    /**
     * Nullable because the use case's success value is posted as is.
     */
    private val _carModel = MutableLiveData<String?>()
    val carModel: LiveData<String?> = _carModel

    /**
     * Posted before any service check starts, so observers learn the connectivity type even if a
     * later check fails.
     */
    private val _connectivityType = MutableLiveData<VehicleConnectivityType>()
    val connectivityType: LiveData<VehicleConnectivityType> = _connectivityType

    /**
     * Handed to launchWithState by checkOnboardingState; nothing else in this class writes it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    internal val _hasTrips = MutableLiveData<Boolean>()
    val hasTrips: LiveData<Boolean> = _hasTrips

    /**
     * Receives PlaceHolder when no vehicle is selected, None when the image request fails, and
     * otherwise the fetched image.
     */
    private val _vehicleImage = MutableLiveData<LogbookVehicleImage>()
    val vehicleImage: LiveData<LogbookVehicleImage> = _vehicleImage

    /**
     * Starts the first check as soon as the ViewModel is created, so observers may receive states
     * before they are attached.
     */
    init {
        checkOnboardingState()
    }

    /**
     * Entry point for every check, and also used by retry and onServiceActivationChanged. Any
     * error from the selected-vehicle lookup is treated the same as having no vehicle.
     */
    fun checkOnboardingState() {
        viewModelScope.launchWithState(_isLoading) {
            when (val selectedCar = getSelectedVehicleFinOrVinUseCase.invoke()) {
                is AppResult.Success -> onVehicleConnected(selectedCar.value)
                is AppResult.Error -> onNoVehicleConnected()
            }
        }
    }

    /**
     * Posts the no-car state with the service error hidden and a placeholder image. Only the
     * car=false analytics field is sent.
     */
    private suspend fun onNoVehicleConnected() {
        MBLoggerKit.d("Onboarding - no vehicle connected")
        _showServiceError.postValue(false)
        _onboardingState.postValue(NoCarInactiveService)
        _vehicleImage.postValue(LogbookVehicleImage.PlaceHolder)
        trackOnboardingState(false)
    }

    /**
     * Runs the car model lookup to completion first, then collects the user type flow until it
     * completes. Each emission is handled by a collector built with this ViewModel and the same
     * FIN or VIN.
     */
    private suspend fun onVehicleConnected(finOrVin: String) {
        MBLoggerKit.d("Onboarding - vehicle connected: $finOrVin")

        getCarModelFromSelectedCar(finOrVin)

        getVehicleUserTypeUseCase
            .invoke(finOrVin)
            .collect(OnboardingViewModelOnVehicleConnectedCollector(this, finOrVin))
    }

    /**
     * The master path. A connectivity failure sends the onboarding event with vehicleType "failed"
     * and shows the error state. A success continues into the service checks.
     */
    internal suspend fun onIsMasterUser(finOrVin: String) {
        MBLoggerKit.d("Onboarding - user type: master")
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_user_master"))
        when (val result = getVehicleConnectivityTypeUseCase.invoke(finOrVin)) {
            is AppResult.Success -> onVehicleConnectivityResult(result.value, finOrVin, UserType.MASTER)
            is AppResult.Error -> {
                MBLoggerKit.d("Onboarding - connectivity type: error")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_type_request_failed"))
                trackOnboardingState(true, UserType.MASTER.name, "failed")
                showError()
            }
        }
    }

    /**
     * The sub-user path. The connectivity result only affects the image and the analytics. Whether
     * or not it succeeds, the error flag is cleared and SelectedCarSubUser is posted at the end,
     * so a connectivity failure here never reaches showError.
     */
    internal suspend fun onIsSubUser(finOrVin: String) {
        MBLoggerKit.d("Onboarding - user type: subuser")

        when (val result = getVehicleConnectivityTypeUseCase.invoke(finOrVin)) {
            is AppResult.Success -> {
                MBLoggerKit.d("Onboarding - connectivity type: ${result.value}")
                getVehicleImage(finOrVin, result.value, UserType.SUB)
                trackOnboardingState(true, UserType.SUB.name, result.value.name)
            }
            is AppResult.Error -> {
                MBLoggerKit.d("Onboarding - connectivity type: error")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_type_request_failed"))
                trackOnboardingState(true, UserType.SUB.name, "failed")
            }
        }

        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_user_subuser"))
        _showServiceError.postValue(false)
        _onboardingState.postValue(SelectedCarSubUser)
    }

    /**
     * Only CONNECT and ADAPTER start a service check. For any other connectivity type, only the
     * connectivity value and the image are posted by this method. The image is requested after the
     * service check has finished, because the calls are sequential suspend calls.
     */
    private suspend fun onVehicleConnectivityResult(
        connectivityType: VehicleConnectivityType,
        finOrVin: String,
        userType: UserType,
    ) {
        MBLoggerKit.d("Onboarding - connectivity type: $connectivityType")
        _connectivityType.postValue(connectivityType)
        if (connectivityType == VehicleConnectivityType.CONNECT) {
            onVehicleConnectType(finOrVin)
        } else if (connectivityType == VehicleConnectivityType.ADAPTER) {
            checkGeneralAdapterService(finOrVin)
        }
        getVehicleImage(
            finOrVin = finOrVin,
            vehicleConnectivityType = connectivityType,
            userType = userType,
        )
    }

    /**
     * The request combines the FIN or VIN, the connectivity type and the user type. Any error
     * becomes LogbookVehicleImage.None rather than leaving the previous image in place.
     */
    private suspend fun getVehicleImage(
        finOrVin: String,
        vehicleConnectivityType: VehicleConnectivityType,
        userType: UserType
    ) {
        _vehicleImage.postValue(
            when (val vehicleImageResponse = getVehicleImageUseCase.invoke(
                LogbookVehicleImageRequest(
                    finOrVin = finOrVin,
                    vehicleConnectivityType = vehicleConnectivityType,
                    userType = userType
                )
            )) {
            is AppResult.Success -> vehicleImageResponse.value
            is AppResult.Error -> LogbookVehicleImage.None
        })

    }

    /**
     * Checks the logbook connect service for the vehicle. On success the state is derived by
     * determineOnboardingState with no adapter service, which makes it report the CONNECT
     * connectivity type.
     */
    private suspend fun onVehicleConnectType(finOrVin: String) {
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_type_connect"))

        when (val driverlogServiceResult = isServiceActiveStatusUseCase.invoke(ServiceStatusRequest(finOrVin, LogbookConstants.LOGBOOK_CONNECT_SERVICE_ID))) {
            is AppResult.Success -> {
                MBLoggerKit.d("Onboarding - service activation state: ${driverlogServiceResult.value}")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("van_car_service_succeeded"))
                determineOnboardingState(driverlogServiceResult.value)
            }
            is AppResult.Error -> {
                MBLoggerKit.d("Onboarding - service activation state: error")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("van_car_service_failed"))
                // The arguments are positional. The null fills the adapterService slot and
                // "failed" lands in driverLogService, giving car=true, userType=master,
                // vehicleType=connect, driverlogService=failed.
                trackOnboardingState(
                    true,
                    UserType.MASTER.name,
                    VehicleConnectivityType.CONNECT.name,
                    null,
                    "failed"
                )
                showError()
            }
        }
    }

    /**
     * First step of the adapter path: the general adapter service must be active before the
     * logbook adapter service is queried.
     */
    private suspend fun checkGeneralAdapterService(finOrVin: String) {
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_type_adapter"))

        when (val adapterServiceResult = isServiceActiveStatusUseCase.invoke(ServiceStatusRequest(finOrVin, LogbookConstants.ADAPTER_SERVICE_ID))) {
            is AppResult.Success -> {
                MBLoggerKit.d("Onboarding - adapter service activation state: ${adapterServiceResult.value}")
                onGeneralAdapterServiceSuccess(adapterServiceResult.value, finOrVin)
            }
            is AppResult.Error -> {
                MBLoggerKit.d("Onboarding - adapter service activation state: error")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_adapter_service_failed"))
                // Here "failed" is the fourth argument, so it is reported under adapterService,
                // not driverlogService.
                trackOnboardingState(
                    true,
                    UserType.MASTER.name,
                    VehicleConnectivityType.ADAPTER.name,
                    "failed"
                )
                showError()
            }
        }
    }

    /**
     * Branches are tried in order. UnAvailable leads to the unavailable state, and Available with
     * ACTIVE goes on to the logbook adapter check. Either pending status leads to the pending
     * state. Everything else falls to the inactive state, including a null response and Available
     * with INACTIVE or UNKNOWN.
     */
    private suspend fun onGeneralAdapterServiceSuccess(
        serviceResponse: ServiceResponse?,
        finOrVin: String
    ) {
        if (serviceResponse is ServiceResponse.UnAvailable) {
            onGeneralAdapterServiceUnavailable(serviceResponse)
        } else if (serviceResponse is ServiceResponse.Available && serviceResponse.status == ServiceStatus.ACTIVE) {
            checkDriverlogAdapterService(serviceResponse, finOrVin)
        } else if (serviceResponse is ServiceResponse.Available && (serviceResponse.status == ServiceStatus.ACTIVATION_PENDING || serviceResponse.status == ServiceStatus.DEACTIVATION_PENDING)) {
            onGeneralAdapterServicePending(serviceResponse)
        } else {
            onGeneralAdapterServiceInactive(serviceResponse)
        }
    }

    /**
     * Posts the state without clearing showServiceError. The same holds for the pending and
     * inactive adapter handlers.
     */
    private suspend fun onGeneralAdapterServiceUnavailable(adapterService: ServiceResponse?) {
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_adapter_service_unavailable"))
        trackOnboardingState(
            true,
            UserType.MASTER.name,
            VehicleConnectivityType.ADAPTER.name,
            adapterService?.getStatusText()
        )
        _onboardingState.postValue(SelectedCarAdapterServiceUnavailable)
    }

    /**
     * Reached only with an Available, ACTIVE adapter response. That response is passed on so that
     * the final analytics event can report both services and the ADAPTER connectivity type.
     */
    private suspend fun checkDriverlogAdapterService(
        adapterService: ServiceResponse?,
        finOrVin: String
    ) {
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_adapter_service_active"))

        when (val driverLogServiceResult = isServiceActiveStatusUseCase.invoke(ServiceStatusRequest(finOrVin, LogbookConstants.LOGBOOK_ADAPTER_SERVICE_ID))) {
            is AppResult.Success -> {
                MBLoggerKit.d("Onboarding - driverlog service activation state: ${driverLogServiceResult.value}")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("van_car_service_succeeded"))
                determineOnboardingState(driverLogServiceResult.value, adapterService)
            }
            is AppResult.Error -> {
                MBLoggerKit.d("Onboarding - driverlog service activation state: error")
                trackAnalyticsEventUseCase(LogbookTrackingEvent("van_car_service_failed"))
                trackOnboardingState(
                    true,
                    UserType.MASTER.name,
                    VehicleConnectivityType.ADAPTER.name,
                    adapterService?.getStatusText(),
                    "failed"
                )
                showError()
            }
        }
    }

    /**
     * Covers both ACTIVATION_PENDING and DEACTIVATION_PENDING of the general adapter service; they
     * map to one state.
     */
    private suspend fun onGeneralAdapterServicePending(adapterService: ServiceResponse?) {
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_adapter_service_pending"))
        trackOnboardingState(
            true,
            UserType.MASTER.name,
            VehicleConnectivityType.ADAPTER.name,
            adapterService?.getStatusText()
        )
        _onboardingState.postValue(SelectedCarAdapterServicePending)
    }

    /**
     * Also the fallback for a null adapter response, in which case the adapterService field is
     * left out of the analytics map.
     */
    private suspend fun onGeneralAdapterServiceInactive(adapterService: ServiceResponse?) {
        trackAnalyticsEventUseCase(LogbookTrackingEvent("vehicle_adapter_service_inactive"))
        trackOnboardingState(
            true,
            UserType.MASTER.name,
            VehicleConnectivityType.ADAPTER.name,
            adapterService?.getStatusText()
        )
        _onboardingState.postValue(SelectedCarAdapterServiceInactive)
    }

    /**
     * Maps the logbook service response to a state and reports the connectivity type from
     * adapterService alone. For example, a call with the default null reports CONNECT.
     */
    private suspend fun determineOnboardingState(
        driverlogService: ServiceResponse,
        adapterService: ServiceResponse? = null
    ) {
        _showServiceError.postValue(false)

        // UNKNOWN is treated like an unavailable service. Any status not listed here becomes the
        // plain inactive state.
        val state: OnboardingState = when (driverlogService) {
            is ServiceResponse.UnAvailable -> SelectedCarServiceUnavailable
            is ServiceResponse.Available -> {
                when (driverlogService.status) {
                    ServiceStatus.ACTIVE -> SelectedCarActiveService
                    ServiceStatus.ACTIVATION_PENDING -> SelectedCarActivePendingService
                    ServiceStatus.DEACTIVATION_PENDING -> SelectedCarInactivePendingService
                    ServiceStatus.INACTIVE -> {
                        // A purchased but inactive service keeps its FIN or VIN and service id,
                        // because primaryButtonClicked needs them for the Reactivate destination.
                        if (driverlogService.isPurchased) {
                            SelectedCarInactiveServicePurchased(
                                driverlogService.finOrVin,
                                driverlogService.serviceId
                            )
                        } else {
                            SelectedCarInactiveService
                        }
                    }
                    ServiceStatus.UNKNOWN -> SelectedCarServiceUnavailable
                    else -> SelectedCarInactiveService
                }
            }
        }

        MBLoggerKit.d("Onboarding - determined state: ${state::class.java.simpleName}")

        // The two inactive states are not posted here. They are handed unposted to the trips
        // collector along with both responses.
        if (state is SelectedCarInactiveService || state is SelectedCarInactiveServicePurchased) {
            hasTrips(driverlogService, adapterService, state)
        } else {
            trackOnboardingState(
                true,
                UserType.MASTER.name,
                if (adapterService != null) VehicleConnectivityType.ADAPTER.name else VehicleConnectivityType.CONNECT.name,
                adapterService?.getStatusText(),
                driverlogService.getStatusText()
            )
            _onboardingState.postValue(state)
        }
    }

    /**
     * Collects the trips flow until it completes. Each emission goes to a collector holding this
     * ViewModel, both service responses and the pending state.
     */
    private suspend fun hasTrips(
        driverlogService: ServiceResponse,
        adapterService: ServiceResponse?,
        state: OnboardingState
    ) {
        hasTripsUseCase.invoke()
            .collect(OnboardingViewModelHasTripsCollector(this, adapterService, driverlogService, state))
    }

    /**
     * Builds one "onboarding_state" event. Every argument after carConnected is optional, and a
     * null argument leaves its key out of the map. For example, trackOnboardingState(true, "SUB",
     * "CONNECT") yields car=true, userType=sub, vehicleType=connect.
     */
    internal suspend fun trackOnboardingState(
        carConnected: Boolean,
        userType: String? = null,
        vehicleConnectivityType: String? = null,
        adapterService: String? = null,
        driverLogService: String? = null,
        hasTripsState: String? = null,
    ) {
        // Values are lowercased with the device's default locale, so enum names arrive lowercase
        // in the event.
        val data = mutableMapOf<String, String>().also { dataMap ->
            dataMap["car"] = carConnected.toString()
            userType?.let { dataMap["userType"] = it.lowercase(Locale.getDefault()) }
            vehicleConnectivityType?.let { dataMap["vehicleType"] = it.lowercase(Locale.getDefault()) }
            adapterService?.let { dataMap["adapterService"] = it.lowercase(Locale.getDefault()) }
            driverLogService?.let { dataMap["driverlogService"] = it.lowercase(Locale.getDefault()) }
            hasTripsState?.let { dataMap["hasTrips"] = it.lowercase(Locale.getDefault()) }
        }
        trackAnalyticsEventUseCase(LogbookTrackingEvent("onboarding_state", data))
    }

    /**
     * An error leaves whatever value carModel already holds, so a rerun check does not clear a
     * model resolved earlier.
     */
    private suspend fun getCarModelFromSelectedCar(finOrVin: String) {
        when (val carModelResult = getCarModelFromFinOrVinUseCase.invoke(finOrVin)) {
            is AppResult.Success -> {
                MBLoggerKit.d("Onboarding - car model: ${carModelResult.value}")
                _carModel.postValue(carModelResult.value)
            }
            is AppResult.Error -> {
                // the car model stays unset when it cannot be resolved
            }
        }
    }

    /**
     * Does nothing until a state has been posted. In the error state it restarts the whole check
     * instead of navigating.
     */
    fun primaryButtonClicked() {
        val state = onboardingState.value ?: return
        // States with no mapping fall to else and produce no navigation, for example
        // SelectedCarActivePendingService, SelectedCarInactivePendingService and
        // SelectedCarAdapterServiceUnavailable.
        val destination = when (state) {
            is NoCarInactiveService -> OnboardingDestination.Garage
            is SelectedCarActiveService -> OnboardingDestination.Logbook
            is SelectedCarInactiveService -> OnboardingDestination.Payment
            is SelectedCarInactiveServicePurchased -> OnboardingDestination.Reactivate(
                finOrVin = state.finOrVin,
                serviceId = state.serviceId
            )
            is SelectedCarSubUser, is SelectedCarServiceUnavailable -> OnboardingDestination.Support
            is SelectedCarAdapterServiceInactive, is SelectedCarAdapterServicePending -> OnboardingDestination.AdapterApp
            is OnboardingState.Error -> {
                retry()
                null
            }
            else -> null
        }
        destination?.let { _openDestination.postValue(it) }
    }

    /**
     * Internal so that code outside this class in the module can raise the error state. It sets
     * the flag and posts OnboardingState.Error, which primaryButtonClicked turns into a retry.
     */
    internal fun showError() {
        MBLoggerKit.d("Onboarding - showError")
        _showServiceError.postValue(true)
        _onboardingState.postValue(OnboardingState.Error)
    }

    /**
     * Every state other than the two inactive ones leads to Garage. The inactive ones lead to
     * Export only when hasTrips is exactly true.
     */
    fun secondaryButtonClicked() {
        val state = onboardingState.value ?: return
        val destination = when (state) {
            is SelectedCarInactiveService, is SelectedCarInactiveServicePurchased ->
                if (hasTrips.value == true) OnboardingDestination.Export else OnboardingDestination.Garage
            else -> OnboardingDestination.Garage
        }
        _openDestination.postValue(destination)
    }

    /**
     * Reruns the full check from the selected-vehicle lookup, with no state reset beforehand.
     */
    private fun retry() {
        checkOnboardingState()
    }

    /**
     * Also reruns the full check, so that a change in service activation produces a freshly
     * derived state.
     */
    fun onServiceActivationChanged() {
        checkOnboardingState()
    }
}
