/*
 * Returns a Listing's loadingState LiveData, the shape a switchMap needs to follow the loading
 * state of whichever listing is current.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.LoadingState
import com.ixtatia.ris.driverlog.android.interactor.model.Listing

internal class LoadingStateSwitchMapFunction : Function<Listing<TripListItem>, LiveData<LoadingState>> {
    /**
     * The listing's own LiveData is returned without any wrapping or mapping.
     */
    override fun apply(listing: Listing<TripListItem>): LiveData<LoadingState> =
        listing.loadingState
}
