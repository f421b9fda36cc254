/*
 * Builds the BackgroundWorkDatasource binding for Koin; when Koin calls invoke with the resolving
 * scope, the implementation's single dependency is fetched from that scope by its constructor
 * parameter type.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.BackgroundWorkDatasourceImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.background.BackgroundWorkDatasource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements the two-argument function shape of a Koin definition, with the scope and the
 * definition parameters, so the object can be passed wherever a definition lambda is expected.
 */
object BackgroundWorkDatasourceDefinition : Function2<Scope, DefinitionParameters, BackgroundWorkDatasource> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): BackgroundWorkDatasource =
            BackgroundWorkDatasourceImpl(
                    scope.get()
            )
}
