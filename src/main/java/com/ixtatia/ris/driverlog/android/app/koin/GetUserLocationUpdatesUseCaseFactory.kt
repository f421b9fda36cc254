/*
 * Koin definition function that builds GetUserLocationUpdatesUseCase, which depends on
 * PoiRepository rather than a location-specific repository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLocationUpdatesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserLocationUpdatesUseCaseFactory :
    (Scope, DefinitionParameters) -> GetUserLocationUpdatesUseCase {

    /**
     * Constructs a fresh instance on each call, with PoiRepository resolved from the supplied
     * scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetUserLocationUpdatesUseCase(
        scope.get<PoiRepository>()
    )
}
