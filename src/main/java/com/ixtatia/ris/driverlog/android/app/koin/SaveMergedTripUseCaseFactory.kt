/*
 * Provides a Koin definition that builds SaveMergedTripUseCase around a TripRepository, ignoring
 * any definition parameters.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.SaveMergedTripUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Uses the same scope.getUserSessionScope() lookup for TripRepository as the merge factory does.
 */
internal object SaveMergedTripUseCaseFactory : (Scope, DefinitionParameters) -> SaveMergedTripUseCase {
    /**
     * The session scope, not the incoming scope, must hold TripRepository; a new use case is
     * created on each call.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        SaveMergedTripUseCase(scope.getUserSessionScope().get<TripRepository>())
}
