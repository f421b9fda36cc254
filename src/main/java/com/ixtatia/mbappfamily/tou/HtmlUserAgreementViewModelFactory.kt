/*
 * Builds HtmlUserAgreementViewModel with a context-backed string provider and an interactor. The
 * interactor's HTML loader sits on the legal service and the ldsso parameters, and it also gets
 * the formatted user locale and its country code.
 */
package com.ixtatia.mbappfamily.tou

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.implementation.CpdStringProvider
import com.ixtatia.mbappfamily.tou.interactor.HtmlUserAgreementInteractorImpl
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsHtmlLoader
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mblegal.MBLegal

internal class HtmlUserAgreementViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so the result is always this view model cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HtmlUserAgreementViewModel(CpdStringProvider(context), HtmlUserAgreementInteractorImpl(LdssoAgreementsHtmlLoader(LdssoAgreementsService(MBLegal.legalService(), MBAppFamily.ldssoParameters())), format(MBAppFamily.userLocale()), MBAppFamily.userLocale().countryCode)) as T
    }

}
