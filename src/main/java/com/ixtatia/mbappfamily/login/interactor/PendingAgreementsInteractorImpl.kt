/*
 * Uploads locally stored, pending user-agreement updates to the legal service once a token is
 * available. Four properties map each agreement kind onto its own slot in
 * PendingAgreementsStorage. updateAgreements takes a copy of all four sets, asks the TokenProvider
 * for a token, then sends each non-empty set through its own upload method. Each upload's failure
 * handler writes its set back through the matching property, so the storage holds only what still
 * has to be sent.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mbappfamily.preferences.PendingAgreementsStorage
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class PendingAgreementsInteractorImpl(
    private val pendingAgreementsStorage: PendingAgreementsStorage,
    private val tokenProvider: TokenProvider,
    private val legal: MBLegal,
    private val ldssoParameters: LdssoParameters
) : PendingAgreementsInteractor {
    /**
     * The four properties have no backing field: every get and set goes straight to the storage
     * slot. Because of this, a write in a failure handler is stored again, and a read after
     * clearPendingAgreements no longer sees the earlier data.
     */
    override var ciamUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingCiamAgreements.get()
        set(value) = pendingAgreementsStorage.pendingCiamAgreements.set(value)

    override var customUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingCustomAgreements.get()
        set(value) = pendingAgreementsStorage.pendingCustomAgreements.set(value)

    override var natconUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingNatconAgreements.get()
        set(value) = pendingAgreementsStorage.pendingNatconAgreements.set(value)

    override var ldssoUpdates: UserAgreementUpdates
        get() = pendingAgreementsStorage.pendingLdssoAgreements.get()
        set(value) = pendingAgreementsStorage.pendingLdssoAgreements.set(value)

    override fun updateAgreements() {
        // When nothing is pending, no token is requested and no upload is made.
        val hasPendingAgreements = pendingAgreementsStorage.hasPendingAgreements()
        if (hasPendingAgreements) {
            // The four sets are copied here, before the token request and before the storage is
            // cleared. After clearPendingAgreements, reading the properties would no longer return
            // these sets, so the uploads rely on these copies.
            val ciam: UserAgreementUpdates = ciamUpdates
            val custom: UserAgreementUpdates = customUpdates
            val natcon: UserAgreementUpdates = natconUpdates
            val ldsso: UserAgreementUpdates = ldssoUpdates
            tokenProvider.requestToken(object : TokenProviderCallback {
                override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                    // The storage is not cleared on this path, so every pending set stays stored
                    // for a later call.
                    MBLoggerKit.re("Failed to refresh token.", error)
                }

                override fun onTokenReceived(token: String) {
                    MBLoggerKit.d("Updating agreements.")
                    // Storage is cleared before the uploads start; a failed upload stores its set
                    // again, so a later call retries it.
                    pendingAgreementsStorage.clearPendingAgreements()
                    // Only non-empty sets are sent. An empty set makes no service call, and
                    // nothing is written back for it.
                    if (!ciam.updates.isEmpty()) {
                        updateCiam(token, ciam)
                    }
                    if (!custom.updates.isEmpty()) {
                        updateCustom(token, custom)
                    }
                    if (!natcon.updates.isEmpty()) {
                        updateNatcon(token, natcon)
                    }
                    if (!ldsso.updates.isEmpty()) {
                        updateLdsso(token, ldsso)
                    }
                }
            })
        }
    }

    /**
     * On failure, ciam is assigned through ciamUpdates and replaces whatever that storage slot
     * holds at that moment. On completion, the agreement ids are only logged.
     */
    private fun updateCiam(token: String, ciam: UserAgreementUpdates) {
        legal.legalService()
            .updateCiamAgreements(token, ciam)
            .onComplete {
                MBLoggerKit.d("Updated CIAM agreements: " + ciam.updates
                    .joinToString { it.userAgreementId } + "\""
                )
            }
            .onFailure { e ->
                ciamUpdates = ciam
                MBLoggerKit.re(
                    "Failed to update CIAM agreements.",
                    e
                )
            }
    }

    /**
     * Same flow as updateCiam: on failure the custom set is stored again through customUpdates.
     */
    private fun updateCustom(token: String, custom: UserAgreementUpdates) {
        legal.legalService()
            .updateCustomAgreements(token, custom)
            .onComplete {
                MBLoggerKit.d("Updated custom agreements: " + custom.updates
                    .joinToString { it.userAgreementId })
            }
            .onFailure { e ->
                customUpdates = custom
                MBLoggerKit.re(
                    "Failed to update custom agreements.",
                    e
                )
            }
    }

    /**
     * Same flow as updateCiam: on failure the Natcon set is stored again through natconUpdates.
     */
    private fun updateNatcon(token: String, natcon: UserAgreementUpdates) {
        legal.legalService()
            .updateNatconAgreements(token, natcon)
            .onComplete {
                MBLoggerKit.d("Updated Natcon agreements: " + natcon.updates
                    .joinToString { it.userAgreementId })
            }
            .onFailure { e ->
                natconUpdates = natcon
                MBLoggerKit.re(
                    "Failed to update Natcon agreements.",
                    e
                )
            }
    }

    /**
     * Unlike the other three uploads, this call also passes appId and versionId from
     * ldssoParameters. On failure the set is stored again through ldssoUpdates.
     */
    private fun updateLdsso(token: String, ldsso: UserAgreementUpdates) {
        legal.legalService()
            .updateLdssoAgreements(token, ldsso, ldssoParameters.appId, ldssoParameters.versionId)
            .onComplete {
                MBLoggerKit.d("Updated LDSSO agreements: " + ldsso.updates
                    .joinToString { it.userAgreementId }
                )
            }
            .onFailure { e ->
                ldssoUpdates = ldsso
                MBLoggerKit.re(
                    "Failed to update LDSSO agreements.",
                    e
                )
            }
    }
}
