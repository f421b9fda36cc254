/*
 * Bundles what a paged list screen observes and drives: the optional paged data, plus network,
 * loading and pagination state as LiveData, and refresh and retry actions for the caller to
 * invoke. Because pagedList is nullable, a Listing can carry its state streams and actions without
 * any paged data.
 */
package com.ixtatia.ris.driverlog.android.interactor.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState

data class Listing<T : Any>(
    val pagedList: LiveData<PagedList<T>>?,
    val networkState: LiveData<NetworkState>,
    val loadingState: LiveData<LoadingState>,
    val paginationState: LiveData<PaginationState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
