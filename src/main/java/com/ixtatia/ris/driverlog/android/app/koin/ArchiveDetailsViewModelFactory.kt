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
     * The parameters are positional: trip, trip id, trip type, then the ids of the merged trips. Callers
     * must pass them in this order. Returning the shared ArchiveDetailsViewModel type lets one
     * definition serve both editing and merging.
     */
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ArchiveDetailsViewModel {
        val trip = parameters.component1<Trip>()
        val tripId = parameters.component2<Int>()
        val tripType = parameters.component3<TripType>()
        val mergedTripIds = parameters.component4<List<Int>>()

        // No trips to merge means a single trip is edited
        return if (mergedTripIds.isEmpty()) {
            ArchiveDetailEditViewModel(
                trip = trip,
                tripId = tripId,
                tripeType = tripType,
                getTripUseCase = scope.get(),
                editTripUseCase = scope.get(),
                getUserSettingsUseCase = scope.get(),
                getUserAccountNameUseCase = scope.get()
            )
        } else {
            // With trips to merge, the passed trip becomes the merged result and tripId
            // is not used.
            ArchiveDetailsMergeViewModel(
                trip = trip,
                tripeType = tripType,
                mergedTripIds = mergedTripIds,
                getUserSettingsUseCase = scope.get(),
                getUserAccountNameUseCase = scope.get(),
                saveMergedTripUseCase = scope.get(),
                getTripAttributesUseCase = scope.get()
            )
        }
    }
}
