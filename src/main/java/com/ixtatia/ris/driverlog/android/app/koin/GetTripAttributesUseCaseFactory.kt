/*
 * Produces a GetTripAttributesUseCase for Koin using the TripRepository resolved via
 * getUserSessionScope on the given scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTripAttributesUseCaseFactory : Function2<Scope, DefinitionParameters, GetTripAttributesUseCase> {
    /**
     * Ignores the parameters and returns a new use case per call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetTripAttributesUseCase(scope.getUserSessionScope().get<TripRepository>())
}
