/*
 * Creates SearchLocationViewModel with three use cases from the Koin scope: suggestions from a
 * query, suggestions from a URL, and an address from a URL; parameters are ignored.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchLocationViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): SearchLocationViewModel {
        return SearchLocationViewModel(
            getLocationSuggestsFromQueryUseCase = scope.get(),
            getLocationSuggestsFromUrlUseCase = scope.get(),
            getLocationAddressFromUrlUseCase = scope.get()
        )
    }
}
