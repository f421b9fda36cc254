/*
 * Builds a PreLoginOnboardingViewModel for Koin. It injects the one use case that records that the
 * pre-login onboarding has been shown, resolved from the current scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetPreLoginOnboardingShownUseCase
import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel
import org.koin.core.definition.Definition

internal val PreLoginOnboardingViewModelDefinition: Definition<PreLoginOnboardingViewModel> = {
    val setPreLoginOnboardingShownUseCase: SetPreLoginOnboardingShownUseCase = get()

    PreLoginOnboardingViewModel(
            setPreLoginOnboardingShownUseCase
    )
}
