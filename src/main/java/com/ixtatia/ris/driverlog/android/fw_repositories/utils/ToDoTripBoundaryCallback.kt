package com.ixtatia.ris.driverlog.android.fw_repositories.utils

import androidx.paging.PagedList

import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToDoTripBoundaryCallback(
        val todoTripManager: TodoTripManager,
        val scope: CoroutineScope,
        private val config: PagedListConfig
) : PagedList.BoundaryCallback<TripListItem>() {

    override fun onZeroItemsLoaded() {
        todoTripManager.setLoadingState(LoadingState.Loading)
        // The true flag marks this as the initial request, starting at offset 0.
        requestPaginatedTrips(0, config.initialPageSize, true)
    }

    override fun onItemAtEndLoaded(itemAtEnd: TripListItem) {
        // No request is made once the manager reports that every server trip is loaded.
        if (todoTripManager.allTripsFromServerLoaded()) return
        todoTripManager.setPaginationState(PaginationState.Loading)
        // The skip offset is the manager's count of items loaded so far.
        requestPaginatedTrips(todoTripManager.getLoadedItemsCount(), config.pageSize, false)
    }

    private fun requestPaginatedTrips(skip: Int, top: Int, zeroItemsLoaded: Boolean) {
        todoTripManager.requestData(
                scope,
                skip,
                top,
                { loadedTrips, openTaskCount, requestComplete ->
                    scope.launch {
                        // Trips and the open task count are stored before requestComplete is
                        // called, and statistics are loaded only after that.
                        todoTripManager.insertTrips(loadedTrips)
                        todoTripManager.insertOpenTaskCount(openTaskCount)
                        requestComplete()
                        todoTripManager.loadStatistics()
                    }
                }, zeroItemsLoaded
        )
    }

    fun onRefreshAll() {
        todoTripManager.setLoadingState(LoadingState.Loading)
        // The first page is loaded in a coroutine because loadFirstPage is called from inside
        // scope.launch.
        scope.launch {
            todoTripManager.loadFirstPage(config.initialPageSize, true)
        }
    }

    fun retryLoading() {
        // The retry logic and its pending request are kept by the manager.
        todoTripManager.retry()
    }
}
