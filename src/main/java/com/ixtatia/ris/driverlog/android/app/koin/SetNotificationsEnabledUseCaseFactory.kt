/*
 * Koin definition function that builds SetNotificationsEnabledUseCase on UserRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetNotificationsEnabledUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetNotificationsEnabledUseCaseFactory :
    (Scope, DefinitionParameters) -> SetNotificationsEnabledUseCase {

    /**
     * Each call resolves UserRepository from the scope Koin passes in and wraps it in a new use
     * case, and Koin throws if that scope cannot provide one.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SetNotificationsEnabledUseCase(
        scope.get<UserRepository>()
    )
}
