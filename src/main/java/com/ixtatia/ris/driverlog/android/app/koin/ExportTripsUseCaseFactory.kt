/*
 * Koin definition function that builds an ExportTripsUseCase. The object's Function2 shape matches
 * a Koin definition lambda that takes the scope and its parameters.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.ExportTripsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [ExportTripsUseCase]
 */
internal object ExportTripsUseCaseFactory : Function2<Scope, DefinitionParameters, ExportTripsUseCase> {

    /**
     * TripRepository comes from the scope returned by getUserSessionScope, not from the calling
     * scope. The parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportTripsUseCase =
        ExportTripsUseCase(scope.getUserSessionScope().get<TripRepository>())
}
