/*
 * Supplies the LogbookTokenDatasource binding. Its invoke ignores both the scope and the
 * definition parameters, so each call builds a new LogbookTokenDatasourceImpl with no injected
 * dependencies.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.datasource.LogbookTokenDatasourceImpl
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LogbookTokenDatasource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogbookTokenDatasourceDefinition : Function2<Scope, DefinitionParameters, LogbookTokenDatasource> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): LogbookTokenDatasource =
            LogbookTokenDatasourceImpl()
}
