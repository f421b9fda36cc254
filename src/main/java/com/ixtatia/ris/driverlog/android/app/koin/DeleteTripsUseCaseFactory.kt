/*
 * Supplies a Koin definition for DeleteTripsUseCase; as a stateless object it can be registered
 * directly as the definition lambda.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds DeleteTripsUseCase on the TripRepository from scope.getUserSessionScope(), ignoring the
 * DefinitionParameters.
 */
internal object DeleteTripsUseCaseFactory : (Scope, DefinitionParameters) -> DeleteTripsUseCase {
    /**
     * A fresh use case is built on every call, wrapping whatever TripRepository the session scope
     * holds.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        DeleteTripsUseCase(scope.getUserSessionScope().get<TripRepository>())
}
