/*
 * Wires PoiRepositoryImpl as the PoiRepository binding. Each of the three scope.get() calls takes
 * its type from the matching constructor parameter, so changing or reordering those parameters
 * changes which definitions Koin resolves.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.repository.PoiRepositoryImpl
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PoiRepositoryDefinition : Function2<Scope, DefinitionParameters, PoiRepository> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): PoiRepository =
            PoiRepositoryImpl(
                    scope.get(),
                    scope.get(),
                    scope.get()
            )
}
