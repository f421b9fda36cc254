/*
 * Builds the view model for a single Poi taken from the first definition parameter, resolving its
 * location, Poi editing and user settings use cases from the Koin scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PoiDetailsViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): PoiDetailsViewModel {
        val poi = parameters.component1<Poi>()
        // Nine use cases are resolved here, each by the type of its named argument; if any one is
        // not registered in the scope, this call fails.
        return PoiDetailsViewModel(
            poi = poi,
            getLocationAddressFromGeolocationUseCase = scope.get(),
            getUserLastLocationUseCase = scope.get(),
            getUserLocationUpdatesUseCase = scope.get(),
            editPoiUseCase = scope.get(),
            createPoiUseCase = scope.get(),
            deletePoiUseCase = scope.get(),
            getUserSettingsUseCase = scope.get(),
            editUserSettingsUseCase = scope.get()
        )
    }
}
