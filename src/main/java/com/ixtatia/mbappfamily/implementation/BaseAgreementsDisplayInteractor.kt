/*
 * Sends agreement work to a fixed set of display services. Loading passes the current formatted
 * locale and country code to each service, and disposing cancels each one. Display wraps an
 * interactor callback so that a service's events reach it. The wrapper turns document-not-found,
 * no-content and error events into the callback's single no-content event.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbappfamily.tou.UserAgreementDisplayService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * See [AgreementsDisplayInteractor] for details.
 */
abstract class BaseAgreementsDisplayInteractor(
    protected val localeSettingsProvider: () -> UserLocaleSettings,
    vararg services: UserAgreementDisplayService<out UserAgreement, out BaseWrappedUserAgreement>
) : AgreementsDisplayInteractor {

    /**
     * List of all [UserAgreementDisplayServices][UserAgreementDisplayService] that need to be initialised.
     */
    private val services = services.toList()

    override fun loadAgreements() {
        // The settings are read once per load call, so every service loads with the same locale
        // and country.
        val userLocaleSettings = localeSettingsProvider.invoke()
        services.forEach {
            it.load(userLocaleSettings.locale.format(), userLocaleSettings.countryCode)
        }
    }

    override fun dispose() {
        services.forEach { it.cancel() }
    }

    /**
     * Helper method to forward the call for displaying user agreements to individual services.
     */
    fun <T : UserAgreement, R : BaseWrappedUserAgreement> display(
        callback: AgreementsDisplayInteractor.Callback,
        service: UserAgreementDisplayService<T, R>,
        accessor: (R) -> T
    ) {
        // The accessor becomes the wrapper's getDocument, which maps the wrapped agreements R to
        // one document T.
        service.display(SimpleCallback(callback, accessor))
    }

    /**
     * The accessor is typed to return a nullable T, so the non-null accessor passed from display
     * also fits here.
     */
    private class SimpleCallback<T : UserAgreement, R : BaseWrappedUserAgreement>(
        private val callback: AgreementsDisplayInteractor.Callback,
        private val accessor: (R) -> T?
    ) : UserAgreementDisplayService.Callback<T, R> {
        override fun getDocument(agreements: R): T? = accessor.invoke(agreements)

        override fun onLoading() {
            callback.onLoadingAgreements()
        }

        override fun onShowPdf(filePath: String) {
            callback.onShowPdf(filePath)
        }

        override fun onShowHtmlContent(content: HtmlUserAgreementContent) {
            callback.onShowHtmlContent(content)
        }

        override fun onDocumentNotFound() {
            callback.onNoContent()
        }

        override fun onNoContent() {
            callback.onNoContent()
        }

        /**
         * The error details are dropped, and the caller only sees that there is no content.
         */
        override fun onError(error: ResponseError<out RequestError>?) {
            callback.onNoContent()
        }
    }
}
