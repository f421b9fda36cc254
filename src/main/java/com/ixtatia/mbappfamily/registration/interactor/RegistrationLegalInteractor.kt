package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Middleman between the callbacks from the MBLegal SDK and the handling in the [com.ixtatia.mbappfamily.registration.RegistrationViewModel].
 */
interface RegistrationLegalInteractor: AgreementsDisplayInteractor {

    /**
     * Interface to forward the result of [prepareAgreements] to the receiver. Use this instead of the SDK callbacks to stay away from SDK dependencies in ViewModel.
     */
    interface LegalCallback {
        /**
         * Called when loading starts, so the UI can show progress for this document type.
         */
        fun onPrepareLegalDocuments(type: RegistrationLegalType)
        /**
         * For TOAS, agreements holds every loaded document, including implicitly accepted ones.
         * The checkboxes only cover documents that are shown.
         */
        fun onLegalDocumentsLoaded(
            type: RegistrationLegalType,
            agreements: List<UserAgreement>,
            checkboxes: List<DisplayableAgreementCheckbox>
        )
        /**
         * The error may be null when no response details are available.
         */
        fun onLegalDocumentsLoadingError(
            type: RegistrationLegalType,
            error: ResponseError<out RequestError>?
        )
    }

    /**
     * Prepare the agreements for showing them in the UI. Once done, forward the result to [callback].
     * @param callback Recipient for the result.
     */
    fun prepareAgreements(callback: LegalCallback)

    /**
     * Set the acceptance state of the provided agreement.
     * @param documentId Identifier of the agreement.
     * @param accepted New acceptance state of the provided [documentId].
     */
    fun setAcceptance(documentId: String, accepted: Boolean)

    /**
     * @return The [TypedUserAgreementUpdates]. As the unused TOAS or CIAM acceptances can not be removed from the object the correct property must be filled while the others stay empty.
     */
    fun getAcceptanceUpdates(): TypedUserAgreementUpdates

    /**
     * @return *true* if all mandatory agreements are accepted, *false* otherwise.
     */
    fun getAllApproved(): Boolean

    /**
     * Load the data protection content and notify [callback].
     */
    fun displayDataProtection(callback: AgreementsDisplayInteractor.Callback)

    /**
     * Find the agreement by [documentId] and notify [callback] with the result.
     * @param documentId Identifier of the agreement.
     */
    fun displayDocumentById(documentId: String, callback: AgreementsDisplayInteractor.Callback)
}
