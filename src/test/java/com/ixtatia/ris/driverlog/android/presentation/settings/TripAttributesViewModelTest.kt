/*
 * Tests TripAttributesViewModel for drivers against a fake TripRepository that keeps the server's
 * attributes in stored. Loading hands out a copy of stored with a fresh drivers set, so changes
 * the view model makes to what it loaded don't reach stored. A successful edit replaces stored
 * with a copy of the sent attributes, while editFails makes each edit answer an error until it is
 * reset. Tests run on the rule's dispatcher and call advanceUntilIdle after each save, so the
 * save's coroutine has finished before the lists are read.
 */
package com.ixtatia.ris.driverlog.android.presentation.settings

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import com.ixtatia.ris.driverlog.android.presentation.values
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripAttributesViewModelTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    /** What the server holds; it answers with copies, as a real request would. */
    private var stored = TripAttributes(hashSetOf("Kunde A"), hashSetOf("ben", "Anna"), hashSetOf("Termin"))
    /**
     * Read at each edit call, so a test can turn failures on and off between saves.
     */
    private var editFails = false
    /**
     * Only getTripAttributes and editTripAttributes are expected; any other call fails with its
     * name.
     */
    private val trips = fake<TripRepository> { name, args ->
        when (name) {
            "getTripAttributes" -> AppResult.Success(stored.copy(drivers = HashSet(stored.drivers)))
            "editTripAttributes" -> if (editFails) AppResult.Error() else AppResult.Success(Unit).also { stored = (args[0] as TripAttributes).copy() }
            else -> error(name)
        }
    }

    @Test
    fun `drivers are added, renamed and deleted on the server`() = runTest(main.dispatcher) {
        // Construction loads the attributes, so the drivers list is already filled when it is
        // first read.
        val viewModel = TripAttributesViewModel(TripAttributeType.DRIVER, GetTripAttributesUseCase(trips), EditTripAttributesUseCase(trips))
        val drivers = viewModel.tripAttributes.values()
        val screens = viewModel.navigationEvent.values()
        // The three lists are taken right after construction so that every later emission is in
        // them.
        val saveEnabled = viewModel.saveButtonEnabled.values()
        assertEquals(listOf("Anna", "ben"), drivers.last())

        // Creating opens the add detail, with saving disabled while the input is empty.
        viewModel.onCreateEntryClicked()
        assertSame(Screen.Settings.TripAttributes.Detail.Add, screens.last())
        assertEquals(false, saveEnabled.last())
        // Typing a name enables saving.
        viewModel.inputTripAttribute.value = "Carl"
        assertEquals(true, saveEnabled.last())
        viewModel.onSaveButtonClicked()
        advanceUntilIdle()
        // A successful save closes the detail, and the new driver joins the list.
        assertSame(Screen.Settings.TripAttributes.Detail.Close, screens.last())
        assertEquals(listOf("Anna", "ben", "Carl"), drivers.last())

        // Choosing an existing driver opens the update detail, so the next save renames ben
        // instead of adding a driver.
        viewModel.onTripAttributeClicked("ben")
        assertSame(Screen.Settings.TripAttributes.Detail.Update, screens.last())
        viewModel.inputTripAttribute.value = "Benno"
        viewModel.onSaveButtonClicked()
        advanceUntilIdle()
        assertEquals(listOf("Anna", "Benno", "Carl"), drivers.last())

        // Deleting first asks for confirmation, showing the count of chosen entries (here 2) and
        // their type.
        viewModel.onDeleteTripAttributes(listOf("Anna", "Carl"))
        val delete = screens.last() as Screen.Settings.TripAttributes.Delete
        assertEquals(2 to TripAttributeType.DRIVER, delete.tripAttributeCount to delete.tripAttributeType)
        // Only the confirmation removes them, both on the server and in the list.
        viewModel.onDeleteTripAttributesConfirmed(listOf("Anna", "Carl"))

        assertEquals(listOf("Benno"), drivers.last())
        assertEquals(setOf("Benno"), stored.drivers)
        // Each edit sends the whole TripAttributes, so contacts and purposes must come back
        // unchanged.
        assertEquals(setOf("Kunde A") to setOf("Termin"), stored.contacts to stored.purposes)
        // Deleting also leaves list edit mode.
        assertEquals(false, viewModel.listEditModeEvent.value)
    }

    @Test
    fun `a failed save changes no loaded driver, and the rename is saved on the next try`() = runTest(main.dispatcher) {
        val viewModel = TripAttributesViewModel(TripAttributeType.DRIVER, GetTripAttributesUseCase(trips), EditTripAttributesUseCase(trips))
        val drivers = viewModel.tripAttributes.values()
        // Both saves below fail.
        editFails = true
        viewModel.onCreateEntryClicked()
        viewModel.inputTripAttribute.value = "Carl"
        viewModel.onSaveButtonClicked()
        advanceUntilIdle()
        // After the failed add, choosing ben turns the detail into a rename.
        viewModel.onTripAttributeClicked("ben")
        viewModel.inputTripAttribute.value = "Benno"
        viewModel.onSaveButtonClicked()
        advanceUntilIdle()

        editFails = false
        // The retry repeats the last action, the rename, which now reaches the server.
        viewModel.onSaveButtonClicked()
        advanceUntilIdle()
        assertEquals(setOf("Anna", "Benno"), stored.drivers)
        // The list matches the server, and Carl from the failed add never appears.
        assertEquals(listOf("Anna", "Benno"), drivers.last())
    }
}
