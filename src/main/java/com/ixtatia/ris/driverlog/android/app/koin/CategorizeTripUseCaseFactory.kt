/*
 * Supplies Koin with a CategorizeTripUseCase whose TripRepository is looked up in the scope that
 * getUserSessionScope returns, not in the scope passed in.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.CategorizeTripUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategorizeTripUseCaseFactory : Function2<Scope, DefinitionParameters, CategorizeTripUseCase> {
    /**
     * Parameters go unused, and every call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CategorizeTripUseCase(scope.getUserSessionScope().get<TripRepository>())
}
