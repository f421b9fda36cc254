/*
 * Drives the pre-login onboarding screens: the welcome button leads to the digital key page, while
 * the digital key button and skip both end onboarding. Ending records that onboarding was shown,
 * then navigates to login.
 */
package com.ixtatia.ris.driverlog.android.presentation.login

import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetPreLoginOnboardingShownUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel
import kotlinx.coroutines.launch

class PreLoginOnboardingViewModel(
    private val setPreLoginOnboardingShownUseCase: SetPreLoginOnboardingShownUseCase
) : ToolbarViewModel() {

    fun onWelcomeButtonClicked() {
        navigateTo(Screen.PreLoginOnboarding.DigitalKey)
    }

    fun onDigitalKeyButtonClicked() {
        finishPreOnboarding()
    }

    private fun setPreLoginOnboardingShown() {
        // Launched in viewModelScope, so this returns at once and the navigation that follows does
        // not wait for the flag to be stored.
        viewModelScope.launch {
            setPreLoginOnboardingShownUseCase()
        }
    }

    fun onSkipClicked() {
        finishPreOnboarding()
    }

    private fun finishPreOnboarding(){
        setPreLoginOnboardingShown()
        navigateTo(Screen.PreLoginOnboarding.Login)
    }
}
