/*
 * Loads the to-do trip list from the trip API one page at a time, turns each page into day-header
 * and trip items, and stores them in caches together with the open task count and trip statistics.
 * Callers start with loadFirstPage or requestData. requestData blocks overlapping requests,
 * fetches on Dispatchers.IO and passes the result to onSuccess or onError. onSuccess gives the
 * built items to the caller's onResult along with a completion callback that posts Done states and
 * clears the running flag, so the caller must invoke it or no later request can start. Progress
 * and failures are published through three LiveData streams, and a failed UI request stores a
 * retry action that retry() runs once.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.mapToPaginationErrorReason
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsError
import com.ixtatia.ris.driverlog.android.entities.todo.TodoTripData
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.OpenTaskCountCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TripStatisticsCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class TodoTripManager(
    private val tripApiDatasource: TripApiDatasource,
    private val todoTripCache: TodoTripCache,
    private val tripStatisticsCache: TripStatisticsCache,
    private val openTaskCountCache: OpenTaskCountCache
) {

    companion object {
        /**
         * Page size used when loadFirstPage is called without a top value.
         */
        const val TODO_DEFAULT_REQUESTED_TRIPS = 50
        /**
         * loadFirstPage always starts at this offset, so it reloads the list from the beginning.
         */
        const val TODO_FIXED_REQUESTED_START_POSITION = 0
    }


    /**
     * Action repeating the last failed request, set on error and cleared on success or when executed.
     */
    private var retry: (() -> Any)? = null

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    private val _paginationState = MutableLiveData<PaginationState>()
    val paginationState: LiveData<PaginationState>
        get() = _paginationState

    /**
     * Number of trips received since the last zeroItemsLoaded reset, not counting day items;
     * compared with totalTripCountOnServer to tell whether every page is in.
     */
    private var loadedItems = 0

    /**
     * Set while a request runs, cleared when its Done or Error state is posted.
     */
    private val requestRunning = AtomicBoolean(false)

    /**
     * This holds the trip DATETIME (when started in UTC) for comparison with each nextTrip. If old and next dates
     * are not on the same day, we have to add a DAY ITEM into the list and update the current date.
     */
    private var oldStartDateTimeUtc: String? = null

    /**
     * server datasource return total trip counts --> this.totalTripCountOnServer
     */
    private var totalTripCountOnServer: Int = 0


    /**
     * coroutineScope waits for the IO fetch and for the launch inside onResult, so this returns
     * only after the cache, count and statistics are written. If a request is already running, it
     * returns at once and does nothing.
     */
    suspend fun loadFirstPage(top: Int = TODO_DEFAULT_REQUESTED_TRIPS, requestFromUi: Boolean, zeroItemsLoaded: Boolean = true) {
        coroutineScope {
            requestData(
                scope = this,
                skip = TODO_FIXED_REQUESTED_START_POSITION,
                top = top,
                onResult = { items, tripsOnServer, tripsProcessed ->
                    launch {
                        // The first page replaces the whole cached list instead of appending to
                        // it, and the server's total count is stored as the open task count.
                        replaceTrips(items)
                        insertOpenTaskCount(tripsOnServer)
                        // execute callback from onSuccess()
                        tripsProcessed()
                        // tripsProcessed has already posted networkState Done, so the Done state
                        // for loadingState comes later, from loadStatistics.
                        loadStatistics()
                    }
                },
                zeroItemsLoaded = zeroItemsLoaded,
                requestFromUi = requestFromUi
            )
        }

    }

    fun requestData(scope: CoroutineScope,
                    skip: Int,
                    top: Int,
                    onResult: (List<TripListItem>, tripsOnServer: Int, () -> Unit) -> Unit,
                    zeroItemsLoaded: Boolean = false,
                    requestFromUi: Boolean = true) {

        // Only one request runs at a time. Because postValue applies the value later on the main
        // thread, the flag is claimed at once as well.
        if (_networkState.value == NetworkState.Loading || !requestRunning.compareAndSet(false, true)) return

        // Resetting the date tracker makes the first trip of the new list always get a day item,
        // and the loaded count starts again at this page.
        if (zeroItemsLoaded) {
            oldStartDateTimeUtc = null
            loadedItems = 0
        }

        _networkState.postValue(NetworkState.Loading)
        scope.launch(Dispatchers.IO) {
            when (val value = tripApiDatasource.getPaginatedTodoTrips(skip, top)) {

                // --- success
                is AppResult.Success -> {
                    onSuccess(value, onResult)
                }

                // --- error
                is AppResult.Error -> {
                    onError(scope, skip, top, onResult, zeroItemsLoaded, value, requestFromUi)
                }
            }
        }
    }

    private fun onSuccess(result: AppResult.Success<TodoTripData>, onResult: (List<TripListItem>, Int, () -> Unit) -> Unit) {
        retry = null
        // This is the server's total count, not the page size. For example, with count 120 and top
        // 50, loadedItems goes 50, 100, 120 and then equals the total.
        totalTripCountOnServer = result.value.count
        onResult(
            getTripItems(result.value.items),
            totalTripCountOnServer
        ) {
            // Runs only when onResult calls it. Until then requestRunning stays true and every
            // later requestData call is dropped.
            _paginationState.postValue(PaginationState.Done)
            requestRunning.set(false)
            _networkState.postValue(NetworkState.Done)
        }
    }

    private suspend fun onError(
        scope: CoroutineScope,
        skip: Int,
        top: Int,
        onResult: (List<TripListItem>, Int, () -> Unit) -> Unit,
        zeroItemsLoaded: Boolean,
        error: AppResult.Error,
        requestFromUi: Boolean
    ) {
        // Request not made by the UI: finish silently without an error state
        if (!requestFromUi) {
            // A failure not started by the UI stores no retry and leaves the caches and pagination
            // state unchanged.
            requestRunning.set(false)
            _networkState.postValue(NetworkState.Done)
            _loadingState.postValue(LoadingState.Done)
            return
        }

        // The retry reuses the original arguments, but requestFromUi takes its default of true, so
        // a retried request that fails again sets the error state.
        retry = {
            scope.launch {
                requestData(scope, skip, top, onResult, zeroItemsLoaded)
            }
        }

        when(zeroItemsLoaded) {
            true -> {
                // When the first page fails, the cached list is cleared and pagination ends as
                // Done, so the error is shown only through networkState. A failure on a later page
                // keeps the loaded items and shows a pagination error instead.
                _paginationState.postValue(PaginationState.Done)
                todoTripCache.removeAll()
            }
            else -> {
                _paginationState.postValue(
                    PaginationState.Error(error.reason.mapToPaginationErrorReason())
                )
            }
        }

        // Statistics are dropped on every failure the UI can see, whichever page failed.
        tripStatisticsCache.removeStatistics()
        requestRunning.set(false)
        _networkState.postValue(NetworkState.Error(error.message, error.reason))
        _loadingState.postValue(LoadingState.Done)
    }

    suspend fun insertTrips(items: List<TripListItem>) {
        todoTripCache.insertAll(items)
    }

    private suspend fun replaceTrips(items: List<TripListItem>) {
        todoTripCache.replaceWith(items)
    }

    suspend fun insertOpenTaskCount(count: Int) {
        openTaskCountCache.insertOpenTaskCount(count)
    }

    /**
     * add DAY and TRIP items and return the list
     */
    private fun getTripItems(trips: List<Trip>): List<TripListItem> {

        val list = mutableListOf<TripListItem>()

        // Counted before the day items are added, so only trips are counted.
        loadedItems += trips.size

        trips.forEach { trip ->

            trip.apply {

                // Sets a field on the trip object itself, which later becomes an item of the
                // returned list.
                startDayTimeStamp = TimeHelper.parseDateToDayTimestamp(
                    startDateTimeUtc, TimeHelper.Format.DATE_ISO_TIMEZONE
                )

                // update date when setting this state (after comparison)
                val newDate = startDateTimeUtc
                val sameDay = TimeHelper.isSameDay(
                    oldStartDateTimeUtc, newDate, TimeHelper.Format.DATE_ISO_TIMEZONE
                )

                // either first day or not same DAY
                if (oldStartDateTimeUtc == null || !sameDay) {
                    // oldStartDateTimeUtc persists across pages, so a page that continues the same
                    // day gets no repeated header. For trips starting on days A, A, B the list
                    // becomes [date A, trip1, trip2, date B, trip3].
                    oldStartDateTimeUtc = newDate
                    list.add(
                        TripDate(
                            startDayTimeStamp,
                            trip.isLocked,
                            TripState.TODO
                        )
                    )
                }

                // after add of tripDate - add trip
                list.add(this)
            }
        }

        return list
    }

    suspend fun loadStatistics() {
        val result = tripApiDatasource.getTripStatistics()
        // A failed statistics call is not an error state. It is cached as a TripStatisticsError
        // carrying the message.
        val statistics: TripStatistics = when (result) {
            is AppResult.Success -> {
                result.value
            }
            is AppResult.Error -> {
                TripStatisticsError(result.message)
            }
        }
        tripStatisticsCache.insertStatistics(statistics)

        _loadingState.postValue(LoadingState.Done)
    }


    /**
     * used to retry failed call when error did occur
     */
    fun retry() {
        // The field is cleared before the action runs, so each stored failure can be retried only
        // once; a new failure stores a new action.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }

    fun setLoadingState(state: LoadingState) {
        _loadingState.postValue(state)
    }

    fun setPaginationState(state: PaginationState) {
        _paginationState.postValue(state)
    }

    fun getLoadedItemsCount(): Int {
        return loadedItems
    }

    /**
     * Exact equality. Before the first success both values are 0, so this returns true.
     */
    fun allTripsFromServerLoaded(): Boolean = loadedItems == totalTripCountOnServer
}
