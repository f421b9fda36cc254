package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * TripRepository is looked up through scope.getUserSessionScope(), and params carries nothing this
 * factory reads.
 */
internal object MergeTripsInternallyUseCaseFactory : (Scope, DefinitionParameters) -> MergeTripsInternallyUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        MergeTripsInternallyUseCase(scope.getUserSessionScope().get<TripRepository>())
}
