/*
 * Checks that the archive trip edit screen hides its progress again when saving a private trip
 * whose details failed to load. Every repository call answers with an error, and navigation events
 * are read through values(), which has to observe before the click to capture them.
 * InstantTaskExecutorRule and the unconfined main dispatcher make the view model's work run
 * synchronously, so the assertion right after the click sees its outcome.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.values
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArchiveDetailEditViewModelTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    @Test
    fun `saving a private trip whose details did not load takes the progress down again`() {
        // Only getTrip is allowed on the trip repository and it fails, so the trip's details never
        // load.
        val trips = fake<TripRepository> { name, _ -> if (name == "getTrip") AppResult.Error() else error(name) }
        val user = fake<UserRepository> { _, _ -> AppResult.Error() }
        // Built for trip id 7 as a private trip, with null as the first argument.
        val viewModel = ArchiveDetailEditViewModel(null, 7, TripType.PRIVATE, GetTripUseCase(trips), EditTripUseCase(trips),
            GetUserSettingsUseCase(user), GetUserAccountNameUseCase(user))
        val screens = viewModel.navigationEvent.values()
        // Saving is expected to stay enabled even though the trip failed to load.
        assertEquals(true, viewModel.saveButtonEnabled.values().last())

        viewModel.onPrimaryButtonClicked()

        // Only the last two events are checked, and only by class: a Show followed by a Hide.
        assertEquals(listOf(Screen.Progress.Show::class, Screen.Progress.Hide::class), screens.takeLast(2).map { it!!::class })
    }
}
