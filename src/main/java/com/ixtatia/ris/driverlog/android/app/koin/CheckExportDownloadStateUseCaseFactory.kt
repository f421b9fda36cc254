/*
 * Creates a CheckExportDownloadStateUseCase for Koin. It resolves its TripRepository from the
 * scope obtained through getUserSessionScope rather than from the scope given directly.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.CheckExportDownloadStateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckExportDownloadStateUseCaseFactory :
    Function2<Scope, DefinitionParameters, CheckExportDownloadStateUseCase> {
    /**
     * The parameters argument is ignored, and each invocation builds a new use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CheckExportDownloadStateUseCase(scope.getUserSessionScope().get<TripRepository>())
}
