/*
 * Koin definition function that builds a DeleteDriverlogDataUseCase around a TripRepository taken
 * from the scope returned by getUserSessionScope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteDriverlogDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteDriverlogDataUseCaseFactory :
    Function2<Scope, DefinitionParameters, DeleteDriverlogDataUseCase> {
    /**
     * Parameters are not read, and each call yields a fresh DeleteDriverlogDataUseCase.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeleteDriverlogDataUseCase(scope.getUserSessionScope().get<TripRepository>())
}
