/*
 * Koin definition function that builds the use case gating analytics, crash reporting and push
 * notifications, with UserRepository as its only dependency.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCaseFactory :
    (Scope, DefinitionParameters) -> CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase {

    /**
     * Builds a new instance on every call and resolves UserRepository from the scope Koin passes
     * in.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CheckIfUserAllowedForAnalyticsCrashlyticsAndPushNotificationsUseCase(
            scope.get<UserRepository>()
        )
}
