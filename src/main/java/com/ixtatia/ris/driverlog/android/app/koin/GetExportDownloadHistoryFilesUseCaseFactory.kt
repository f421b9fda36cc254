/*
 * Koin definition function that builds a GetExportDownloadHistoryFilesUseCase around the trip
 * repository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.TripRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.export.GetExportDownloadHistoryFilesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injector factory for [GetExportDownloadHistoryFilesUseCase]
 */
internal object GetExportDownloadHistoryFilesUseCaseFactory : Function2<Scope, DefinitionParameters, GetExportDownloadHistoryFilesUseCase> {

    /**
     * TripRepository is resolved from the scope returned by getUserSessionScope, so resolution
     * throws if that scope cannot supply it. The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetExportDownloadHistoryFilesUseCase =
        GetExportDownloadHistoryFilesUseCase(scope.getUserSessionScope().get<TripRepository>())
}
