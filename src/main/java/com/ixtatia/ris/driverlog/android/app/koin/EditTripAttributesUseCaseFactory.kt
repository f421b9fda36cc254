/*
 * Builds an EditTripAttributesUseCase for Koin from the TripRepository found in the scope that
 * getUserSessionScope yields for the given scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditTripAttributesUseCaseFactory : Function2<Scope, DefinitionParameters, EditTripAttributesUseCase> {
    /**
     * Ignores parameters and creates a new use case on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        EditTripAttributesUseCase(scope.getUserSessionScope().get<TripRepository>())
}
