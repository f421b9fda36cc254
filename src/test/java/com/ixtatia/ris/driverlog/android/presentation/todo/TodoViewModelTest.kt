package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.general.LogbookDataSource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.todo.UndoTripCategorizationData
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.CategorizeTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetOpenTaskCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedTodoTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripStatisticsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.trip
import com.ixtatia.ris.driverlog.android.presentation.values
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodoViewModelTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Read at each editTrip call; it stays Success unless a test sets an error first.
     */
    private var editAnswer: AppResult<Unit> = AppResult.Success(Unit)

    /**
     * Lazy, so the view model is built inside the test method after the rules have set up the main
     * dispatcher and instant LiveData, not during field initialisation before they run.
     */
    private val viewModel by lazy {
        val trips = fake<TripRepository> { name, args ->
            calls += name to args.firstOrNull()
            // Open task count and statistics are empty flows that never emit, so they add nothing
            // to the events under test.
            when (name) {
                "editTrip" -> editAnswer
                "categorizeTrip", "requestTripStatistics" -> AppResult.Success(Unit)
                "getOpenTaskCount", "getTripStatistics" -> emptyFlow<Nothing>()
                else -> error(name)
            }
        }
        // Every VehicleRepository call answers Success(true).
        val vehicles = fake<VehicleRepository> { _, _ -> AppResult.Success(true) }
        // Any UserRepository call fails with its method name.
        val user = fake<UserRepository> { name, _ -> error(name) }
        TodoViewModel(
            GetPaginatedTodoTripsUseCase(trips), EditTripUseCase(trips), GetOpenTaskCountUseCase(trips),
            CategorizeTripUseCase(trips), GetUserSettingsUseCase(user), EditUserSettingsUseCase(user),
            GetTripStatisticsUseCase(trips), MergeTripsInternallyUseCase(trips), DeleteTripsUseCase(trips),
            VehicleFullyOnboardedUseCase(vehicles), TrackAnalyticsEventUseCase(user)
        )
    }

    @Test
    fun `a categorised trip leaves the to-do list, refreshes the archive and offers its undo`() = runTest(main.dispatcher) {
        // Both lists are taken before acting, so they hold every emission that follows.
        val screens = viewModel.navigationEvent.values()
        val undo = viewModel.undoCategorizationEvent.values()
        val archiveRefreshes = mutableListOf<Unit>()
        // refreshArchive is collected in backgroundScope, which runTest cancels when the test body
        // ends, so the collection doesn't keep the test from finishing.
        backgroundScope.launch { viewModel.refreshArchive.collect { archiveRefreshes += it } }
        val business = trip(7, TripType.BUSINESS)
        var saved = false

        // The callbacks have run by the time onCategorizeTrip returns here, so saved can be
        // checked right away.
        viewModel.onCategorizeTrip(business, onSuccess = { saved = true }, onError = { error("not expected") })
        assertTrue(saved)
        // Categorising is saved as an editTrip of the whole trip for the server source, without
        // creating a place.
        assertEquals("editTrip" to EditTripData(business, LogbookDataSource.SERVER, createPoi = false), calls.last())

        // Only this second step sends categorizeTrip, with 7 as its argument, followed by a new
        // statistics request without arguments.
        viewModel.onTripCategorized(business)
        assertEquals(listOf("categorizeTrip" to 7, "requestTripStatistics" to null), calls.takeLast(2))
        // One undo offer holding the categorised trip, and exactly one archive refresh.
        assertEquals(listOf(UndoTripCategorizationData(business)), undo)
        assertEquals(1, archiveRefreshes.size)

        // The snackbar's undo opens the trip again for editing.
        viewModel.onShowTripDetails(undo.single()!!.trip)
        assertEquals(business, (screens.last() as Screen.Todo.ArchiveDetails).trip)
        // Before the details screen, the save showed and then hid progress, and nothing else was
        // navigated.
        assertEquals(listOf(Screen.Progress.Show::class, Screen.Progress.Hide::class), screens.dropLast(1).map { it!!::class })
    }

    @Test
    fun `a failed categorisation keeps the trip and tells the user`() {
        // Set before the view model is first touched, so the edit fails with NoConnection.
        editAnswer = AppResult.Error(AppResult.Error.Reason.NoConnection)
        val snackbars = viewModel.requestFailedSnackBarEvent.values()
        val screens = viewModel.navigationEvent.values()
        var failed = false

        viewModel.onCategorizeTrip(trip(7, TripType.PRIVATE), onSuccess = { error("not expected") }, onError = { failed = true })

        // onError ran instead of onSuccess, one snackbar told the user and progress was hidden
        // again.
        assertTrue(failed)
        assertEquals(1, snackbars.size)
        assertTrue(screens.last() is Screen.Progress.Hide)
        // After the failed edit no categorizeTrip request follows.
        assertTrue(calls.none { it.first == "categorizeTrip" })
    }
}
