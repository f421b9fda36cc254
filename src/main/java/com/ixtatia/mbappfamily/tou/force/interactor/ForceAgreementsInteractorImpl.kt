/*
 * Loads the LDSSO agreements for the user's locale and country, keeps them, and reports loading,
 * success or failure to a single callback. Accepting sends the EULA and the data protection notice
 * of a given set as accepted. executeWithAgreements must come first, because it sets the callback.
 * dispose drops the callback, so results that arrive later reach no one.
 */
package com.ixtatia.mbappfamily.tou.force.interactor

import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.dataProtection
import com.ixtatia.mbappfamily.tou.ldsso.eula
import com.ixtatia.mbappfamily.utils.extensions.accept
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * The LDSSO documents of the app in the user's language and country ([localeSettings]); accepting
 * sends the EULA and the data protection notice as accepted for the signed-in user.
 */
internal class ForceAgreementsInteractorImpl(
    private val service: LdssoAgreementsService,
    private val legalService: LegalService,
    private val tokenProvider: TokenProvider,
    private val ldssoParameters: LdssoParameters,
    private val localeSettings: UserLocaleSettings
) : ForceAgreementsInteractor {

    /**
     * Only a successful load sets this, and dispose leaves it in place, so a later
     * executeWithAgreements answers without a new request.
     */
    private var agreements: LdssoUserAgreements? = null
    private var callback: ForceAgreementsInteractor.Callback? = null

    override fun loadAgreements() {
        callback?.onLoadingAgreements()
        // Each call starts a new request. A failure without an error object is reported as
        // ResponseError.requestError(null), so the callback always gets an error.
        service.fetchAgreements(localeSettings.locale.format(), localeSettings.countryCode)
            .onComplete {
                agreements = it
                callback?.onAgreementsLoaded(it)
            }
            .onFailure { callback?.onAgreementsLoadingFailed(it ?: ResponseError.requestError(null)) }
    }

    override fun acceptEulaAndDataProtection(
        agreements: LdssoUserAgreements
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        // Both lookups use first, so the set must hold the TERMS_OF_USE and DATA_PROTECTION
        // documents, or this throws before anything is sent.
        val updates = UserAgreementUpdates(
            agreements.countryCode,
            listOf(agreements.eula().accept(), agreements.dataProtection().accept())
        )
        return tokenProvider.executeOrResponseError<Unit, ResponseError<out RequestError>> { token ->
            legalService.updateLdssoAgreements(token, updates, ldssoParameters.appId, ldssoParameters.versionId)
        }
    }

    /** The callback hears of the agreements at once when they are loaded, else once they are. */
    override fun executeWithAgreements(callback: ForceAgreementsInteractor.Callback) {
        this.callback = callback
        // For example, a second call after a successful load gives onAgreementsLoaded at once,
        // without onLoadingAgreements.
        agreements?.let(callback::onAgreementsLoaded) ?: loadAgreements()
    }

    override fun dispose() {
        callback = null
    }
}
