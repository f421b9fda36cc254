/*
 * Assembles UserRepositoryImpl for the UserRepository binding. The first eight arguments are
 * resolved from the scope Koin passes in, each by its constructor parameter type. The ninth is
 * resolved from the scope returned by getUserSessionScope, so that dependency is looked up there
 * rather than in the calling scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.fw_repositories.repository.UserRepositoryImpl
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): UserRepository =
            UserRepositoryImpl(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.getUserSessionScope().get()
            )
}
