/*
 * Holds the screen state as LiveData and acts as the link listener. Description and third-party
 * links set the toolbar title and ask the interactor for that agreement type. When the load
 * completes, its PDF path and HTML content are posted. FOSS, support, close and share become
 * one-shot events for the view to handle.
 */
package com.ixtatia.mbappfamily.tou

import android.text.Spanned

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.tou.interactor.HtmlUserAgreementInteractor
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

internal class HtmlUserAgreementViewModel(private val stringProvider: StringProvider,
                                          private val htmlUserAgreementInteractor: HtmlUserAgreementInteractor)
    : ViewModel(), HtmlLinkMovementMethod.LinkClickListener {
    val content = MutableLiveData<Spanned>()
    val pdfPath = MutableLiveData<String>()
    val toolbarTitle = MutableLiveData("")
    val shareButtonVisible = MutableLiveData(true)
    val htmlVisible = MutableLiveData(true)

    internal val closeEvent = MutableLiveUnitEvent()
    internal val shareEvent = MutableLiveEvent<String?>()
    /**
     * Each read builds a new instance wired to this view model.
     */
    val movementMethod: HtmlLinkMovementMethod
        get() = HtmlLinkMovementMethod(this)
    internal val fossClickedEvent = MutableLiveUnitEvent()
    internal val supportClickedEvent = MutableLiveUnitEvent()

    override fun onAppDescriptionClicked() {
        // The type string has the same text as the link keyword that triggers this callback.
        loadContent(stringProvider.getString(R.string.legal_app_description), "APP_DESCRIPTION")
    }

    override fun onFossInfoClicked() {
        fossClickedEvent.sendEvent()
    }

    override fun onThirdPartyContentClicked() {
        loadContent(stringProvider.getString(R.string.legal_foreign), "THIRD_PARTY_CONTENT")
    }

    override fun onSupportClicked() {
        supportClickedEvent.sendEvent()
    }

    fun onCloseClicked() {
        closeEvent.sendEvent()
    }

    fun onShareClicked() {
        // This is null until a load has completed, and a value that was just posted may not be
        // visible yet.
        shareEvent.sendEvent(pdfPath.value)
    }

    private fun loadContent(title: String, agreementType: String) {
        // postValue lets this run on any thread and delivers the value later on the main thread.
        toolbarTitle.postValue(title)
        htmlUserAgreementInteractor.loadUserAgreementContent(agreementType)
                .onComplete {
                    pdfPath.postValue(it.filePath)
                    content.postValue(it.htmlContent)
                }
    }
}
