/*
 * Creates VehicleRepositoryImpl as the VehicleRepository binding from four scope lookups, each
 * made by parameter type. Only the third argument comes from the scope returned by
 * getUserSessionScope; the other three come from the scope Koin passes to invoke.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.repository.VehicleRepositoryImpl
import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleRepositoryDefinition : Function2<Scope, DefinitionParameters, VehicleRepository> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): VehicleRepository =
            VehicleRepositoryImpl(
                    scope.get(),
                    scope.get(),
                    scope.getUserSessionScope().get(),
                    scope.get()
            )
}
