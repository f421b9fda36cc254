package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.HasTripsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Like the other trip factories, this looks up the repository through scope.getUserSessionScope()
 * first.
 */
internal object HasTripsUseCaseFactory : (Scope, DefinitionParameters) -> HasTripsUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        HasTripsUseCase(scope.getUserSessionScope().get<TripRepository>())
}
