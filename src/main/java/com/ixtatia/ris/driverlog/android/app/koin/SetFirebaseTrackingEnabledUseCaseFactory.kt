/*
 * Koin definition function that builds SetFirebaseTrackingEnabledUseCase, which, like the other
 * firebase use cases here, takes only UserRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.SetFirebaseTrackingEnabledUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetFirebaseTrackingEnabledUseCaseFactory :
    (Scope, DefinitionParameters) -> SetFirebaseTrackingEnabledUseCase {

    /**
     * A new use case is created on each call, with UserRepository looked up in the supplied scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SetFirebaseTrackingEnabledUseCase(
        scope.get<UserRepository>()
    )
}
