/*
 * Koin definition function that builds TrackAnalyticsEventUseCase with UserRepository as its only
 * constructor argument.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackAnalyticsEventUseCaseFactory :
    (Scope, DefinitionParameters) -> TrackAnalyticsEventUseCase {

    /**
     * The repository is resolved from the calling scope, not the user session scope, and each call
     * returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TrackAnalyticsEventUseCase(
        scope.get<UserRepository>()
    )
}
