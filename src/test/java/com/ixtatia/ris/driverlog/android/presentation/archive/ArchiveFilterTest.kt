/*
 * Walks the archive filter from the form to the paged archive. ArchiveFilterViewModel is driven
 * through clicks and field edits until it emits a FilterTripData; that filter is then passed to
 * ArchiveViewModel, whose paged archive requests and listing refreshes are recorded by the trip
 * repository answer. One user repository answer records the tag of every tracking event. The
 * recordings live in fields, so each test starts from empty lists.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.interactor.fake
import com.ixtatia.ris.driverlog.android.interactor.model.Listing
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedArchiveTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import com.ixtatia.ris.driverlog.android.presentation.MainDispatcherRule
import com.ixtatia.ris.driverlog.android.presentation.values
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArchiveFilterTest {
    @get:Rule val instantLiveData = InstantTaskExecutorRule()
    @get:Rule val main = MainDispatcherRule()

    /**
     * Every paging config the archive asked for, in order, including the one requested when the
     * view model is built.
     */
    private val archiveRequests = mutableListOf<PagedListConfig>()
    /**
     * The filter each listing's first callback was invoked with, one entry per refresh.
     */
    private val refreshed = mutableListOf<FilterTripData?>()
    private val tracked = mutableListOf<String>()

    /**
     * Trip attributes come back as three fixed sets; each archive request records its config and
     * returns a listing whose first callback records that config's filter.
     */
    private val trips = fake<TripRepository> { name, args ->
        when (name) {
            "getTripAttributes" -> AppResult.Success(TripAttributes(hashSetOf("Kunde A"), hashSetOf("Anna", "Ben"), hashSetOf("Termin")))
            "getArchiveTrips" -> (args[0] as PagedListConfig).let { config ->
                Listing<TripListItem>(null, MutableLiveData<NetworkState>(), MutableLiveData<LoadingState>(), MutableLiveData<PaginationState>(),
                    { refreshed += config.filterTripData }, {}).also { archiveRequests += config }
            }
            else -> error(name)
        }
    }
    /**
     * Treats every user repository call as a tracking call and records its event's tag, so its
     * first argument must be a TrackingEvent.
     */
    private val user = fake<UserRepository> { _, args -> AppResult.Success(Unit).also { tracked += (args[0] as TrackingEvent).tag } }

    /**
     * Builds the archive view model on the same recording repositories; vehicle onboarding always
     * reports true.
     */
    private fun archive() = ArchiveViewModel(
        GetPaginatedArchiveTripsUseCase(trips), DeleteAllTripsUseCase(trips), GetUserSettingsUseCase(user),
        EditUserSettingsUseCase(user), MergeTripsInternallyUseCase(trips), DeleteTripsUseCase(trips),
        VehicleFullyOnboardedUseCase(fake<VehicleRepository> { _, _ -> AppResult.Success(true) }), TrackAnalyticsEventUseCase(user)
    )

    @Test
    fun `the filter form builds the filter that the archive then pages with`() {
        // The form starts from a business-type filter with a search text; its driver options are
        // expected to be the second attribute set.
        val form = ArchiveFilterViewModel(FilterTripData(tripType = TripType.BUSINESS, search = "Kunde"), GetTripAttributesUseCase(trips), TrackAnalyticsEventUseCase(user))
        assertEquals(setOf("Anna", "Ben"), form.driverOptions.value)

        // Clicking the chosen type again clears it; another type replaces it.
        val unselected = form.unselectTripTypeEvent.values()
        // Clicking the type that is already chosen clears it and emits one unselect event.
        form.onTripTypeClicked(TripType.BUSINESS)
        assertNull(form.tripType.value)
        assertEquals(1, unselected.size)
        form.onTripTypeClicked(TripType.PRIVATE)

        // An empty date opens on today, and only one picker is open at a time.
        form.onStartDatePickerClicked("2024-03-01")
        form.onEndDatePickerClicked("2024-03-04")
        // After both picker clicks only the end picker is shown.
        assertEquals(false to true, form.showStartDatePicker.value to form.showEndDatePicker.value)
        // The driver is written to the field directly, not through a click.
        form.driver.value = "Anna"

        val filters = form.filterTripsEvent.values()
        // Searching must emit the built filter once and track one event.
        form.onSearchButtonClicked()
        // The type comes from the second click, the dates from the picker calls, the search
        // survives from the initial filter and the driver comes from the field.
        val filter = FilterTripData(TripType.PRIVATE, "2024-03-01", "2024-03-04", search = "Kunde", driver = "Anna")
        assertEquals(listOf(filter), filters)
        assertEquals(listOf("archive_trips_filtered"), tracked)

        // Built only now, so its first request is expected to have no filter, giving the null
        // first entry checked below.
        val archive = archive()
        val activeFilters = archive.activeFilterCount.values()
        archive.filterTrips(filter)
        assertEquals(listOf(null, filter), archiveRequests.map { it.filterTripData })
        // Five active filters, one for each field the filter sets: type, start date, end date,
        // search and driver.
        assertEquals(5, activeFilters.last())
        // The new listing replaces the cached archive with the filtered pages from the server.
        assertEquals(listOf(filter), refreshed)

        // Resetting must refresh with no filter, count zero active filters and request the archive
        // unfiltered.
        archive.resetFilter()
        assertEquals(listOf(filter, null), refreshed)
        assertEquals(0, activeFilters.last())
        assertNull(archiveRequests.last().filterTripData)
    }

    @Test
    fun `resetting the form clears every field`() {
        // Starts from a filter with all seven constructor arguments set.
        val form = ArchiveFilterViewModel(FilterTripData(TripType.COMMUTE, "2024-01-01", "2024-01-31", "x", "Anna", "Kunde A", "Termin"),
            GetTripAttributesUseCase(trips), TrackAnalyticsEventUseCase(user))

        form.resetFilter()
        form.onSearchButtonClicked()

        // Reset then search must emit a filter equal to the default FilterTripData; value holds
        // the last emission, so no observer is needed.
        assertEquals(FilterTripData(), form.filterTripsEvent.value)
    }
}
