package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripStatisticsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * GetTripStatisticsUseCase gets its TripRepository from scope.getUserSessionScope(), like the other
 * trip use case factories.
 */
internal object GetTripStatisticsUseCaseFactory : (Scope, DefinitionParameters) -> GetTripStatisticsUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        GetTripStatisticsUseCase(scope.getUserSessionScope().get<TripRepository>())
}
