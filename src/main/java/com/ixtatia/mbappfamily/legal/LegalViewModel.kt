/*
 * Loads the legal documents once when created and exposes them as list rows, a loading flag and
 * one-shot events for the screen. Each row reports a click back here. A selection asks the
 * interactor for HTML content with a selector that picks the agreement with the same document id.
 * A failure of either load becomes an error text event, and the loading flag is cleared after both
 * success and failure.
 */
package com.ixtatia.mbappfamily.legal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.legal.interactor.LegalAvailabilityInteractor
import com.ixtatia.mbappfamily.legal.interactor.LegalDocumentsInteractor
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The legal screen: the app's legal documents in their order (the interactor leaves the imprint
 * out), each opening its HTML text, the open source licences and the app's version.
 */
class LegalViewModel(
    appVersion: String,
    stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider,
    private val documentsInteractor: LegalDocumentsInteractor<LdssoUserAgreement, LdssoUserAgreements>,
    availabilityInteractor: LegalAvailabilityInteractor
) : ViewModel(), LdssoItem.Events {

    /**
     * Formatted once from the constructor argument, so it stays fixed for the life of the view
     * model.
     */
    val versionText = stringProvider.getString(R.string.legal_version, appVersion)
    val documents = MutableLiveData<List<LdssoItem>>(emptyList())
    val loading = MutableLiveData(false)

    internal val showHtmlEvent = MutableLiveEvent<HtmlUserAgreementContent>()
    internal val showLicensesEvent = MutableLiveUnitEvent()
    internal val errorEvent = MutableLiveEvent<String>()

    init {
        // Loading starts in init, so a screen recreated with the same view model does not load
        // again.
        loadDocuments()
    }

    private fun loadDocuments() {
        // postValue works from any thread, so these updates do not depend on the thread the task
        // callbacks run on.
        loading.postValue(true)
        documentsInteractor.loadAgreements()
            .onComplete { loaded -> documents.postValue(loaded.agreements.map { LdssoItem(it, this) }) }
            .onFailure { errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it)) }
            .onAlways { _, _, _ -> loading.postValue(false) }
    }

    override fun onDocumentSelected(agreement: LdssoUserAgreement) {
        // The loading flag also covers the HTML load, and onAlways clears it on either outcome.
        loading.postValue(true)
        // The selector matches by documentId; Kotlin's first throws NoSuchElementException when no
        // loaded agreement matches.
        documentsInteractor.loadHtmlContent { loaded -> loaded.agreements.first { it.documentId == agreement.documentId } }
            .onComplete { showHtmlEvent.sendEvent(it) }
            .onFailure { errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it)) }
            .onAlways { _, _, _ -> loading.postValue(false) }
    }

    fun onLicensesClicked() {
        showLicensesEvent.sendEvent()
    }
}
