/*
 * Binds WorkManagerService to WorkManagerServiceImpl, whose single dependency is resolved from the
 * scope by type. If that parameter is a WorkManager, WorkManagerDefinition in this package
 * supplies it.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.WorkManagerService
import com.ixtatia.ris.driverlog.android.service.workmanager.WorkManagerServiceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WorkManagerServiceDefinition : Function2<Scope, DefinitionParameters, WorkManagerService> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): WorkManagerService =
            WorkManagerServiceImpl(
                    scope.get()
            )
}
