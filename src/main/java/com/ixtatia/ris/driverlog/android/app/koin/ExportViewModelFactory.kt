/*
 * Creates the export view model for one car type, read from the first definition parameter, with
 * its six use cases taken from the Koin scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExportViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ExportViewModel {
        val carType = parameters.component1<ExportCarType>()
        // Each scope.get() resolves the type of its named constructor argument, so every one of
        // these use cases must be registered in the scope.
        return ExportViewModel(
            exportCarType = carType,
            getExportDownloadStateUseCase = scope.get(),
            getExportDownloadHistoryFilesUseCase = scope.get(),
            storeExportDownloadHistoryFileUseCase = scope.get(),
            getExportFilePathDataUseCase = scope.get(),
            exportTripsUseCase = scope.get(),
            deleteExportFilesUseCase = scope.get()
        )
    }
}
