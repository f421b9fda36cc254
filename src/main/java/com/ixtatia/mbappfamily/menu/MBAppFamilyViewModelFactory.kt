/*
 * Wires the drawer view model to its interactors. Each create call builds a fresh
 * IngressKitTokenProvider and PushSettingsHandler and shares them between the interactors that
 * take them. The new view model is cast to T without looking at modelClass.
 */
package com.ixtatia.mbappfamily.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.menu.interactor.LogoutInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.MenuVisibilityInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.PushRegistrationInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.UserInteractorImpl
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbmobilesdk.MBMobileSDK
import notificationsbackend.InMemoryNotificationsService

/**
 * Builds the [MBAppFamilyViewModel] with the menu interactors; [appId] is the app that pushes are
 * registered for.
 */
class MBAppFamilyViewModelFactory(private val appId: String?) : ViewModelProvider.Factory {

    /**
     * Meant for MBAppFamilyViewModel only: modelClass is not checked, so the cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One token provider serves the user, push and logout interactors alike, and one push
        // settings handler serves the push and logout interactors.
        val tokenProvider = IngressKitTokenProvider()
        val pushSettingsHandler = PushSettingsHandler(InMemoryNotificationsService)
        return MBAppFamilyViewModel(
            UserInteractorImpl(tokenProvider, MBIngressKit.userService(), MBAppFamily.featureToggleService()),
            MenuVisibilityInteractorImpl(false, MBAppFamily.featureToggleService()),
            PushRegistrationInteractorImpl(MBAppFamily.pushSettings(), appId, tokenProvider, pushSettingsHandler),
            LogoutInteractorImpl(pushSettingsHandler, MBAppFamily, MBMobileSDK, tokenProvider)
        ) as T
    }
}
