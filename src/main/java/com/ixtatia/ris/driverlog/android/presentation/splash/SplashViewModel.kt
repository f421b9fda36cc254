/*
 * Decides where the splash screen leads and reports the device's screen metrics to analytics. When
 * the splash ends, onFinishSplashScreen asks whether pre-login onboarding was already shown, then
 * determineLoginState navigates through BaseViewModel.navigateTo to login if it was, or to the
 * onboarding if not. trackScreenParams does not depend on that flow and can be called on its own.
 */
package com.ixtatia.ris.driverlog.android.presentation.splash

import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetPreLoginOnboardingShownUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class SplashViewModel(
    private val getPreLoginOnboardingShownUseCase: GetPreLoginOnboardingShownUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : BaseViewModel() {

    fun onFinishSplashScreen() {
        viewModelScope.launch {
            // An error result counts as "not shown", so a failed lookup sends the user to
            // pre-login onboarding, not to login.
            when (val result = getPreLoginOnboardingShownUseCase()) {
                is AppResult.Success -> determineLoginState(result.value)
                is AppResult.Error -> determineLoginState(false)
            }
        }
    }

    private fun determineLoginState(preLoginShown: Boolean) {
        if (preLoginShown) {
            openLogin()
        } else {
            openPreLoginOnboarding()
        }
    }

    private fun openLogin() {
        navigateTo(Screen.Splash.Login)
    }

    private fun openPreLoginOnboarding() {
        navigateTo(Screen.Splash.PreLoginOnboarding)
    }

    /**
     * Sends three events in order in one coroutine: inches alone, resolution alone, then both
     * together, so each value is reported twice. Both strings are passed through unchanged, for
     * example "6.1" and "1080x2400".
     */
    fun trackScreenParams(screenInches: String, screenResolution: String) {
        viewModelScope.launch {
            trackAnalyticsEventUseCase(
                LogbookTrackingEvent("phone_screen_inches", mapOf("inches" to screenInches))
            )
            trackAnalyticsEventUseCase(
                LogbookTrackingEvent("phone_screen_resolution", mapOf("resolution" to screenResolution))
            )
            trackAnalyticsEventUseCase(
                LogbookTrackingEvent(
                    "phone_screen",
                    mapOf(
                        "resolution" to screenResolution,
                        "inches" to screenInches
                    )
                )
            )
        }
    }
}
