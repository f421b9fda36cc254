/*
 * Checks MenuViewModel against the car and login SDKs' global state and against recording
 * repositories. setUp logs a user in, registers two vehicles with VIN1 selected and builds the
 * view model; tearDown unregisters it from the socket service and clears that global state so the
 * next test starts fresh. Vehicle and user repository calls are recorded as name and first
 * argument, so the tests assert both what the view model emitted and what it asked of the
 * repositories, for a service switched off over the socket and for opening the store twice.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.setServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus as CarServiceStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.mbdeeplinkkit.common.DeepLink
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbnetworkkit.socket.SocketService
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.service.ServiceActivationStatusRequest
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.CheckExportDownloadStateUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadUnopenedHistoryFilesCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.SetFirebaseTrackingEnabledUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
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
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.values
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuViewModelTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    /**
     * Every vehicle and user repository call in order, as its method name and first argument, or
     * null when it has none.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Whether the store was opened to buy the service; the vehicle answer reads it and sets it as
     * stored state would.
     */
    private var storeOpened = false
    /**
     * A single link instance, so the test can check the same link is handed out on each open.
     */
    private val storeLink = LogbookDeepLink("VIN1", DeepLink("rs-store", "rismystore.detail", "store://detail"), FallbackTarget.STORE)

    /**
     * Vehicle repository answer; any method not listed fails the test through error().
     */
    private val vehicles = fake<VehicleRepository> { name, args ->
        calls += name to args.firstOrNull()
        when (name) {
            "getSelectedVehicleFinOrVin" -> AppResult.Success("VIN1")
            "getVehicleConnectivityType" -> AppResult.Success(VehicleConnectivityType.CONNECT)
            // As the real repository: the answer comes from the update itself.
            "hasServiceExpired" -> (args[0] as ServiceActivationStatusRequest).let { request ->
                AppResult.Success(ServiceResponse.Available(request.updates.single { it.id == request.serviceId }.status, true, request.serviceId, request.finOrVin))
            }
            "hasStoreOpenedToPurchaseService" -> AppResult.Success(storeOpened)
            "setOnOpenStoreToPurchaseService" -> AppResult.Success(Unit).also { storeOpened = true }
            "getOpenStoreDeepLink" -> flowOf(AppResult.Success(storeLink))
            else -> error(name)
        }
    }
    /**
     * User repository answer: the export file path lookup fails, every other call, tracking and
     * settings writes included, succeeds with Unit.
     */
    private val user = fake<UserRepository> { name, args ->
        calls += name to args.firstOrNull()
        when (name) {
            "getExportFilePathData" -> AppResult.Error()
            else -> AppResult.Success(Unit)
        }
    }
    /**
     * Trip repository calls all succeed with Unit and are not recorded.
     */
    private val trips = fake<TripRepository> { _, _ -> AppResult.Success(Unit) }
    private lateinit var viewModel: MenuViewModel

    @Before
    fun setUp() {
        // Logs in through the SDK's TAN flow: the user is made known, a TAN is sent and the sent
        // TAN is read back for the credentials.
        MBIngressKit.addKnownUser("driver@example.com")
        MBIngressKit.userService().sendTan("driver@example.com", "DE")
        // The !! fails setUp if no TAN was recorded for the user.
        MBIngressKit.login(UserCredentials("driver@example.com", MBIngressKit.sentLoginTan("driver@example.com")!!))
        // Two vehicles, so a status change on the unselected VIN2 can be told apart from one on
        // the selected VIN1.
        listOf("VIN1", "VIN2").forEach { MBCarKit.addVehicle(VehicleInfo(it)) }
        MBCarKit.selectVehicle("VIN1")
        // The scope handler fails the test on any call, so neither test may switch scope.
        viewModel = MenuViewModel(
            fake<ScopeHandler> { name, _ -> error(name) }, EditUserSettingsUseCase(user), SetOnboardingCompletedUseCase(user),
            GetVehicleConnectivityTypeUseCase(vehicles), GetServiceUpdateUseCase(vehicles), SendVehicleLicensePlateUseCase(vehicles),
            GetUserSettingsUseCase(user), GetExportDownloadUnopenedHistoryFilesCountUseCase(trips), SetFirebaseTrackingEnabledUseCase(user),
            SetNotificationsEnabledUseCase(user), GetExportFilePathDataUseCase(user), ReactivateServiceUseCase(vehicles),
            DeleteAllTripsUseCase(trips), GetOpenStoreAppDeepLinkUseCase(vehicles), TrackAnalyticsEventUseCase(user),
            CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase(user), IsVehicleServiceDeactivatedInBackgroundUseCase(vehicles),
            CheckExportDownloadStateUseCase(trips), HasStoreOpenenedToPurchaseServiceUseCase(vehicles),
            SetOpenStoreToPurchaseServiceUseCase(vehicles), RemoveStoreOpenenedToPurchaseServiceUseCase(vehicles)
        )
    }

    @After
    fun tearDown() {
        // Socket registration, the vehicles and the login are global, so each is undone to keep
        // the tests independent.
        SocketService.unregisterFromSocket(viewModel)
        MBCarKit.clear()
        MBIngressKit.logout()
    }

    @Test
    fun `a service of the selected car switched off over the socket reopens the onboarding`() {
        // Both live data observe before the status changes, so every emission is captured.
        val destinations = viewModel.openOnboardingDestination.values()
        val changes = viewModel.serviceActivationChanged.values()

        // Service 796 is switched off on the car that is not selected.
        MBCarKit.setServiceStatus("VIN2", 796, CarServiceStatus.INACTIVE)
        // A change on an unselected car must not be reported.
        assertEquals(emptyList<Any>(), changes)

        // The same change on the selected car.
        MBCarKit.setServiceStatus("VIN1", 796, CarServiceStatus.INACTIVE)

        // Exactly one activation change must be reported.
        assertEquals(1, changes.size)
        // The onboarding must be opened once, with the Onboarding destination.
        assertSame(OnboardingDestination.Onboarding, destinations.single())
        // The last repository call must mark onboarding as not completed.
        assertEquals("setOnboardingCompleted" to false, calls.last())
        // The car SDK's INACTIVE must reach the expiry check as the app's own
        // ServiceStatus.INACTIVE, in a request that carries exactly one update.
        assertEquals(ServiceStatus.INACTIVE, (calls.single { it.first == "hasServiceExpired" }.second as ServiceActivationStatusRequest).updates.single().status)
    }

    @Test
    fun `the store is remembered as opened and its link handed out each time`() {
        // Observes before the clicks so both handed-out links are captured.
        val links = viewModel.openStoreAppDeepLink.values()

        // The first open happens while the stored flag is still false.
        viewModel.openStoreApp()
        // The second open happens after the first one has set the flag.
        viewModel.openStoreApp()

        // The same link must be handed out on both opens.
        assertEquals(listOf(storeLink, storeLink), links)
        // The first open is tracked as an open, and the second, made after the flag was set, as a
        // reopen.
        assertEquals(listOf("onboarding_open_store_app", "onboarding_reopen_store_app"),
            calls.filter { it.first == "trackAnalyticsEvent" }.map { (it.second as TrackingEvent).tag })
        // The opened flag must be written only once across both opens.
        assertEquals(1, calls.count { it.first == "setOnOpenStoreToPurchaseService" })
    }
}
