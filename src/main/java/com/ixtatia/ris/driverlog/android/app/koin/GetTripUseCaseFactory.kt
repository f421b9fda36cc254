package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * TripRepository is looked up through scope.getUserSessionScope(), not the scope Koin passes in.
 */
internal object GetTripUseCaseFactory : (Scope, DefinitionParameters) -> GetTripUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        GetTripUseCase(scope.getUserSessionScope().get<TripRepository>())
}
