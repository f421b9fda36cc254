/*
 * Builds ArchiveFilterViewModel for Koin, starting it from the caller's earlier filter data and
 * resolving its attribute and analytics use cases from the scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ArchiveFilterViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ArchiveFilterViewModel {
        // Only the first parameter is read, and it must be a FilterTripData.
        val filterTripData = parameters.component1<FilterTripData>()
        return ArchiveFilterViewModel(
            previousFilterData = filterTripData,
            getTripAttributesUseCase = scope.get(),
            trackAnalyticsEventUseCase = scope.get()
        )
    }
}
