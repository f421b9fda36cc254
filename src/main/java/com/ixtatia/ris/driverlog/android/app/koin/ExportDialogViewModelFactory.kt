package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExportDialogViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): ExportDialogViewModel {
        // The first parameter is read as ExportTripData and passed on as exportTripData. A
        // missing or mistyped value makes creation fail.
        val tripConstraintsData = parameters.component1<ExportTripData>()
        return ExportDialogViewModel(
            exportTripData = tripConstraintsData,
            exportTripsUseCase = scope.get(),
            getExportFilePathDataUseCase = scope.get()
        )
    }
}
