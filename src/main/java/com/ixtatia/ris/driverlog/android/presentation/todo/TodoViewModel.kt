package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.general.LogbookDataSource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.mapToListDisplayErrorReason
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.todo.UndoTripCategorizationData
import com.ixtatia.ris.driverlog.android.entities.trip.DeleteTripsData
import com.ixtatia.ris.driverlog.android.entities.trip.MergeTripsInternallyData
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.model.Listing
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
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
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.addSources
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.launchWithState
import com.ixtatia.ris.driverlog.android.presentation.statistics.TripStatisticsInteractions

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private const val POST_DISPLAY_STATE_DELAY = 500L

/**
 * Exposes the driver's paginated todo trip list into a [LiveData] holding the resulting [PagedList]
 */
class TodoViewModel(
    private val getPaginatedTodoTripsUseCase: GetPaginatedTodoTripsUseCase,
    private val editTripUseCase: EditTripUseCase,
    getOpenTaskCountUseCase: GetOpenTaskCountUseCase,
    private val categorizeTripUseCase: CategorizeTripUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val editUserSettingsUseCase: EditUserSettingsUseCase,
    private val getTripStatisticsUseCase: GetTripStatisticsUseCase,
    private val mergeTripsInternallyUseCase: MergeTripsInternallyUseCase,
    internal val deleteTripsUseCase: DeleteTripsUseCase,
    private val vehicleFullyOnboardedUseCase: VehicleFullyOnboardedUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : BaseViewModel(), TodoInteractions, TripStatisticsInteractions, ErrorScreenInteractions {
    companion object {
        private val PAGED_LIST_CONFIG = PagedListConfig(false)
    }

    /**
     * Emits one Listing once it is first observed, and the use case is handed viewModelScope.
     * Every switchMap below follows this single source, so trips, network, loading and pagination
     * state all belong to the same listing.
     */
    private val result: LiveData<Listing<TripListItem>> = liveData {
        emit(getPaginatedTodoTripsUseCase.execute(PAGED_LIST_CONFIG, viewModelScope))
    }
    val trips: LiveData<PagedList<TripListItem>> = Transformations.switchMap(result, TripsFunction)
    private val networkState: LiveData<NetworkState> = Transformations.switchMap(result, NetworkStateFunction)

    /**
     * Besides the listing's loading signal, this flag is passed to launchWithState in
     * onUpdateStatistics, so statistics requests report into the same LiveData.
     */
    private val _loadingState = MediatorLiveData<Boolean>().apply {
        addSource(Transformations.switchMap(result, LoadingStateSwitchMapFunction()), LoadingStateObserver(this))
    }
    val loadingState: LiveData<Boolean> = _loadingState

    val paginationState: LiveData<PaginationState> = Transformations.switchMap(result, PaginationStateFunction)
    private val _openTaskCount = Transformations.map(getOpenTaskCountUseCase().asLiveData(), OpenTaskCountMapFunction())
    val openTaskCount: LiveData<Int> = _openTaskCount

    private val _undoCategorizationEvent = SingleLiveEvent<UndoTripCategorizationData>()
    val undoCategorizationEvent: LiveData<UndoTripCategorizationData> = _undoCategorizationEvent

    /**
     * Set to true by onMergeTripClicked.
     */
    val listEditModeEvent = SingleLiveEvent<Boolean>()
    private val _todoDisplayState = MediatorLiveData<ListDisplayState?>()
    val todoDisplayState: LiveData<ListDisplayState?> = _todoDisplayState

    /**
     * Holds the pending display-state coroutine. Assigning a new job cancels the old one, so only
     * the most recent decision from checkDisplayState can land after its delay.
     */
    private var displayStatePostingJob: Job? = null
    private fun setDisplayStatePostingJob(value: Job) {
        displayStatePostingJob?.cancel()
        displayStatePostingJob = value
    }

    private val _tripStatistics = getTripStatisticsUseCase().asLiveData()
    val tripStatistics: LiveData<TripStatistics?> = Transformations.map(_tripStatistics, TripStatisticsMapFunction())
    /**
     * Set to true by removeMergedTrips and back to false once onTripCategorized's coroutine
     * finishes.
     */
    var isInMergeMode = false
    internal val _mergedTripsDeleted = SingleLiveEvent<Trip>()
    val mergedTripsDeleted: LiveData<Trip> = _mergedTripsDeleted
    /**
     * Stays false until checkIsFullyOnboarded's coroutine returns, so checkDisplayState may run
     * first and treat the vehicle as not onboarded.
     */
    private var vehicleFullyOnboarded = false
    private val _closeNavigationDrawer = MutableSharedFlow<Boolean>()
    val closeNavigationDrawer: SharedFlow<Boolean> = _closeNavigationDrawer
    internal val _refreshArchive = MutableSharedFlow<Unit>()
    val refreshArchive: SharedFlow<Unit> = _refreshArchive

    /**
     * Loads the flag asynchronously, with an error counting as false. It overwrites whatever value
     * the flag holds when the result arrives.
     */
    private fun checkIsFullyOnboarded() {
        viewModelScope.launch {
            vehicleFullyOnboarded = when (val result = vehicleFullyOnboardedUseCase()) {
                is AppResult.Success -> {
                    result.value
                }
                is AppResult.Error -> {
                    false
                }
            }
        }
    }

    init {
        checkIsFullyOnboarded()
        _todoDisplayState.addSources(
            listOf(networkState, trips, tripStatistics)
        ) {
            checkDisplayState()
        }
    }

    private fun checkDisplayState() {
        val currentNetworkState = networkState.value
        val currentNetworkPaginationState = paginationState.value
        val currentTrips = trips.value
        val currentTripStatistics = tripStatistics.value

        // While loading, the current state is kept, and a job that is already pending is neither
        // cancelled nor replaced.
        if (currentNetworkState is NetworkState.Loading) {
            return
        }

        // Branch order matters: a pagination error wins over a network error and shows Results,
        // not an error screen.
        val displayState = when {
            currentNetworkPaginationState is PaginationState.Error -> ListDisplayState.Results
            // A lost connection always shows an error. Other errors show NoResults while the
            // vehicle is not fully onboarded, and send a tracking event each time this happens;
            // otherwise they show the mapped error.
            currentNetworkState is NetworkState.Error -> {
                when (currentNetworkState.reason) {
                    is AppResult.Error.Reason.NoConnection -> ListDisplayState.Error(
                        currentNetworkState.reason.mapToListDisplayErrorReason()
                    )
                    else -> when {
                        !vehicleFullyOnboarded -> {
                            trackVehicleNotFullyOnboarded()
                            ListDisplayState.NoResults
                        }
                        else -> ListDisplayState.Error(
                            currentNetworkState.reason.mapToListDisplayErrorReason()
                        )
                    }
                }
            }
            // Null or empty trips show NoResults only for a loaded empty list with
            // TripStatisticsData whose total is exactly 0f. In every other case the method returns
            // without posting, for example an empty list with total 3f, or a null list, and waits
            // for the next source change.
            currentTrips.isNullOrEmpty() -> {
                when (currentTripStatistics) {
                    is TripStatisticsData -> {
                        if (currentTrips != null && currentTripStatistics.total == 0f) {
                            ListDisplayState.NoResults
                        } else return
                    }
                    else -> return
                }
            }
            else -> {
                // Any non-empty trip list marks the vehicle as fully onboarded.
                setVehicleFullyOnboarded()
                ListDisplayState.Results
            }
        }

        // The first state after null is applied at once; later ones wait 500 ms. Example: Results
        // is shown and NoResults is decided, so NoResults is set 500 ms later unless a newer
        // decision cancels it. An equal state is not reassigned, so observers are not notified
        // again.
        setDisplayStatePostingJob(viewModelScope.launch {
            if (_todoDisplayState.value != null) {
                delay(500)
            }

            if (_todoDisplayState.value != displayState) {
                _todoDisplayState.value = displayState
            }
        })
    }

    // Tracks the time since the vehicle onboarding started while the service is unavailable
    private fun trackVehicleNotFullyOnboarded() {
        // The time is taken before the coroutine starts, so the duration runs up to when this
        // branch was reached. Example: a start of 1000 and a current time of 61000 send "60000". A
        // failed or null start time sends no event.
        val timeStamp = System.currentTimeMillis()

        viewModelScope.launch {
            val durationTimeStampResult = vehicleFullyOnboardedUseCase.getVehicleOnboardingStartTimeStamp()

            (durationTimeStampResult as? AppResult.Success)?.value?.let  { startTimeStamp ->
                val onboardingDuration = timeStamp - startTimeStamp

                trackAnalyticsEventUseCase(
                    LogbookTrackingEvent(
                        eventName = "van_service_unavailable",
                        params = mapOf("duration" to onboardingDuration.toString())
                    )
                )
            }
        }
    }

    /**
     * The flag is set synchronously before the launch, so repeated Results decisions persist it
     * only once until setVehicleNotFullyOnboarded or checkIsFullyOnboarded puts it back to false.
     */
    private fun setVehicleFullyOnboarded() {
        if (vehicleFullyOnboarded) {
            return
        }

        vehicleFullyOnboarded = true

        viewModelScope.launch {
            vehicleFullyOnboardedUseCase.setFullyOnboarded()
        }
    }

    override fun onShowTripDetails(trip: Trip) {
        navigateTo(Screen.Todo.ArchiveDetails(trip = trip))
    }

    override fun onCategorizeTrip(
        trip: Trip,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // This method hides progress only on error. On success the spinner stays up until
        // onTripCategorized or some other Hide call.
        navigateTo(Screen.Progress.Show(false))
        val uiTrip = EditTripData(trip, LogbookDataSource.SERVER, null, null, false)

        viewModelScope.launch {
            when (val result = editTripUseCase(uiTrip)) {
                is AppResult.Success -> {
                    onSuccess()
                }
                is AppResult.Error -> {
                    onError()
                    callRequestFailedSnackBar()
                    navigateTo(Screen.Progress.Hide)
                }
            }
        }
    }

    override fun onTripCategorized(trip: Trip) {
        val data = UndoTripCategorizationData(trip)

        viewModelScope.launch {
            // Both branches hide progress, and statistics reload and merge mode reset run whatever
            // the result. Only success posts undo data and signals an archive refresh.
            when (val result = categorizeTripUseCase(trip.tripId)) {
                is AppResult.Success -> {
                    navigateTo(Screen.Progress.Hide)
                    _undoCategorizationEvent.postValue(data)
                    _refreshArchive.emit(Unit)
                }
                is AppResult.Error -> {
                    navigateTo(Screen.Progress.Hide)
                }
            }
            onUpdateStatistics()
            isInMergeMode = false
        }
    }

    fun refresh() {
        // Clearing the state lets the next display decision apply without the 500 ms delay once
        // the null is set. Before the listing has emitted, refresh only clears the state.
        _todoDisplayState.postValue(null)
        result.value?.refresh?.invoke()
    }

    fun onMergeTripClicked() {
        listEditModeEvent.postValue(true)
    }

    fun retry() {
        // Does nothing until the listing has been emitted.
        result.value?.retry?.invoke()
    }

    fun onCoachmarkTutorialFinished() {
        viewModelScope.launch {
            editUserSettingsUseCase.editCoachmarkShown("key.todo_coachmark_showed")
        }
        navigateTo(Screen.CoachmarkTutorial.Close)
    }

    /**
     * Reads the cached settings synchronously on the caller's thread and returns null on error.
     */
    fun getUserSettings(): UserSettings? = when (
        val result = getUserSettingsUseCase.getCachedUserSettings()
    ) {
        is AppResult.Success -> result.value
        is AppResult.Error -> null
    }

    override fun onRetryClicked() {
        refresh()
    }

    override fun onUpdateStatistics() {
        viewModelScope.launchWithState(_loadingState) {
            getTripStatisticsUseCase.requestStatistics()
        }
    }

    fun onTripCategorizedFromArchiveDetails() {
        navigateTo(Screen.Progress.Show(false))
    }

    /**
     * A failed merge is ignored with no feedback. Success opens the merge screen with the returned
     * trip and the selected ids.
     */
    fun onTripMergedConfirmed(selectedTripIds: List<Int>) {

        viewModelScope.launch {
            when (
                val result = mergeTripsInternallyUseCase(
                    MergeTripsInternallyData(selectedTripIds, TripState.TODO)
                )
            ) {
                is AppResult.Success -> {
                    val trip = MergedTrip(result.value, selectedTripIds)
                    navigateTo(Screen.Todo.TripMerge(trip))
                }
                is AppResult.Error -> {}
            }
        }
    }

    /**
     * Deletes every selected id except the merged trip's own. Example: ids [4, 7, 9] with merged
     * trip 7 delete [4, 9]. Each emission from the flow posts the deleted event, hides progress
     * and signals an archive refresh.
     */
    fun removeMergedTrips(mergedTrip: MergedTrip) {
        isInMergeMode = true
        viewModelScope.launch {
            deleteTripsUseCase(
                DeleteTripsData(
                    mergedTrip.mergedTripIds.filter { it != mergedTrip.trip.tripId },
                    TripState.TODO
                )
            ).collect {
                _mergedTripsDeleted.postValue(mergedTrip.trip)
                navigateTo(Screen.Progress.Hide)
                _refreshArchive.emit(Unit)
            }
        }
    }

    /**
     * Once the flag is true it is not reloaded on resume.
     */
    fun onResume() {
        if (vehicleFullyOnboarded) {
            return
        }

        checkIsFullyOnboarded()
    }

    /**
     * Resetting the flag and refreshing lets the next non-connectivity error show NoResults again.
     */
    fun setVehicleNotFullyOnboarded() {
        vehicleFullyOnboarded = false
        refresh()
    }

    /**
     * A MutableSharedFlow with no replay drops emissions that have no collector. The second
     * emission, 1000 ms after navigating, reaches a collector that subscribed in the meantime.
     */
    fun startTutorial() {
        viewModelScope.launch {
            _closeNavigationDrawer.emit(true)
            navigateTo(Screen.Todo.CoachmarkTutorial)
            delay(1000)
            _closeNavigationDrawer.emit(true)
        }
    }
}
