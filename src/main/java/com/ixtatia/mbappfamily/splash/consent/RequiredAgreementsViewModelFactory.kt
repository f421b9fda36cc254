/*
 * Builds a RequiredAgreementsViewModel with new collaborators on every create call. It wires the
 * approval interactor to the app's user settings and builds LDSSO and custom agreement sources
 * over the legal service. It also supplies a lazily read locale country and an error provider
 * backed by application resources.
 */
package com.ixtatia.mbappfamily.splash.consent

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.splash.consent.interactor.RequiredAgreementsConfirmedInteractorImpl
import com.ixtatia.mbappfamily.splash.consent.interactor.RequiredAgreementsDocumentsInteractorImpl
import com.ixtatia.mbappfamily.tou.DisplayableAgreements
import com.ixtatia.mbappfamily.tou.custom.CustomAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mblegal.MBLegal

import java.util.Locale

internal class RequiredAgreementsViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {

    /**
     * modelClass is not checked; every call returns a RequiredAgreementsViewModel cast to T, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val confirmedInteractor =
            RequiredAgreementsConfirmedInteractorImpl(MBAppFamily.userSettings())

        val ldssoAgreements = DisplayableAgreements.Ldsso(LdssoAgreementsService(MBLegal.legalService(), MBAppFamily.ldssoParameters()))
        val customAgreements = DisplayableAgreements.Custom(CustomAgreementsService(MBLegal.legalService()))
        // The lambda reads the default locale's country each time it is invoked, not when the
        // factory runs.
        val countryProvider = { Locale.getDefault().country }
        val documentsInteractor =
            RequiredAgreementsDocumentsInteractorImpl(ldssoAgreements, customAgreements, countryProvider)

        // The application context's resources are used, so the provider keeps no reference to an
        // Activity-scoped context.
        val errorProvider = DefaultErrorMessageProvider(AndroidStringProvider(context.applicationContext.resources))
        return RequiredAgreementsViewModel(
            confirmedInteractor,
            documentsInteractor,
            errorProvider
        ) as T
    }

}
