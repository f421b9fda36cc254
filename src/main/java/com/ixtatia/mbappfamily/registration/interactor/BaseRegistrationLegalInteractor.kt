/*
 * Keeps the user's answers to one kind of registration document between loading and submission. On
 * a successful load, prepareAgreements fills acceptanceStates from the subclass's initial states
 * before the subclass tells the callback, and the ids loaded then are the only ones the acceptance
 * methods know. getAcceptanceUpdates and displayDocumentById both turn ids back into documents
 * through the subclass's getDocumentById, so prepareAgreements has to succeed before either gives
 * a useful result.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbappfamily.tou.UserAgreementDisplayService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Loads the registration's documents of one kind ([documentsType]) through [service] in the
 * user's locale, keeps the acceptance state of each document and shows a document on demand.
 * Subclasses say which documents start accepted and how the callback hears of the load.
 */
internal abstract class BaseRegistrationLegalInteractor<T : UserAgreement, R : BaseWrappedUserAgreement>(
    private val documentsType: RegistrationLegalType,
    protected val service: UserAgreementDisplayService<T, R>,
    protected val userLocaleSettings: UserLocaleSettings
) : RegistrationLegalInteractor {

    /** Acceptance per document id, set once the documents are loaded. */
    private val acceptanceStates = LinkedHashMap<String, Boolean>()

    /**
     * Its keys become the only ids the acceptance methods know; an id mapped to false must be
     * accepted through setAcceptance before getAllApproved returns true.
     */
    protected abstract fun provideInitialAcceptanceStates(agreements: R): Map<String, Boolean>

    protected abstract fun onAgreementsLoading(callback: RegistrationLegalInteractor.LegalCallback)

    /**
     * Runs after acceptanceStates is refilled, so the callback already sees the new states.
     */
    protected abstract fun onAgreementsLoaded(agreements: R, callback: RegistrationLegalInteractor.LegalCallback)

    protected abstract fun onAgreementsLoadingFailed(error: ResponseError<out RequestError>?, callback: RegistrationLegalInteractor.LegalCallback)

    /**
     * The lookup shared by getAcceptanceUpdates and displayDocumentById; null when no loaded
     * document has the id.
     */
    protected abstract fun R.getDocumentById(documentId: String): T?

    override fun prepareAgreements(callback: RegistrationLegalInteractor.LegalCallback) {
        onAgreementsLoading(callback)
        service.load(userLocaleSettings.locale.format(), userLocaleSettings.countryCode)
            .onComplete { agreements ->
                acceptanceStates.clear()
                // Clearing first drops the ids of an earlier load and any choices made since; the
                // new initial states replace them all.
                acceptanceStates.putAll(provideInitialAcceptanceStates(agreements))
                onAgreementsLoaded(agreements, callback)
            }
            .onFailure { onAgreementsLoadingFailed(it, callback) }
    }

    override fun loadAgreements() {
        // Same request as prepareAgreements but with no handlers, so neither acceptanceStates nor
        // any callback is touched.
        service.load(userLocaleSettings.locale.format(), userLocaleSettings.countryCode)
    }

    override fun dispose() = service.cancel()

    override fun setAcceptance(documentId: String, accepted: Boolean) {
        // Ids that were not loaded are ignored, so before the first successful load every call
        // does nothing.
        if (documentId in acceptanceStates) acceptanceStates[documentId] = accepted
    }

    /**
     * The accepted documents as answers, under the property of [documentsType].
     */
    override fun getAcceptanceUpdates(): TypedUserAgreementUpdates {
        // States {a=true, b=false, c=true} give [a, c], in load order because the map keeps
        // insertion order.
        val accepted = acceptanceStates.filterValues { it }.keys
        val updates = service.getAcceptanceUpdates(userLocaleSettings.countryCode) { agreements ->
            accepted.map { agreements.getDocumentById(it) }
        }
        // Exhaustive over the enum, so a new type needs a branch here.
        return when (documentsType) {
            RegistrationLegalType.TOAS -> TypedUserAgreementUpdates(toasUpdates = updates)
            RegistrationLegalType.CIAM -> TypedUserAgreementUpdates(ciamUpdates = updates)
        }
    }

    /** False until the documents are loaded. */
    override fun getAllApproved(): Boolean = acceptanceStates.isNotEmpty() && acceptanceStates.values.all { it }

    override fun displayDocumentById(documentId: String, callback: AgreementsDisplayInteractor.Callback) {
        service.display(object : UserAgreementDisplayService.Callback<T, R> {
            override fun onShowHtmlContent(content: HtmlUserAgreementContent) = callback.onShowHtmlContent(content)
            override fun onShowPdf(filePath: String) = callback.onShowPdf(filePath)
            override fun onNoContent() = callback.onNoContent()
            override fun onLoading() = callback.onLoadingAgreements()
            // A failed load ends like a missing document: the caller only hears onNoContent.
            override fun onError(error: ResponseError<out RequestError>?) = callback.onNoContent()
            override fun getDocument(agreements: R): T? = agreements.getDocumentById(documentId)
            override fun onDocumentNotFound() = callback.onNoContent()
        })
    }
}
