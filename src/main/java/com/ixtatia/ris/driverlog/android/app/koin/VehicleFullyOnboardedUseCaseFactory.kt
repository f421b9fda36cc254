/*
 * Supplies the Koin definition that creates VehicleFullyOnboardedUseCase, which sits in the user
 * use-case package but takes a VehicleRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VehicleFullyOnboardedUseCaseFactory :
    (Scope, DefinitionParameters) -> VehicleFullyOnboardedUseCase {
    /**
     * Resolved from the passed scope; params unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        VehicleFullyOnboardedUseCase(scope.get<VehicleRepository>())
}
