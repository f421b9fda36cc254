/*
 * Stateless singleton that picks a Listing's networkState LiveData, suited to a switchMap that
 * follows the current listing's network status.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.interactor.model.Listing

internal object NetworkStateFunction : Function<Listing<TripListItem>, LiveData<NetworkState>> {
    /**
     * Holds no state, so this one object can serve every caller.
     */
    override fun apply(listing: Listing<TripListItem>): LiveData<NetworkState> =
        listing.networkState
}
