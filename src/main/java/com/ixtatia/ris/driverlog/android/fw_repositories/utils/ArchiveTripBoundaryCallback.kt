/*
 * Loads archive trips from the server page by page and writes them into the archive trip cache as
 * PagedList reaches its boundaries. onZeroItemsLoaded and onRefreshAll request the first page, and
 * onItemAtEndLoaded requests the next page. requestData lets only one request run at a time
 * through requestRunning. It turns each result into trips with day header rows, then runs the
 * cache action (append or replace). When the write finishes, it posts the network, loading and
 * pagination states and removes the same trips from the to-do cache. The counters loadedItems and
 * totalTripCountOnServer, and the last header date, carry over between pages and are reset on each
 * first load.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.utils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.mapToPaginationErrorReason
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.ArchiveTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.TodoTripCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.TripApiDatasource
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.FilterHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Skip offset for the first page, used both by the initial load and by a refresh.
 */
private const val ARCHIVE_FIXED_REQUESTED_START_POSITION = 0

/**
 * Boundary callback that loads archive trips page by page from the server into the archive trip cache.
 */
class ArchiveTripBoundaryCallback(
    private val tripApiDatasource: TripApiDatasource,
    private val archiveTripCache: ArchiveTripCache,
    private val todoTripCache: TodoTripCache,
    private val scope: CoroutineScope,
    private val config: PagedListConfig
) : PagedList.BoundaryCallback<TripListItem>() {

    /**
     * Re-runs the last failed request; it is cleared on success and when retryLoading takes it.
     */
    private var retry: (() -> Any)? = null
    /**
     * Set by compareAndSet in requestData and cleared by the current job's completion or by
     * onRefreshAll.
     */
    private val requestRunning = AtomicBoolean(false)
    /**
     * The most recently launched request; each job compares itself to it by identity before
     * clearing requestRunning.
     */
    private var requestJob: Job? = null

    /**
     * Every state is written with postValue because updates come from background coroutines.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    val paginationState: MutableLiveData<PaginationState> = MutableLiveData()

    /**
     * Start time of the trip that opened the current date header; null makes the next trip open a
     * new header.
     */
    private var oldStartDateTimeUtc: String? = null
    /**
     * Counts trips only, not headers, and serves as the skip of the next page request.
     */
    private var loadedItems: Int = 0
    /**
     * Taken from the count of the last successful response; it stays 0 until the first success.
     */
    private var totalTripCountOnServer: Int = 0

    /**
     * Appends a page to the cache and runs the callback whether the insert succeeded or failed, so
     * the request flag and the states are released in both cases.
     */
    private val insertTripsAction: (List<TripListItem>, () -> Unit) -> Unit =
        { items, successCallback ->
            scope.launch {
                val result = archiveTripCache.insertAll(items)
                when (result) {
                    is AppResult.Success -> {
                        successCallback()
                    }
                    is AppResult.Error -> {
                        successCallback()
                    }
                }
            }
        }

    /**
     * Deletes from the to-do cache every trip whose id arrived in this archive page; TripDate
     * headers are filtered out first.
     */
    private fun removeTodoTripDuplications(items: List<TripListItem>) {
        scope.launch {
            todoTripCache.removeTrips(items.filterIsInstance<Trip>().map { trip ->
                trip.tripId
            })
        }
    }

    override fun onZeroItemsLoaded() {
        loadingState.postValue(LoadingState.Loading)

        loadedItems = 0
        oldStartDateTimeUtc = null

        requestData(ARCHIVE_FIXED_REQUESTED_START_POSITION, config.initialPageSize, insertTripsAction)
    }

    override fun onItemAtEndLoaded(itemAtEnd: TripListItem) {
        // Example: the server reports 57 trips, and pages of 20, 20 and 17 bring loadedItems to
        // 57, so no further request is made. Before any success both values are 0, which also
        // returns here.
        if (loadedItems == totalTripCountOnServer) {
            // all trips available on the server are already loaded
            return
        }

        paginationState.postValue(PaginationState.Loading)
        // With two pages of 20 already loaded, this asks the server to skip 40.
        requestData(loadedItems, config.pageSize, insertTripsAction, paginatedRequest = true)
    }

    /**
     * Cancels the running job and clears the flag, so the guard in requestData cannot drop the
     * refresh request.
     */
    fun onRefreshAll() {
        loadingState.postValue(LoadingState.Loading)

        requestJob?.cancel()
        requestRunning.set(false)
        loadedItems = 0
        oldStartDateTimeUtc = null

        // Replaces the whole cache with the first page instead of appending to it.
        val replaceTripsAction: (List<TripListItem>, () -> Unit) -> Unit =
            { items, successCallback ->
                scope.launch {
                    val result = archiveTripCache.replaceWith(
                        items
                    )
                    when (result) {
                        is AppResult.Success -> {
                            successCallback()
                        }
                        is AppResult.Error -> {
                            successCallback()
                        }
                    }
                }
            }
        requestData(ARCHIVE_FIXED_REQUESTED_START_POSITION, config.initialPageSize, replaceTripsAction)
    }

    private fun requestData(
        skip: Int,
        top: Int,
        onResult: (List<TripListItem>, () -> Unit) -> Unit,
        paginatedRequest: Boolean = false
    ) {
        // skip if a request is already running
        if (!requestRunning.compareAndSet(false, true)) {
            // A call that finds a request already running is dropped, not queued.
            return
        }
        networkState.postValue(NetworkState.Loading)
        requestJob = scope.launch(Dispatchers.IO) {
            val result = tripApiDatasource.getPaginatedArchiveTrips(
                skip, top,
                FilterHelper.buildSearchTerm(config.filterTripData).orEmpty()
            )
            // A job cancelled by a refresh discards its result, so a stale page changes neither
            // the cache nor the counters.
            if (!isActive) {
                return@launch
            }
            // A page whose insert ends after a refresh took over leaves the refresh's flag alone.
            val job = coroutineContext[Job]
            if (result is AppResult.Success) {
                retry = null
                totalTripCountOnServer = result.value.count
                // getTripItems also advances loadedItems by the number of trips in this page.
                val items = getTripItems(result.value.items)
                // The states are posted only after the cache write completes.
                onResult(items) {
                    paginationState.postValue(PaginationState.Done)
                    if (requestJob === job) requestRunning.set(false)
                    networkState.postValue(NetworkState.Done)
                    loadingState.postValue(LoadingState.Done)
                    removeTodoTripDuplications(items)
                }

            } else if (result is AppResult.Error) {
                // Captures the same skip, top, action and paginated flag, so a retry repeats the
                // failed request exactly, including the replace action of a failed refresh.
                retry = {
                    requestData(
                        skip,
                        top,
                        onResult,
                        paginatedRequest
                    )
                }
                // A failed follow-up page shows its error at the end of the list and keeps the
                // cached pages.
                if (paginatedRequest) {
                    paginationState.postValue(
                        PaginationState.Error(
                            result.reason.mapToPaginationErrorReason()
                        )
                    )
                } else {
                    paginationState.postValue(PaginationState.Done)
                    // empty archive trip cache if we had an error on initial request (e.g. network error)
                    archiveTripCache.removeAll()
                }
                if (requestJob === job) requestRunning.set(false)
                networkState.postValue(NetworkState.Error(result.message, result.reason))
                loadingState.postValue(LoadingState.Done)
            }
        }
    }

    /**
     * Clears retry before running it, so a second call does nothing until another request fails;
     * with no failed request it does nothing at all.
     */
    fun retryLoading() {
        val prevRetry = retry
        retry = null
        scope.launch(Dispatchers.IO) {
            prevRetry?.invoke()
        }
    }

    /**
     * Example: with oldStartDateTimeUtc null and trips on Monday, Monday and Tuesday, this returns
     * [TripDate(Mon), trip1, trip2, TripDate(Tue), trip3]. It also writes startDayTimeStamp into
     * each trip.
     */
    private fun getTripItems(trips: List<Trip>): List<TripListItem> {
        val items = arrayListOf<TripListItem>()
        loadedItems += trips.size
        trips.forEach {
            it.startDayTimeStamp = TimeHelper.parseDateToDayTimestamp(
                it.startDateTimeUtc,
                TimeHelper.Format.DATE_ISO_TIMEZONE
            )
            val newStartDateTimeUtc = it.startDateTimeUtc
            val sameDay = TimeHelper.isSameDay(
                oldStartDateTimeUtc,
                newStartDateTimeUtc, TimeHelper.Format.DATE_ISO_TIMEZONE
            )
            // The null check forces a header for the first trip whatever isSameDay returns for a
            // null date. Each trip is compared with the trip that opened the current header.
            if (oldStartDateTimeUtc == null || !sameDay) {
                oldStartDateTimeUtc = newStartDateTimeUtc
                // The header takes the day timestamp and locked flag of the trip that opens it.
                items.add(
                    TripDate(
                        it.startDayTimeStamp,
                        it.isLocked,
                        TripState.ARCHIVE
                    )
                )
            }
            items.add(it)
        }

        return items
    }


}
