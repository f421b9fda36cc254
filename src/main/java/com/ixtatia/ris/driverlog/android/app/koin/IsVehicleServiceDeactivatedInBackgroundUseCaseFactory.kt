/*
 * Supplies a Koin definition building IsVehicleServiceDeactivatedInBackgroundUseCase on the
 * VehicleRepository from the scope it is handed.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.IsVehicleServiceDeactivatedInBackgroundUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsVehicleServiceDeactivatedInBackgroundUseCaseFactory :
    (Scope, DefinitionParameters) -> IsVehicleServiceDeactivatedInBackgroundUseCase {
    /**
     * No parameters are read; Koin's get throws if that scope has no VehicleRepository definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        IsVehicleServiceDeactivatedInBackgroundUseCase(scope.get<VehicleRepository>())
}
