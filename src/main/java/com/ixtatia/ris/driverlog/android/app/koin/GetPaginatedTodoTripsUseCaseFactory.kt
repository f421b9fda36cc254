package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedTodoTripsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This is the only factory here that resolves its repository through getUserSessionScope() rather
 * than the scope Koin passes in. Parameters are ignored.
 */
internal object GetPaginatedTodoTripsUseCaseFactory :
    (Scope, DefinitionParameters) -> GetPaginatedTodoTripsUseCase {

    // The trip repository is resolved from the user session scope, not the calling scope.
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetPaginatedTodoTripsUseCase(
        scope.getUserSessionScope().get<TripRepository>()
    )
}
