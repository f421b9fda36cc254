/*
 * Returns a paged Listing of TripListItem entries from TripRepository.getArchiveTrips. It does not
 * extend a base use case, so callers supply both the page configuration and a scope.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.trips

import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.general.entitity.PagedListConfig
import com.ixtatia.ris.driverlog.android.interactor.model.Listing
import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import kotlinx.coroutines.CoroutineScope

class GetPaginatedArchiveTripsUseCase constructor(
    private val tripsRepository: TripRepository
) {

    /**
     * The scope is handed to the repository together with the config. Neither value is read or
     * altered here.
     */
    suspend fun execute(config: PagedListConfig, scope: CoroutineScope): Listing<TripListItem> {
        return tripsRepository.getArchiveTrips(config, scope)
    }
}
