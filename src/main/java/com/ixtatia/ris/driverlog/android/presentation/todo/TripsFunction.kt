/*
 * Picks a Listing's pagedList LiveData so a switchMap can expose the paged trips of the current
 * listing.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.interactor.model.Listing

internal object TripsFunction : Function<Listing<TripListItem>, LiveData<PagedList<TripListItem>>?> {
    override fun apply(listing: Listing<TripListItem>): LiveData<PagedList<TripListItem>>? {
        // The nullable return type passes a missing paged list straight through to the caller.
        return listing.pagedList
    }
}
