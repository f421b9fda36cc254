/*
 * Checks how OnboardingViewModel turns the selected car's user type, connectivity, service states
 * and trips into an onboarding state, tracked analytics and the destinations of its two buttons.
 * Each test builds view models through onboarding(), whose fake repositories answer by method
 * name. It then reads onboardingState and the other LiveData directly, or presses a button and
 * reads the last destination emitted. Tracking events from every view model built in a test land
 * in the shared tracked list, which JUnit creates anew for each test because each test gets a new
 * instance.
 */
package com.ixtatia.ris.driverlog.android.presentation.onboarding

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState
import com.ixtatia.ris.driverlog.android.entities.service.ServiceResponse
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatus
import com.ixtatia.ris.driverlog.android.entities.service.ServiceStatusRequest
import com.ixtatia.ris.driverlog.android.entities.user.UserType
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType.ADAPTER
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType.CONNECT
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.HasTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.IsServiceActiveStatusUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetCarModelFromFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetSelectedVehicleFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleUserTypeUseCase
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.values
import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingViewModelTest {
    /**
     * Runs LiveData updates on the calling thread, so values read right after a call are already
     * set.
     */
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    /**
     * Every TrackingEvent the fake user repository receives, in order of arrival; tests filter and
     * count it by tag.
     */
    private val tracked = mutableListOf<TrackingEvent>()

    /** The selected car VIN1 with the given user type, connectivity, car services by id and trips or none. */
    private fun onboarding(userType: UserType, type: VehicleConnectivityType, services: Map<Int, ServiceResponse>, hasTrips: Boolean = true): OnboardingViewModel {
        // Answers each VehicleRepository call by method name, and any other method fails with its
        // name. isServiceEnabled looks up the requested id with getValue, which throws for an id
        // missing from the map, so a case's map must hold every service id the view model asks
        // for.
        val vehicles = fake<VehicleRepository> { name, args ->
            when (name) {
                "getSelectedVehicleFinOrVin" -> AppResult.Success("VIN1")
                "getCarModelFromFinOrVin" -> AppResult.Success("EQV")
                "getVehicleUserType" -> flowOf(userType)
                "getVehicleConnectivityType" -> AppResult.Success(type)
                "isServiceEnabled" -> AppResult.Success(services.getValue((args[0] as ServiceStatusRequest).serviceId))
                "getVehicleImage" -> AppResult.Success(LogbookVehicleImage.None)
                else -> error(name)
            }
        }
        // hasTrips is a flow with a single Success value; the default true covers every case that
        // doesn't pass false.
        val trips = fake<TripRepository> { name, _ -> if (name == "hasTrips") flowOf(AppResult.Success(hasTrips)) else error(name) }
        // Treats every UserRepository call as a tracking call: args[0] is cast to TrackingEvent
        // and recorded, and the answer is always Success(Unit).
        val user = fake<UserRepository> { _, args -> AppResult.Success(Unit).also { tracked += args[0] as TrackingEvent } }
        // All vehicle use cases share the one fake, so every one of them sees the same car VIN1
        // with the same answers.
        return OnboardingViewModel(
            IsServiceActiveStatusUseCase(vehicles), GetSelectedVehicleFinOrVinUseCase(vehicles),
            GetCarModelFromFinOrVinUseCase(vehicles), GetVehicleUserTypeUseCase(vehicles),
            GetVehicleConnectivityTypeUseCase(vehicles), TrackAnalyticsEventUseCase(user),
            HasTripsUseCase(trips), GetVehicleImageUseCase(vehicles)
        )
    }

    /**
     * An available service record for VIN1; purchased defaults to true, so only the unpaid cases
     * pass false.
     */
    private fun service(id: Int, status: ServiceStatus, purchased: Boolean = true) =
        ServiceResponse.Available(status, purchased, id, "VIN1")

    /**
     * Returns the destination the primary button emits, or null if it emits none. The list from
     * values() is taken before the click so that the click's emission is caught in it, and
     * lastOrNull gives null when the click leads nowhere.
     */
    private fun OnboardingViewModel.primaryDestination(): OnboardingDestination? {
        val destinations = openDestination.values()
        primaryButtonClicked()
        return destinations.lastOrNull()
    }

    @Test
    fun `the car services decide where the primary button leads`() {
        val inactive = service(796, ServiceStatus.INACTIVE, purchased = false)
        // Each case pairs a freshly built view model with the destination its primary button
        // should emit. For a connected car, service 796 decides between Payment (inactive and
        // unpaid) and Logbook (active), and a SUB user goes to Support. An adapter car needs 40
        // and 782 active for Logbook, goes to AdapterApp when 40 is inactive and to no destination
        // when 40 is unavailable.
        val cases = listOf(
            onboarding(UserType.MASTER, CONNECT, mapOf(796 to inactive)) to OnboardingDestination.Payment,
            onboarding(UserType.MASTER, CONNECT, mapOf(796 to service(796, ServiceStatus.ACTIVE))) to OnboardingDestination.Logbook,
            onboarding(UserType.SUB, CONNECT, emptyMap()) to OnboardingDestination.Support,
            onboarding(UserType.MASTER, ADAPTER, mapOf(40 to service(40, ServiceStatus.ACTIVE), 782 to service(782, ServiceStatus.ACTIVE))) to OnboardingDestination.Logbook,
            onboarding(UserType.MASTER, ADAPTER, mapOf(40 to service(40, ServiceStatus.INACTIVE))) to OnboardingDestination.AdapterApp,
            onboarding(UserType.MASTER, ADAPTER, mapOf(40 to ServiceResponse.UnAvailable)) to null,
        )
        // assertSame compares by reference, and the index in the message names the failing case.
        cases.forEachIndexed { index, (viewModel, destination) ->
            assertSame("case $index", destination, viewModel.primaryDestination())
        }
        // The last case, with adapter service 40 unavailable, also moves the state to
        // SelectedCarAdapterServiceUnavailable.
        assertSame(OnboardingState.SelectedCarAdapterServiceUnavailable, cases.last().first.onboardingState.value)
    }

    @Test
    fun `an unpaid service waits for the trips and offers the export besides the store, without trips the garage`() {
        val viewModel = onboarding(UserType.MASTER, CONNECT, mapOf(796 to service(796, ServiceStatus.INACTIVE, purchased = false)))

        // State and hasTrips are already set when onboarding() returns, since no further call is
        // made before reading them.
        assertSame(OnboardingState.SelectedCarInactiveService, viewModel.onboardingState.value)
        assertEquals(true, viewModel.hasTrips.value)
        // The last onboarding_state event carries the whole situation as string values, with user
        // and vehicle types in lower case and the service status as inactive.
        val stateEvent = tracked.last { it.tag == "onboarding_state" }
        assertEquals(mapOf("car" to "true", "userType" to "master", "vehicleType" to "connect",
            "driverlogService" to "inactive", "hasTrips" to "true"), stateEvent.value)
        // With trips present the secondary button leads to Export.
        val destinations = viewModel.openDestination.values()
        viewModel.secondaryButtonClicked()
        assertSame(OnboardingDestination.Export, destinations.last())

        // The same unpaid service without trips sends the secondary button to Garage instead.
        val noTrips = onboarding(UserType.MASTER, CONNECT, mapOf(796 to service(796, ServiceStatus.INACTIVE, purchased = false)), hasTrips = false)
        val noTripsDestinations = noTrips.openDestination.values()
        noTrips.secondaryButtonClicked()
        assertSame(OnboardingDestination.Garage, noTripsDestinations.last())
    }

    @Test
    fun `a paid but inactive service is reactivated with its id`() {
        // Adapter service 40 is active and 782 is paid but inactive, so the primary button asks
        // for reactivation instead of opening the logbook.
        val viewModel = onboarding(UserType.MASTER, ADAPTER, mapOf(40 to service(40, ServiceStatus.ACTIVE), 782 to service(782, ServiceStatus.INACTIVE)))

        // The cast fails the test if the destination is of any other type.
        val reactivate = viewModel.primaryDestination() as OnboardingDestination.Reactivate

        // The destination names the car and the inactive service, 782 rather than the active 40.
        assertEquals("VIN1" to 782, reactivate.finOrVin to reactivate.serviceId)
    }

    @Test
    fun `an unknown user type shows the error and the primary button checks again`() {
        // UNKNOWN as the user type, with no services at all.
        val viewModel = onboarding(UserType.UNKNOWN, CONNECT, emptyMap())
        assertSame(OnboardingState.Error, viewModel.onboardingState.value)
        assertEquals(true, viewModel.showServiceError.value)
        // Loading the car tracked exactly one failure event.
        assertEquals(1, tracked.count { it.tag == "vehicle_user_request_failed" })

        // Pressing the primary button in the error state loads again, which tracks a second
        // failure event.
        viewModel.primaryButtonClicked()

        assertEquals(2, tracked.count { it.tag == "vehicle_user_request_failed" })
    }
}
