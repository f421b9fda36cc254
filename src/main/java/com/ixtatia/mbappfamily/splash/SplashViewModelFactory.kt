package com.ixtatia.mbappfamily.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.splash.interactor.SplashInteractorImpl
import com.ixtatia.mbingresskit.MBIngressKit

class SplashViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a SplashViewModel is always built, so the unchecked cast fails
        // only later, where the result is used as another type.
        return SplashViewModel(
            SplashInteractorImpl(
                MBAppFamily.userSettings(),
                MBIngressKit.authenticationService(),
                MBAppFamily.mobileSdkSettings().endPoint.get(),
                MBAppFamily.customAppConfigProvider().showPrivacyAgreementConsent()
            )
        ) as T
    }
}
