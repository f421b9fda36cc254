/*
 * Checks two timing rules against the real repositories: when the in-app rating prompt is due, and
 * when a vehicle counts as fully onboarded. The rating test builds a user repository whose only
 * real dependency is shared-preferences storage on the Robolectric application context, so
 * successive calls see the state earlier calls stored. The onboarding test answers the vehicle
 * repository's collaborators through fake, asking for one selected VIN and then for that VIN's
 * onboarding state.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories

import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleOnboardingState
import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.SharedPreferencesDataSourceImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.repository.UserRepositoryImpl
import com.ixtatia.ris.driverlog.android.fw_repositories.repository.VehicleRepositoryImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.BaseTrackingProvider
import com.ixtatia.ris.driverlog.android.interactor.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The rules of the in-app rating prompt and of a vehicle's onboarding, on the real repositories. */
@RunWith(RobolectricTestRunner::class)
class UserRulesTest {

    /**
     * One day in milliseconds, 86,400,000, used to step the time handed to the rating check.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Tracking provider whose calls all do nothing, so the user repository can be built without
     * reporting anything.
     */
    private val noTracking = object : BaseTrackingProvider() {
        override suspend fun checkIfTrackingAllowed(user: User) = Unit
        override suspend fun enableTracking(enabled: Boolean) = Unit
        override fun report(event: TrackingEvent) = Unit
    }

    @Test
    fun `the rating prompt shows first after 7 days, then after 4 months`() = runBlocking {
        val repository = UserRepositoryImpl(
            fake { _, _ -> null }, fake { _, _ -> null }, fake { _, _ -> null }, noTracking,
            fake { _, _ -> null }, fake { _, _ -> null },
            SharedPreferencesDataSourceImpl(ApplicationProvider.getApplicationContext()),
            fake { _, _ -> null }, fake { _, _ -> null }
        )
        // A fixed epoch-millisecond start keeps the rating test independent of the real clock;
        // only offsets from it matter.
        val start = 1_600_000_000_000L
        // Casts the result to Success, so an error result fails the test with a cast exception
        // instead of reading as false.
        fun showsAt(time: Long) = runBlocking { (repository.shouldShowRatingDialog(time) as AppResult.Success).value }

        // Order matters because the calls share stored state: the first call at start gives false,
        // six days later it is still false, and seven days later it is true.
        assertEquals(listOf(false, false, true), listOf(showsAt(start), showsAt(start + 6 * day), showsAt(start + 7 * day)))
        // After the prompt showed at day 7, 100 days on is still too early.
        assertEquals(false, showsAt(start + 7 * day + 100 * day))
        // 125 days after the prompt at day 7, that is at day 132, it is due again.
        assertEquals(true, showsAt(start + 7 * day + 125 * day))
        // One day later it is off again, so the asserted sequence only holds if showing at day 132
        // restarted the wait.
        assertEquals(false, showsAt(start + 7 * day + 126 * day))
    }

    @Test
    fun `a vehicle counts as onboarded with the flag or one hour after onboarding`() = runBlocking {
        // Builds a fresh repository for each state, so no answer carries over between the four
        // cases.
        fun onboardedWith(state: VehicleOnboardingState?) = runBlocking {
            // The first collaborator answers only the selected-vehicle query, with VIN1, and fails
            // the test on any other call.
            val repository = VehicleRepositoryImpl(
                fake { name, _ -> if (name == "getSelectedVehicleFinOrVin") "VIN1" else error(name) },
                fake { _, _ -> null },
                fake { name, args ->
                    assertEquals(listOf("getState", "VIN1"), listOf(name) + args)
                    // A null state is answered with an error result instead of a state, as a
                    // failed lookup.
                    state?.let { AppResult.Success(it) } ?: AppResult.Error(message = "no state")
                },
                fake { _, _ -> null }
            )
            (repository.isVehicleFullyOnboarded() as AppResult.Success).value
        }
        // Onboarding times are placed relative to the real current time, so the 59 and 61 minute
        // cases keep a minute of margin on each side of the one-hour mark while the test runs.
        val now = System.currentTimeMillis()

        assertEquals(true, onboardedWith(VehicleOnboardingState("VIN1", now, fullyOnboarded = true)))
        assertEquals(false, onboardedWith(VehicleOnboardingState("VIN1", now - TimeUnit.MINUTES.toMillis(59), false)))
        assertEquals(true, onboardedWith(VehicleOnboardingState("VIN1", now - TimeUnit.MINUTES.toMillis(61), false)))
        // A failed state lookup is expected to give Success(false), not an error.
        assertEquals(false, onboardedWith(null))
    }
}
