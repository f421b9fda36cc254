package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailEditViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsMergeViewModel
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ArchiveDetailsViewModelFactory {

    /**
     * The parameters are positional: trip, page index, data source, then filtered trips. Callers
     * must pass them in this order. Returning the shared ArchiveDetailsViewModel type lets one
     * definition serve both editing and merging.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ArchiveDetailsViewModel {
        val trip = parameters.component1<Trip>()
        val currentPageIndex = parameters.component2<Int>()
        val dataSource = parameters.component3<TripType>()
        val filteredTrips = parameters.component4<List<Trip>>()

        // No trips to merge means a single trip is edited
        return if (filteredTrips.isEmpty()) {
            ArchiveDetailEditViewModel(
                trip = trip,
                currentPageIndex = currentPageIndex,
                dataSource = dataSource,
                getTripUseCase = scope.get(),
                editTripUseCase = scope.get(),
                getUserSettingsUseCase = scope.get(),
                getUserAccountNameUseCase = scope.get()
            )
        } else {
            // With trips to merge, the passed trip becomes the merged result and currentPageIndex
            // is not used.
            ArchiveDetailsMergeViewModel(
                mergedTrip = trip,
                dataSource = dataSource,
                mergeTrips = filteredTrips,
                getUserSettingsUseCase = scope.get(),
                getUserAccountNameUseCase = scope.get(),
                saveMergedTripUseCase = scope.get(),
                getTripAttributesUseCase = scope.get()
            )
        }
    }
}
