/*
 * Runs the menu screens: it connects to the vehicle web socket, tracks how many exported files are
 * unopened, and turns settings and navigation actions into use case calls. Construction starts
 * three jobs in order: a token refresh that ends in a socket connection, a collector for the
 * unopened file count, and an export download check. Socket connection states arrive through
 * connectionStateChanged, which subscribes serviceActivationObserver so that service updates go to
 * onServicesUpdatedCoroutine. Most user actions launch a coroutine in viewModelScope and then post
 * a LiveData event or navigate. onCleared sets isCleared, disposes the subscription and
 * unregisters from the socket.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.socket.observable.ServiceActivationObserver
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.SocketService
import com.ixtatia.mbnetworkkit.socket.message.Observables
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.export.OpenExportSource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.scope.ScopeAction
import com.ixtatia.ris.driverlog.android.entities.service.ReactivateServiceData
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleLicensePlate
import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.CheckExportDownloadStateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadUnopenedHistoryFilesCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.SetFirebaseTrackingEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetNotificationsEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetOpenStoreAppDeepLinkUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetServiceUpdateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.IsVehicleServiceDeactivatedInBackgroundUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.ReactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.SendVehicleLicensePlateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.HasStoreOpenenedToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.RemoveStoreOpenenedToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.openstoretopurchaseservice.SetOpenStoreToPurchaseServiceUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("LongParameterList", "TooManyFunctions")
class MenuViewModel(
    private val scopeHandler: ScopeHandler,
    private val editUserSettingsUseCase: EditUserSettingsUseCase,
    private val setOnboardingCompletedUseCase: SetOnboardingCompletedUseCase,
    internal val getVehicleConnectivityTypeUseCase: GetVehicleConnectivityTypeUseCase,
    internal val getServiceUpdateUseCase: GetServiceUpdateUseCase,
    private val sendVehicleLicensePlateUseCase: SendVehicleLicensePlateUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val getExportDownloadUnopenedHistoryFilesCountUseCase: GetExportDownloadUnopenedHistoryFilesCountUseCase,
    private val setFirebaseTrackingEnabledUseCase: SetFirebaseTrackingEnabledUseCase,
    private val setNotificationsEnabledUseCase: SetNotificationsEnabledUseCase,
    private val getExportFilePathDataUseCase: GetExportFilePathDataUseCase,
    private val reactivateServiceUseCase: ReactivateServiceUseCase,
    private val deleteAllTripsUseCase: DeleteAllTripsUseCase,
    internal val getOpenStoreAppDeepLinkUseCase: GetOpenStoreAppDeepLinkUseCase,
    internal val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase:
        CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase,
    internal val isVehicleServiceDeactivatedInBackgroundUseCase: IsVehicleServiceDeactivatedInBackgroundUseCase,
    private val checkExportDownloadStateUseCase: CheckExportDownloadStateUseCase,
    internal val hasStoreOpenenedToPurchaseServiceUseCase: HasStoreOpenenedToPurchaseServiceUseCase,
    internal val setOpenStoreToPurchaseServiceUseCase: SetOpenStoreToPurchaseServiceUseCase,
    private val removeStoreOpenenedToPurchaseServiceUseCase: RemoveStoreOpenenedToPurchaseServiceUseCase
) : ToolbarViewModel(), SocketConnectionListener {

    // Kept from the last Connected state so that the observer can be disposed on a later
    // Disconnected state and in onCleared.
    private var observables: Observables? = null

    // The token refresh callback may run on another thread, so Volatile makes a clear done in
    // onCleared visible there and stops a socket connection from starting after this view model is
    // gone.
    @Volatile
    private var isCleared = false

    // Filled through postValue, so callers on any thread can update it.
    private val _todoBatchCount = MutableLiveData<Int>()
    val todoBatchCount: LiveData<Int> = _todoBatchCount

    // The view is asked to measure the archive tab through requestArchiveBottomNavRect and sends
    // the result back through updateArchiveBottomNavRect, which feeds archiveBottomNavRect.
    val requestArchiveBottomNavRect = SingleLiveEvent<Unit>()
    private val _archiveBottomNavRect = SingleLiveEvent<VisibleRect>()
    val archiveBottomNavRect: LiveData<VisibleRect> = _archiveBottomNavRect

    private val _openOnboardingDestination = MutableLiveData<OnboardingDestination>()
    val openOnboardingDestination: LiveData<OnboardingDestination> = _openOnboardingDestination

    // Each status update from the socket goes to onServicesUpdated, which moves the work into a
    // coroutine.
    private val serviceActivationObserver = ServiceActivationObserver.ServiceStatus {
        onServicesUpdated(it)
    }
    // Internal rather than private, so code elsewhere in the module that receives this view model,
    // such as the coroutine helpers, can post to it.
    internal val _serviceActivationChanged = MutableLiveData<Unit>()
    val serviceActivationChanged: LiveData<Unit> = _serviceActivationChanged

    // Starts at 0, so collectors see zero until the first count arrives. It falls back to 0 when
    // the count cannot be read.
    private val _unopenedFileCount = MutableStateFlow(0)
    val unopenedFileCount: StateFlow<Int> = _unopenedFileCount

    private val _onCarSelectedEvent = SingleLiveEvent<Unit>()
    val onCarSelectedEvent: LiveData<Unit> = _onCarSelectedEvent

    internal val _openStoreAppDeepLinkEvent = SingleLiveEvent<LogbookDeepLink>()
    val openStoreAppDeepLink: LiveData<LogbookDeepLink> = _openStoreAppDeepLinkEvent

    private val _openLogbookEvent = SingleLiveEvent<Unit>()
    val openLogbookEvent: LiveData<Unit> = _openLogbookEvent

    // These run in this order, but each of the three only starts asynchronous work, so none waits
    // for another.
    init {
        initSocketConnection()
        initUnopenedFileCount()
        checkExportDownloadState()
    }

    private fun checkExportDownloadState() {
        viewModelScope.launch { checkExportDownloadStateUseCase() }
    }

    // The access token comes from the refresh result, and this view model registers as the
    // SocketConnectionListener, so connectionStateChanged receives every later state.
    private fun initSocketConnection() {
        MBIngressKit.refreshTokenIfRequired().onComplete {
            if (!isCleared) {
                SocketService.connectToWebSocket(it.accessToken, this)
            }
        }
    }

    // If the export path cannot be read, the error is dropped and the count keeps its current
    // value, which is 0 on first start.
    private fun initUnopenedFileCount() {
        viewModelScope.launch {
            when (val result = getExportFilePathDataUseCase()) {
                is AppResult.Success -> checkUnopenedFiles(result.value)
                is AppResult.Error -> { }
            }
        }
    }

    // collect suspends until the count flow completes, so the launching coroutine keeps running
    // and each emission overwrites the count. For example, emissions Success(2) and then Error set
    // the count to 2 and then to 0.
    internal suspend fun checkUnopenedFiles(value: ExportFilePathData) =
        getExportDownloadUnopenedHistoryFilesCountUseCase(value).collect {
            _unopenedFileCount.value = when (it) {
                is AppResult.Success -> it.value
                is AppResult.Error -> 0
            }
        }

    // Each state is logged. Only Connected and Disconnected change the subscription. On
    // Disconnected the observer is disposed but the observables reference is kept, and the next
    // Connected replaces it.
    override fun connectionStateChanged(connectionState: ConnectionState) {
        MBLoggerKit.d(connectionState.toString())
        if (connectionState is ConnectionState.Connected) {
            observables = connectionState.observables
            observables?.observe(ServiceActivationStatusUpdateWrapper::class.java, serviceActivationObserver)
        } else if (connectionState is ConnectionState.Disconnected) {
            observables?.dispose(ServiceActivationStatusUpdateWrapper::class.java, serviceActivationObserver)
        }
    }

    // Passes this view model to the helper so it can use the internal use cases and events.
    fun initServiceDeactivatedInBackground() {
        viewModelScope.launch { initServiceDeactivatedInBackgroundCoroutine(this@MenuViewModel) }
    }

    @Suppress("LongMethod")
    private fun onServicesUpdated(mbStatusUpdate: ServiceActivationStatusUpdate) {
        MBLoggerKit.d("Service response onServiceUpdated $mbStatusUpdate")
        viewModelScope.launch {
            onServicesUpdatedCoroutine(this@MenuViewModel, mbStatusUpdate)
        }
    }

    fun onCommuteAutoMappingChanged(enabled: Boolean) {
        viewModelScope.launch { editUserSettingsUseCase.editPoiCommuteMapping(enabled) }
    }

    fun onBusinessTripCreationChanged(enabled: Boolean) {
        viewModelScope.launch { editUserSettingsUseCase.editPoiBusinessAutosave(enabled) }
    }

    // Two events are sent: one whose name carries the choice, and a shared "show_tutorial_again"
    // event whose "enable" parameter is "true" or "false". After both are sent, the coach mark
    // setting is saved.
    fun onShowOnboadingAgainChanged(showOnboardingAgain: Boolean) {
        viewModelScope.launch {
            trackAnalyticsEventUseCase(
                LogbookTrackingEvent(
                    if (showOnboardingAgain) "show_tutorial_again_enabled"
                    else "show_tutorial_again_disabled"
                )
            )
            trackAnalyticsEventUseCase(
                LogbookTrackingEvent("show_tutorial_again", mapOf("enable" to showOnboardingAgain.toString()))
            )
            editUserSettingsUseCase.setShowCoachmarkTutorial(showOnboardingAgain)
        }
    }

    // Logging out is only a navigation to the login screen here.
    fun onLogout() = navigateTo(Screen.Menu.Login)

    // postValue lets callers off the main thread set the count. If it is posted several times
    // quickly, observers may see only the latest value.
    fun setTodoBatchCount(count: Int) {
        _todoBatchCount.postValue(count)
    }

    fun requestArchiveBottomNavRect() {
        requestArchiveBottomNavRect.call()
    }

    fun updateArchiveBottomNavRect(rect: VisibleRect) {
        _archiveBottomNavRect.postValue(rect)
    }

    // Reads the cached settings without suspending. Any error becomes null, so callers must handle
    // the missing settings.
    fun getUserSettings(): UserSettings? =
        getUserSettingsUseCase.getCachedUserSettings().let {
            when (it) {
                is AppResult.Success -> it.value
                is AppResult.Error -> null
            }
        }

    // Onboarding counts as completed only for the Logbook destination. Other destinations pass
    // false. The destination is posted only after that flag has been written.
    fun openOnboardingDestination(destination: OnboardingDestination) {
        viewModelScope.launch {
            setOnboardingCompletedUseCase(destination == OnboardingDestination.Logbook)
            _openOnboardingDestination.postValue(destination)
        }
    }

    // The car selection event fires first. Then onboarding is opened in its own coroutine, so it
    // runs alongside the rest of this block. The license plate send is tried up to three times: an
    // error leaves count 1 and retries, a second error leaves count 2 and retries, and a third
    // error leaves count 3 and stops. A success stops at once.
    fun onVehicleSelected(vehicle: VehicleInfo) {
        viewModelScope.launch {
            _onCarSelectedEvent.postValue(Unit)
            openOnboardingDestination(OnboardingDestination.Onboarding)
            initUnopenedFileCount()
            var sendVehicleLicencePlateRequestsCount = 0
            do {
                sendVehicleLicencePlateRequestsCount++
                val result = sendVehicleLicensePlateUseCase(
                    VehicleLicensePlate(
                        vin = vehicle.finOrVin,
                        licensePlate = vehicle.licensePlate
                    )
                )
            } while (result is AppResult.Error && sendVehicleLicencePlateRequestsCount < 3)
        }
    }

    fun onTrackAnalyticsSettingsChanged(trackingEnabled: Boolean) {
        viewModelScope.launch { setFirebaseTrackingEnabledUseCase(trackingEnabled) }
    }

    fun onPushNotificationsSettingsChanged(pushEnabled: Boolean) {
        viewModelScope.launch { setNotificationsEnabledUseCase(pushEnabled) }
    }

    // A progress indicator is shown before the reactivation request and hidden after it, whatever
    // the result.
    fun reactivateService(finOrVin: String, serviceId: Int) {
        viewModelScope.launch {
            navigateTo(Screen.Progress.Show(false))
            val result = reactivateServiceUseCase(
                ReactivateServiceData(
                    finOrVin = finOrVin,
                    serviceId = serviceId
                )
            )
            when (result) {
                is AppResult.Success -> { // do nothing
                }
                is AppResult.Error -> { // do nothing
                }
            }
            navigateTo(Screen.Progress.Hide)
        }
    }

    // Closing the app goes through the scope handler, not through navigation.
    fun onFinish() {
        scopeHandler.switchScope(ScopeAction.CloseApplication)
    }

    // The tracking event depends on the source. Any source other than ONBOARDING or SETTINGS
    // throws from error() inside the coroutine, and then the export screen is not opened.
    fun openExport(exportCarType: ExportCarType, openExportSource: OpenExportSource) {
        viewModelScope.launch {
            trackAnalyticsEventUseCase(
                when (openExportSource) {
                    OpenExportSource.ONBOARDING -> LogbookTrackingEvent("trip_export_open_source_onboarding")
                    OpenExportSource.SETTINGS -> LogbookTrackingEvent("trip_export_open_source_settings")
                    else -> error("no valid export source: $openExportSource")
                }
            )
            navigateTo(
                Screen.Menu.Settings.Export(exportCarType)
            )
        }
    }

    fun openTripDeleteScreen() {
        navigateTo(Screen.Menu.Settings.DriverlogDataDelete)
    }

    fun openTripAttributes(type: TripAttributeType) {
        navigateTo(Screen.Menu.Settings.TripAttributes(type))
    }

    fun openStoreApp() {
        viewModelScope.launch { openStoreAppCoroutine(this@MenuViewModel) }
    }

    fun openLogbook() {
        viewModelScope.launch {
            // remove all stored trips
            deleteAllTripsUseCase(TripState.TODO)
            deleteAllTripsUseCase(TripState.ARCHIVE)
            // track store app open after service activation separately from driverlog standard onboarding
            val result = hasStoreOpenenedToPurchaseServiceUseCase()
            // A failed flag read is treated like "not opened". After tracking, the flag is removed
            // so the post-purchase event is sent only once for each store visit.
            if (result is AppResult.Success && result.value) {
                trackAnalyticsEventUseCase(
                    LogbookTrackingEvent("onboarding_open_driverlog_after_purchase")
                )
                removeStoreOpenenedToPurchaseServiceUseCase()
            }
            _openLogbookEvent.call()
        }
    }

    // The user is passed to a use case that decides whether analytics, crash reporting and push
    // notifications are allowed. Nothing is returned to the view.
    fun checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(
        user: User
    ) {
        viewModelScope.launch {
            checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase(user)
        }
    }

    // isCleared is set before the socket teardown, so a token refresh still pending cannot connect
    // afterwards. The observer is disposed and its reference dropped, and then this listener is
    // unregistered from the socket service.
    override fun onCleared() {
        super.onCleared()
        isCleared = true
        observables?.dispose(ServiceActivationStatusUpdateWrapper::class.java, serviceActivationObserver)
        observables = null
        SocketService.unregisterFromSocket(this)
    }
}
