/*
 * Builds a fresh LegalViewModel and its dependencies on each create call. The agreements chain
 * runs from the MBLegal service through the LDSSO agreements service and HTML loader into the
 * documents interactor, while a separate interactor answers visibility. String providers use the
 * application context rather than the passed context. Both interactors receive a lambda that calls
 * MBAppFamily.userLocaleSettings() each time it runs, so they use the locale current at each
 * request, not at construction.
 */
package com.ixtatia.mbappfamily.legal

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.CpdStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.legal.interactor.LdssoLegalDocumentsInteractor
import com.ixtatia.mbappfamily.legal.interactor.LegalAvailabilityInteractorImpl
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsHtmlLoader
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mblegal.MBLegal

class LegalViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    /**
     * The cast to T at the return needs this suppression, because create is generic while the
     * built object is always a concrete LegalViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appVersion = MBAppFamily.appVersion()
        val stringProvider = CpdStringProvider(context.applicationContext)
        val androidStringProvider = AndroidStringProvider(context.applicationContext.resources)
        val errorMessageProvider = DefaultErrorMessageProvider(androidStringProvider)
        val legalService = MBLegal.legalService()
        // The agreements service pairs the MBLegal service with app-wide LDSSO parameters; the
        // HTML loader below wraps it rather than calling MBLegal itself.
        val service =
                LdssoAgreementsService(
                        legalService,
                        MBAppFamily.ldssoParameters()
                )
        val htmlService = LdssoAgreementsHtmlLoader(service)
        val interactor =
                LdssoLegalDocumentsInteractor(htmlService) { MBAppFamily.userLocaleSettings() }
        val availabilityInteractor =
                LegalAvailabilityInteractorImpl(
                        MBIngressKit.authenticationService(),
                        MBAppFamily.localeService(),
                        MBAppFamily.featureToggleService()
                ) { MBAppFamily.userLocaleSettings() }
        return LegalViewModel(
                appVersion,
                stringProvider,
                errorMessageProvider,
                interactor,
                availabilityInteractor
        ) as T
    }
}
