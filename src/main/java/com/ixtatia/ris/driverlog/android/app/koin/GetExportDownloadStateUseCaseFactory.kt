/*
 * Koin definition function that builds a GetExportDownloadStateUseCase backed by the trip
 * repository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadStateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [GetExportDownloadStateUseCase]
 */
internal object GetExportDownloadStateUseCaseFactory : Function2<Scope, DefinitionParameters, GetExportDownloadStateUseCase> {

    /**
     * Like the other export use cases, it reads TripRepository from the scope returned by
     * getUserSessionScope rather than from the calling scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetExportDownloadStateUseCase =
        GetExportDownloadStateUseCase(scope.getUserSessionScope().get<TripRepository>())
}
