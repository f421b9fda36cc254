/*
 * Backs the required-agreements consent screen. It starts the documents interactor's load as soon
 * as it is built, turns document taps from the view into display requests, and relays the outcomes
 * as LiveData state and events. Each request gets its own callback: the loading hook shows
 * progress, and each outcome hook hides it before emitting a PDF path, HTML content or a general
 * error message. The accept flag mirrors the confirmation state from the view, and the documents
 * interactor is disposed when the ViewModel is cleared.
 */
package com.ixtatia.mbappfamily.splash.consent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.splash.consent.interactor.RequiredAgreementsConfirmedInteractor
import com.ixtatia.mbappfamily.splash.consent.interactor.RequiredAgreementsDocumentInteractor
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class RequiredAgreementsViewModel(
    private val confirmedInteractor: RequiredAgreementsConfirmedInteractor,
    private val documentsInteractor: RequiredAgreementsDocumentInteractor,
    private val errorProvider: ErrorMessageProvider
) : ViewModel() {

    /**
     * All updates go through postValue, so they may come from any thread; if several are posted
     * before the main thread runs, only the last value is delivered.
     */
    val progressVisible = MutableLiveData(false)
    val acceptEnabled = MutableLiveData(false)

    val confirmedEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveEvent<String>()
    val showPdfEvent = MutableLiveEvent<String>()
    val showHtmlEvent = MutableLiveEvent<HtmlUserAgreementContent>()

    /**
     * Loading begins at construction, before any view is observing.
     */
    init {
        loadAgreements()
    }

    override fun onCleared() {
        super.onCleared()
        documentsInteractor.dispose()
    }

    fun onConfirmClicked() {
        confirmedInteractor.agreementsApproved()
        confirmedEvent.sendEvent()
    }

    fun onConfirmStateChanged(confirmed: Boolean) {
        acceptEnabled.postValue(confirmed)
    }

    fun onPrivacySelected() {
        documentsInteractor.displayDataPrivacy(displayCallback())
    }

    fun onEulaSelected() {
        documentsInteractor.displayEula(displayCallback())
    }

    fun onDataProtectionSelected() {
        documentsInteractor.displayDataProtection(displayCallback())
    }

    /**
     * A fresh callback is built for each request and none is stored here; the PDF, HTML and
     * no-content hooks all clear progressVisible before emitting, so the indicator turns off
     * whichever of them arrives.
     */
    private fun displayCallback() =
        object : AgreementsDisplayInteractor.Callback {
            override fun onLoadingAgreements() {
                onLoading()
            }

            override fun onShowPdf(filePath: String) {
                onLoadingFinished()
                notifyPdf(filePath)
            }

            override fun onShowHtmlContent(content: HtmlUserAgreementContent) {
                onLoadingFinished()
                notifyHtml(content)
            }

            override fun onNoContent() {
                onLoadingFinished()
                notifyGeneralError()
            }
        }

    private fun loadAgreements() {
        documentsInteractor.loadAgreements()
    }

    private fun onLoading() {
        progressVisible.postValue(true)
    }

    private fun onLoadingFinished() {
        progressVisible.postValue(false)
    }

    private fun notifyPdf(filePath: String) {
        showPdfEvent.sendEvent(filePath)
    }

    private fun notifyHtml(content: HtmlUserAgreementContent) {
        showHtmlEvent.sendEvent(content)
    }

    private fun notifyGeneralError() {
        errorEvent.sendEvent(errorProvider.generalError())
    }
}
