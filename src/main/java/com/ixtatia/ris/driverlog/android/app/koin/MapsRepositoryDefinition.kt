/*
 * Creates the MapsRepository binding. The one constructor argument is looked up in the calling
 * scope by its declared type, so resolution fails if no definition for that type is reachable
 * there.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.repository.MapsRepositoryImpl
import com.ixtatia.ris.driverlog.android.interactor.repository.MapsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapsRepositoryDefinition : Function2<Scope, DefinitionParameters, MapsRepository> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): MapsRepository =
            MapsRepositoryImpl(
                    scope.get()
            )
}
