/*
 * Selects the paginationState LiveData from a Listing, so a switchMap can track paging progress of
 * whichever listing is current.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PaginationState
import com.ixtatia.ris.driverlog.android.interactor.model.Listing

internal object PaginationStateFunction : Function<Listing<TripListItem>, LiveData<PaginationState>> {
    override fun apply(listing: Listing<TripListItem>): LiveData<PaginationState> {
        // As an object it keeps no state, so one instance serves every switchMap.
        return listing.paginationState
    }
}
