/*
 * Decides, for CIAM documents, which start accepted and which get a checkbox: a mandatory document
 * starts unaccepted and gets one checkbox, any other starts accepted and gets none, so
 * getAllApproved turns true once every mandatory document is checked. displayDataProtection reads
 * the agreements the service currently holds rather than the acceptance map.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.tou.UserAgreementDisplayService
import com.ixtatia.mbappfamily.tou.ciam.CiamUserAgreements
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mblegal.common.CiamUserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Implementation for the CIAM flow: each mandatory document gets a checkbox of its own; a
 * document that is not mandatory (the data privacy statement) informs only and counts as
 * accepted.
 */
internal class CiamRegistrationLegalInteractor(
    ciamService: UserAgreementDisplayService<CiamUserAgreement, CiamUserAgreements>,
    userLocaleSettings: UserLocaleSettings
) : BaseRegistrationLegalInteractor<CiamUserAgreement, CiamUserAgreements>(
    documentsType = RegistrationLegalType.CIAM,
    service = ciamService,
    userLocaleSettings = userLocaleSettings
) {

    override fun displayDataProtection(callback: AgreementsDisplayInteractor.Callback) {
        // Takes the first non-mandatory document; with no agreements held yet (null) or none
        // non-mandatory, the callback gets onNoContent.
        service.agreements?.agreements?.firstOrNull { !it.isMandatory }
            ?.let { displayDocumentById(it.documentId, callback) }
            ?: callback.onNoContent()
    }

    /**
     * For [terms mandatory, privacy not mandatory] this gives {terms=false, privacy=true}.
     */
    override fun provideInitialAcceptanceStates(agreements: CiamUserAgreements): Map<String, Boolean> =
        agreements.agreements.associate { it.documentId to !it.isMandatory }

    override fun onAgreementsLoading(callback: RegistrationLegalInteractor.LegalCallback) =
        callback.onPrepareLegalDocuments(RegistrationLegalType.CIAM)

    /**
     * The callback gets every document but checkboxes only for the mandatory ones.
     */
    override fun onAgreementsLoaded(agreements: CiamUserAgreements, callback: RegistrationLegalInteractor.LegalCallback) =
        callback.onLegalDocumentsLoaded(
            type = RegistrationLegalType.CIAM,
            agreements = agreements.agreements,
            checkboxes = agreements.agreements.filter { it.isMandatory }.map {
                // The tag pairs the document's name with its documentId, the key of the acceptance
                // map.
                DisplayableAgreementCheckbox(it.displayName, listOf(DisplayableAgreementCheckbox.Tag(it.displayName, it.documentId)))
            }
        )

    override fun onAgreementsLoadingFailed(error: ResponseError<out RequestError>?, callback: RegistrationLegalInteractor.LegalCallback) =
        callback.onLegalDocumentsLoadingError(
            type = RegistrationLegalType.CIAM,
            error = error
        )

    /**
     * The first document whose id matches, or null.
     */
    override fun CiamUserAgreements.getDocumentById(documentId: String): CiamUserAgreement? =
        agreements.find { it.documentId == documentId }
}
