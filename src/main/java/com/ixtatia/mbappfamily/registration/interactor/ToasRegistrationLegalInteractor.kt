/*
 * Fits the TOAS agreement flow into the shared registration legal interactor base by supplying the
 * TOAS type tag and the TOAS-specific hooks. The loading hooks pass start, success and failure to
 * the legal callback tagged as TOAS, with success also converting each checkbox to its displayable
 * form. Initial acceptance states combine each agreement's own accepted flag with a forced true
 * for agreements that no checkbox entry refers to. Lookup by document id searches the full
 * agreement list.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.tou.UserAgreementDisplayService
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mbappfamily.tou.toas.ToasUserAgreements
import com.ixtatia.mbappfamily.utils.extensions.isAccepted
import com.ixtatia.mbappfamily.utils.extensions.toDisplayableAgreementCheckbox
import com.ixtatia.mblegal.common.ToasUserAgreement
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Implementation for the TOAS flow. Most functionality is managed by [BaseRegistrationLegalInteractor] already.
 */
internal class ToasRegistrationLegalInteractor(
    toasService: UserAgreementDisplayService<ToasUserAgreement, ToasUserAgreements>,
    userLocaleSettings: UserLocaleSettings
):
    BaseRegistrationLegalInteractor<ToasUserAgreement, ToasUserAgreements>(
        documentsType = RegistrationLegalType.TOAS,
        service = toasService,
        userLocaleSettings = userLocaleSettings
    ) {

    /**
     * Only logs an error; the callback is never invoked, so a caller waiting on it gets no result.
     */
    override fun displayDataProtection(callback: AgreementsDisplayInteractor.Callback) = MBLoggerKit.e("displayDataProtection() is not supported!")

    override fun provideInitialAcceptanceStates(agreements: ToasUserAgreements): Map<String, Boolean> {
        val approvals = mutableMapOf<String, Boolean>()
        // Second putAll overwrites the first for the same id. Example: agreement A not accepted
        // and named by no checkbox ends as A → true, while agreement B not accepted but listed in
        // a checkbox stays B → false.
        agreements.agreements.map { it.documentId to it.isAccepted() }.let { approvals.putAll(it) }
        agreements.getImplicitApprovedAgreements().map { it.documentId to true }.let { approvals.putAll(it) }
        return approvals
    }

    override fun onAgreementsLoading(callback: RegistrationLegalInteractor.LegalCallback) = callback.onPrepareLegalDocuments(RegistrationLegalType.TOAS)


    override fun onAgreementsLoaded(agreements: ToasUserAgreements, callback: RegistrationLegalInteractor.LegalCallback) = callback.onLegalDocumentsLoaded(
        type = RegistrationLegalType.TOAS,
        agreements = agreements.agreements,
        checkboxes = agreements.checkboxes.map { it.toDisplayableAgreementCheckbox() }
    )

    override fun onAgreementsLoadingFailed(error: ResponseError<out RequestError>?, callback: RegistrationLegalInteractor.LegalCallback) = callback.onLegalDocumentsLoadingError(
        type = RegistrationLegalType.TOAS,
        error = error
    )

    /**
     * Returns the first agreement with a matching id, or null; implicitly approved agreements can
     * be found here too.
     */
    override fun ToasUserAgreements.getDocumentById(documentId: String): ToasUserAgreement? = agreements.find { it.documentId == documentId }

    // Some agreements shall only be accepted implicitly and not be shown on registration
    private fun ToasUserAgreements.getImplicitApprovedAgreements() = agreements.toMutableList().apply {
        // Keeps an agreement only when no entry across all checkboxes carries its documentId,
        // treating null entry lists as empty; the flattened entry list is rebuilt for each
        // agreement checked.
        retainAll { agreement -> checkboxes.flatMap { it.entries.orEmpty() }.none { it.documentId == agreement.documentId } }
    }
}
