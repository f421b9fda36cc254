/*
 * Provides the VehicleSDKDatasource binding by constructing VehicleSDKDatasourceImpl with one
 * dependency. Koin resolves that dependency from the current scope using the constructor's
 * parameter type, and the definition parameters go unused.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.VehicleSDKDatasourceImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleSDKDatasource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VehicleSDKDatasourceDefinition : Function2<Scope, DefinitionParameters, VehicleSDKDatasource> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): VehicleSDKDatasource =
            VehicleSDKDatasourceImpl(
                    scope.get()
            )
}
