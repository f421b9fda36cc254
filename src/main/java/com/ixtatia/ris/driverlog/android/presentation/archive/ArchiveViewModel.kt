/*
 * Drives the archive trip list: it loads a paginated listing of archived trips and derives the
 * list's display state, loading flag, active filter count and filter button visibility from it.
 * The current Listing lives in `result`, and every listing-backed LiveData is a switchMap over it,
 * so replacing `result` (filtering or resetting) moves all observers to the new source at once.
 * Each change in network state, trips or loading state re-runs checkDisplayState, which picks a
 * ListDisplayState and posts it after a 500 ms debounce. The onboarding flag is read at start and
 * on resume, and set once trips appear; it decides whether a non-connectivity error shows as Error
 * or NoResults.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.ArchiveIndividualDisplayState
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.mapToListDisplayErrorReason
import com.ixtatia.ris.driverlog.android.entities.trip.DeleteTripsData
import com.ixtatia.ris.driverlog.android.entities.trip.MergeTripsInternallyData
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.model.Listing
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedArchiveTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.addSources
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ArchiveViewModel(
    private val getPaginatedArchiveTripsUseCase: GetPaginatedArchiveTripsUseCase,
    private val deleteAllTripsUseCase: DeleteAllTripsUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val editUserSettingsUseCase: EditUserSettingsUseCase,
    private val mergeTripsInternallyUseCase: MergeTripsInternallyUseCase,
    private val deleteTripsUseCase: DeleteTripsUseCase,
    private val vehicleFullyOnboardedUseCase: VehicleFullyOnboardedUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : BaseViewModel(), ArchiveTripInteractions, ErrorScreenInteractions {
    companion object {
        /**
         * Shared base config: filterTrips copies it with the filter data, while the initial load
         * and resetFilter use it unchanged.
         */
        private val PAGED_LIST_CONFIG = PagedListConfig(false)
    }

    /**
     * Starts empty and receives the listing asynchronously, so every switchMap below has no value
     * until the posted listing arrives.
     */
    private val result: MutableLiveData<Listing<TripListItem>> = MutableLiveData<Listing<TripListItem>>().apply {
        viewModelScope.launch {
            postValue(getPaginatedArchiveTripsUseCase.execute(PAGED_LIST_CONFIG, viewModelScope))
        }
    }
    /**
     * Holds the pending delayed post of a display state.
     */
    private var displayStatePostingJob: Job? = null
        set(value) {
            // Cancelling the previous job on each assignment turns the 500 ms delay into a
            // debounce: only the state computed last within that window is applied.
            field?.cancel()
            field = value
        }

    /**
     * Stays false until the use case reports otherwise, and is also set true once trips are shown;
     * checkDisplayState reads it to choose Error or NoResults.
     */
    private var vehicleFullyOnboarded = false

    val trips: LiveData<PagedList<TripListItem>> = Transformations.switchMap(result) { it.pagedList }
    private val networkState: LiveData<NetworkState> = Transformations.switchMap(result) { it.networkState }
    /**
     * Maps the listing's loading state to a Boolean; refresh and filterTrips also post true
     * directly, so the flag can turn true before the listing itself reports Loading.
     */
    private val _loadingState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(result.switchMap { it.loadingState }) { loadingState ->
            postValue(loadingState == LoadingState.Loading)
        }
    }
    val loadingState: LiveData<Boolean> = _loadingState
    val paginationState: LiveData<PaginationState> = Transformations.switchMap(result) { it.paginationState }
    private val _filterTripData = MutableLiveData<FilterTripData?>(null)
    /**
     * Counts set filters: a non-null trip type counts 1, and each non-null, non-empty text field
     * counts 1. Example: trip type set, search "abc", driver "" gives 1 + 1 = 2; a null filter
     * gives 0.
     */
    val activeFilterCount = _filterTripData.map {
        val tripTypeValue = if (it?.tripType != null) 1 else 0
        val texts = listOfNotNull(it?.startDay, it?.endDay, it?.search, it?.driver, it?.contact, it?.purpose)
        tripTypeValue + texts.filter { it.isNotEmpty() }.size
    }
    val listEditModeEvent = SingleLiveEvent<Boolean>()
    private val _archiveDisplayState = MediatorLiveData<ListDisplayState>()
    val archiveDisplayState: LiveData<ListDisplayState> = _archiveDisplayState
    private val _filterFabVisibility = MediatorLiveData<Boolean>().apply {
        // The filter button is hidden only in the NoResults state.
        addSource(archiveDisplayState) { postValue(it !is ListDisplayState.NoResults) }
    }
    val filterFabVisibility: LiveData<Boolean> = _filterFabVisibility
    private val _closeNavigationDrawer = MutableSharedFlow<Boolean>()
    val closeNavigationDrawer: SharedFlow<Boolean> = _closeNavigationDrawer

    init {
        checkIsFullyOnboarded()
        // Registers the same observer for network state, trips and loading state, so any one of
        // them changing recomputes the display state.
        _archiveDisplayState.addSources(
            listOf(
                networkState,
                trips,
                loadingState
            ),
            Observer { checkDisplayState() }
        )
    }

    private fun checkIsFullyOnboarded() {
        viewModelScope.launch {
            // An Error result is treated as not onboarded.
            vehicleFullyOnboarded = when (val isOnboarded = vehicleFullyOnboardedUseCase.invoke()) {
                is AppResult.Success -> {
                    isOnboarded.value
                }

                is AppResult.Error -> {
                    false
                }
            }
        }
    }

    private fun checkDisplayState() {
        // Without a network state the listing is not ready yet, so nothing is decided.
        val networkState = networkState.value ?: return
        val paginationState = paginationState.value
        val trips = trips.value
        val listingLoading = loadingState.value
        val isRetrying = networkState is NetworkState.Loading
        val displayedWentWrong = paginationState is PaginationState.Error
        var displayState: ListDisplayState? = null

        // While retrying or loading, the current state is kept; these returns do not cancel a post
        // already pending from an earlier call.
        if (isRetrying) return
        if (listingLoading == true) return

        // A pagination error means pages are already shown, so the list stays visible instead of
        // switching to an error view.
        if (displayedWentWrong) {
            displayState = ListDisplayState.Results
        } else if (networkState is NetworkState.Error) {
            // When error state is detected, check the reason. If no connectivity, show the Error view.
            displayState = if (networkState.reason is AppResult.Error.Reason.NoConnection) {
                ListDisplayState.Error(networkState.reason.mapToListDisplayErrorReason())
            } else {
                // For errors other than no connection, an onboarded vehicle shows the error, while
                // a vehicle not yet onboarded shows NoResults and records how long onboarding has
                // been pending.
                if (vehicleFullyOnboarded) {
                    ListDisplayState.Error(networkState.reason.mapToListDisplayErrorReason())
                } else {
                    trackVehicleNotFullyOnboarded()
                    ListDisplayState.NoResults
                }
            }
        } else if (!trips.isNullOrEmpty()) {
            // Non-empty trips prove onboarding, so the flag is set and persisted.
            setVehicleFullyOnboarded()
            displayState = ListDisplayState.Results
        } else {
            // Any count other than 0, including a null value from the mapped LiveData, selects
            // NoFilteredTrips.
            displayState = if (activeFilterCount.value != 0) {
                // When filters are in effect and results are empty, show the Individual NoFilteredTrips view.
                ListDisplayState.Individual(ArchiveIndividualDisplayState.NoFilteredTrips)
            } else {
                // When no filters are in effect and results are empty, show the NoResults view.
                ListDisplayState.NoResults
            }
        }

        // Waits 500 ms, then applies the state only if it differs from the current one, which
        // avoids redundant emissions.
        displayStatePostingJob = viewModelScope.launch {
            delay(500)
            if (_archiveDisplayState.value != displayState)
                _archiveDisplayState.value = displayState
        }
    }

    private fun setVehicleFullyOnboarded() {
        // Persists the flag at most once while it stays true; setVehicleNotFullyOnboarded clears
        // it again.
        if (vehicleFullyOnboarded) return

        vehicleFullyOnboarded = true
        viewModelScope.launch {
            vehicleFullyOnboardedUseCase.setFullyOnboarded()
        }
    }

    private fun trackVehicleNotFullyOnboarded() {
        // The time is captured before the async lookup, so the duration measures up to the moment
        // the error was seen. Example: now 10000, start 4000 gives "6000"; a null start timestamp
        // ends the coroutine without an event.
        val now = System.currentTimeMillis()
        viewModelScope.launch {
            when (val isOnboarded = vehicleFullyOnboardedUseCase.getVehicleOnboardingStartTimeStamp()) {
                is AppResult.Success -> {
                    trackAnalyticsEventUseCase.invoke(
                        LogbookTrackingEvent(
                            "van_service_unavailable",
                            mapOf("duration" to "${now - (isOnboarded.value ?: return@launch)}")
                        )
                    )
                }

                is AppResult.Error -> {
                }
            }
        }
    }

    fun refresh() {
        // Shows loading at once, before the listing reports it; if no listing has been set yet,
        // only the flag changes.
        _loadingState.postValue(true)
        result.value?.refresh?.invoke()
    }

    override fun onTripClicked(trip: Trip, tripType: TripType?) {
        navigateTo(Screen.Archive.ArchiveDetails(trip))
    }

    fun onFilterTripClicked() {
        // With no filter applied yet, the filter screen opens with a default FilterTripData.
        val filterTripData = _filterTripData.value ?: FilterTripData()
        navigateTo(Screen.Archive.Filter(filterTripData))
    }

    fun filterTrips(filterTripData: FilterTripData?) {
        // Null leaves the current filter and listing unchanged.
        if (filterTripData == null) return
        _filterTripData.postValue(filterTripData)

        _loadingState.postValue(true)
        // Clears any empty or error view while the filtered listing loads.
        _archiveDisplayState.postValue(ListDisplayState.Results)
        viewModelScope.launch {
            // This swaps in a new listing, so trips, loading and network state all switch to the
            // filtered source. Its refresh replaces the cached trips in one transaction: a cache
            // that is emptied first makes the old listing, which still reloads on every change,
            // page the unfiltered trips back in.
            result.value = getPaginatedArchiveTripsUseCase.execute(
                PAGED_LIST_CONFIG.copy(filterTripData = filterTripData),
                viewModelScope
            )
            refresh()
        }
    }

    fun onMergeTripClicked() {
        listEditModeEvent.postValue(true)
    }

    fun retry() {
        // Delegates to the listing's own retry, whereas onRetryClicked goes through refresh.
        result.value?.retry?.invoke()
    }

    fun onCoachmarkTutorialFinished() {
        viewModelScope.launch {
            // Records under this key that the archive coachmark has been shown, then closes the
            // tutorial.
            editUserSettingsUseCase.editCoachmarkShown("key.archive_coachmark_showed")
        }
        navigateTo(Screen.CoachmarkTutorial.Close)
    }

    fun getUserSettings(): UserSettings? {
        var userSettings: UserSettings? = null
        // Reads the cached settings synchronously; an error yields null.
        when (val result = getUserSettingsUseCase.getCachedUserSettings()) {
            is AppResult.Success -> {
                userSettings = result.value
            }

            is AppResult.Error -> {

            }
        }
        return userSettings
    }

    override fun onRetryClicked() {
        refresh()
    }

    fun onTripMergedConfirmed(selectedTripIds: List<Int>) {
        viewModelScope.launch {
            // Merges the selected archived trips; on success the merged trip is paired with the
            // source ids for the merge screen, and errors are ignored.
            when (val result = mergeTripsInternallyUseCase.invoke(
                MergeTripsInternallyData(
                    selectedTripIds,
                    TripState.ARCHIVE
                )
            )) {
                is AppResult.Success -> {
                    val mergedTrip = MergedTrip(result.value, selectedTripIds)
                    navigateTo(Screen.Archive.TripMerge(mergedTrip))
                }

                is AppResult.Error -> {

                }
            }
        }
    }

    fun removeMergedTrips(mergedTrip: MergedTrip) {
        viewModelScope.launch {
            deleteTripsUseCase.invoke(
                DeleteTripsData(
                    mergedTrip.mergedTripIds.filter { it != mergedTrip.trip.tripId },
                    TripState.ARCHIVE
                )
            ).collect {
                // Each emission of the delete flow refreshes the list and hides the progress
                // screen.
                refresh()
                navigateTo(Screen.Progress.Hide)
            }
        }
    }

    fun onResume() {
        // Once onboarded, the check is not repeated on resume.
        if (vehicleFullyOnboarded) return
        checkIsFullyOnboarded()
    }

    fun setVehicleNotFullyOnboarded() {
        // Clearing the flag before refreshing makes the next non-connectivity error show NoResults
        // again.
        vehicleFullyOnboarded = false
        refresh()
    }

    fun resetFilter() {
        viewModelScope.launch {
            // Clearing the filter brings activeFilterCount back to 0, so an empty result shows
            // NoResults rather than NoFilteredTrips.
            _filterTripData.postValue(null)
            _archiveDisplayState.postValue(ListDisplayState.Results)
            // As in filterTrips: the new listing replaces the cached trips through its refresh.
            result.value = getPaginatedArchiveTripsUseCase.execute(PAGED_LIST_CONFIG, viewModelScope)
            refresh()
        }
    }

    fun startTutorial() {
        viewModelScope.launch {
            // The drawer-close signal is emitted before navigating to the tutorial and again one
            // second later.
            _closeNavigationDrawer.emit(true)
            navigateTo(Screen.Archive.CoachmarkTutorial)
            delay(1000)
            _closeNavigationDrawer.emit(true)
        }
    }
}
