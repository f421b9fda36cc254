/*
 * Koin definition function that constructs a GetPaginatedArchiveTripsUseCase. Its TripRepository
 * comes from the scope returned by getUserSessionScope, not from the scope handed in.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedArchiveTripsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPaginatedArchiveTripsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetPaginatedArchiveTripsUseCase> {
    /**
     * Definition parameters are not consulted, and each call builds a fresh use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetPaginatedArchiveTripsUseCase(scope.getUserSessionScope().get<TripRepository>())
}
