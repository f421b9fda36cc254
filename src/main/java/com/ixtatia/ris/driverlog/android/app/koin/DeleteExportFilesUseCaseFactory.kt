/*
 * Produces a DeleteExportFilesUseCase for Koin, backed by the TripRepository resolved through
 * getUserSessionScope instead of the incoming scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.DeleteExportFilesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteExportFilesUseCaseFactory : Function2<Scope, DefinitionParameters,
        DeleteExportFilesUseCase> {
    /**
     * The definition parameters are unused, and every invocation constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeleteExportFilesUseCase(scope.getUserSessionScope().get<TripRepository>())
}
