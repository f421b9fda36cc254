/*
 * Drives PoiDetailsViewModel through saves that the server first refuses and that succeed once the
 * user confirms. details() builds the view model over a fake PoiRepository. The fake records each
 * call with its first argument in calls and answers createPoi and editPoi from the saveAnswers
 * queue, one answer per save. Tests follow the screens from navigationEvent and then compare the
 * recorded calls, checking both what was sent and in which order.
 */
package com.ixtatia.ris.driverlog.android.presentation.poi

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult.Error.Reason
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.poi.PoiType
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.CreatePoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.EditPoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromGeolocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLastLocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLocationUpdatesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.values
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PoiDetailsViewModelTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    /**
     * The location returned for both the last location and location updates, and so also the
     * location expected in the sent data.
     */
    private val here = Geolocation(48.78, 9.18)
    /**
     * Each repository call as method name and first argument, or null for a call without
     * arguments.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /** The server's answers to the saves, in turn. */
    private val saveAnswers = ArrayDeque<AppResult<Unit>>()

    private fun details(poi: Poi?): PoiDetailsViewModel {
        // A save with no queued answer makes removeFirst throw, so a test queues one answer for
        // each save it expects.
        val pois = fake<PoiRepository> { name, args ->
            calls += name to args.firstOrNull()
            when (name) {
                "getLastUserLocation", "getUserLocationUpdates" -> AppResult.Success(here)
                "getLocationAddressFromGeolocation" -> AppResult.Success("Hauptstr. 1, Stuttgart")
                "createPoi", "editPoi" -> saveAnswers.removeFirst()
                "deletePoi" -> AppResult.Success(Unit)
                else -> error(name)
            }
        }
        // Any call to the user repository fails with the method name.
        val user = fake<UserRepository> { name, _ -> error(name) }
        // A null poi opens the screen for a new place, while a given one is edited. tolerance gets
        // an observer as soon as the view model exists, before any step is set.
        return PoiDetailsViewModel(
            poi, GetLocationAddressFromGeolocationUseCase(pois), GetUserLastLocationUseCase(pois),
            GetUserLocationUpdatesUseCase(pois), EditPoiUseCase(pois), CreatePoiUseCase(pois), DeletePoiUseCase(pois),
            GetUserSettingsUseCase(user), EditUserSettingsUseCase(user)
        ).also { it.tolerance.values() }
    }

    @Test
    fun `a new place at the same address is saved only when the user insists`() {
        // The first create is refused as a same-address duplicate, and the second succeeds.
        saveAnswers += listOf(AppResult.Error(Reason.PoiSameAddress), AppResult.Success(Unit))
        val viewModel = details(null)
        val screens = viewModel.navigationEvent.values()

        // Granting fine location lets the view model fetch here and its address, which both end up
        // in the sent data.
        viewModel.onRequestAccessFineLocationPermissionResult(true)
        viewModel.onRadioButtonClicked(PoiType.Work.id)
        // Tolerance step 3 is sent as 350 in the create data below.
        viewModel.setToleranceStep(3)
        viewModel.onSaveButtonClicked()
        // The refusal shows the SameAddress error screen instead of closing.
        assertSame(Screen.PoiDetails.Error.SameAddress, screens.last())

        // Confirming sends the same data again with forceAction set.
        viewModel.onPositiveButtonClicked()

        val sent = CreatePoiData(null, PoiType.Work.id, 350, "Hauptstr. 1, Stuttgart", here, forceAction = false)
        // Exactly two creates, identical except for forceAction.
        assertEquals(listOf(sent, sent.copy(forceAction = true)), calls.filter { it.first == "createPoi" }.map { it.second })
        assertSame(Screen.PoiDetails.ForResult.Created, screens.last())
    }

    @Test
    fun `a second first work address replaces the old one after the user confirms`() {
        saveAnswers += listOf(AppResult.Error(Reason.PoiFirstWork("Werkstr. 5", 12)), AppResult.Success(Unit))
        // An existing Work place with id 3 and tolerance 500.
        val viewModel = details(Poi(3, 0, null, null, PoiType.Work.id, 500, "Hauptstr. 1, Stuttgart", here))
        val screens = viewModel.navigationEvent.values()

        // The edit is refused because another place, id 12 at Werkstr. 5, is already the first
        // work address; the error screen carries both.
        viewModel.onSaveButtonClicked()
        val firstWork = screens.last() as Screen.PoiDetails.Error.FirstWork
        assertEquals("Werkstr. 5" to 12, firstWork.address to firstWork.existingId)
        // Confirming deletes that place before the edit is sent again unchanged.
        viewModel.onUpdateFirstWorkAddressConfirmed(firstWork.existingId)

        val edit = EditPoiData(3, null, PoiType.Work.id, 500, "Hauptstr. 1, Stuttgart", here, forceAction = false)
        // The exact list also shows that opening an existing place requested no location or
        // address.
        assertEquals(listOf("editPoi" to edit, "deletePoi" to 12, "editPoi" to edit), calls)
        assertSame(Screen.PoiDetails.ForResult.Edited, screens.last())
    }
}
