/*
 * Creates SplashViewModel from the Koin scope, injecting the pre-login onboarding shown use case
 * and the analytics tracking use case; definition parameters are unused.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.splash.SplashViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SplashViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        return SplashViewModel(
            getPreLoginOnboardingShownUseCase = scope.get(),
            trackAnalyticsEventUseCase = scope.get()
        )
    }
}
