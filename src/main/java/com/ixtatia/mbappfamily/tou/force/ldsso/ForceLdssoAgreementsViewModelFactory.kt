/*
 * Builds the forced LDSSO view model. It wires a fresh interactor to the legal kit's service, the
 * app's LDSSO parameters, an ingress-kit token provider and the given locale settings. Error texts
 * come from the application's resources.
 */
package com.ixtatia.mbappfamily.tou.force.ldsso

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.force.interactor.ForceAgreementsInteractorImpl
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mblegal.MBLegal

/**
 * create ignores modelClass and always returns ForceLdssoAgreementsViewModel, so it serves only
 * requests for that class.
 */
internal class ForceLdssoAgreementsViewModelFactory(
    private val context: Context,
    private val localeSettings: UserLocaleSettings
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val interactor = ForceAgreementsInteractorImpl(
            LdssoAgreementsService(MBLegal.legalService(), MBAppFamily.ldssoParameters()),
            MBLegal.legalService(),
            IngressKitTokenProvider(),
            MBAppFamily.ldssoParameters(),
            localeSettings
        )
        // Error texts use the resources of the application context rather than the fragment's
        // context.
        return ForceLdssoAgreementsViewModel(
            interactor,
            DefaultErrorMessageProvider(AndroidStringProvider(context.applicationContext.resources))
        ) as T
    }
}
