/*
 * Builds the ScopeHandler as a KoinScopeHandler. It hands that handler the Koin container that
 * owns the current scope, plus one further dependency resolved from that scope by type.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScopeHandlerDefinition : Function2<Scope, DefinitionParameters, ScopeHandler> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): ScopeHandler =
            KoinScopeHandler(
                    scope.getKoin(),
                    scope.get()
            )
}
