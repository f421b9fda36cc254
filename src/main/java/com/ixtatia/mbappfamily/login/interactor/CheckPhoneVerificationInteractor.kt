/*
 * Decides whether a user must verify a mobile phone, or enter one first, and keeps a
 * pending-verification flag. loadUserAndCheckVerifications fetches the user with a token and maps
 * it through checkVerifications to a result. The flag lives in user settings, so the started,
 * finished and clear calls write state that every other reader of those settings sees.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.featuretoggling.isCountryWhitelistedForForcePhoneVerification
import com.ixtatia.mbappfamily.login.model.UserVerificationResult
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider

/**
 * Eagerly checks whether the user has unverified phone - currently only for users in China.
 */
internal class CheckPhoneVerificationInteractor(
    private val region: Region,
    private val tokenProvider: TokenProvider,
    private val ingressKit: MBIngressKit,
    private val userSettings: UserSettings,
    private val alwaysRequireVerification: Boolean,
) : CheckVerificationInteractor {

    /**
     * Every read and write goes straight to the persisted setting; this object keeps no cached
     * copy.
     */
    private var pending: Boolean
        get() = userSettings.pendingPhoneVerification.get()
        set(value) {
            userSettings.pendingPhoneVerification.set(value)
        }

    /**
     * This gate looks at the configured region, while getVerificationAction looks at the user's
     * own country code, so the two can disagree for the same user.
     */
    override fun getShouldCheckVerification(): Boolean {
        return alwaysRequireVerification || region == Region.CN
    }

    override fun loadUserAndCheckVerifications(): FutureTask<UserVerificationResult, ResponseError<out RequestError>> {
        return tokenProvider.executeOrResponseError { token ->
            val futureTask = TaskObject<UserVerificationResult, ResponseError<out RequestError>>()
            // The task settles from the load callbacks: it completes with the mapped result, or
            // fails with the load error passed through unchanged.
            ingressKit.userService()
                .loadUser(token)
                .onComplete { user ->
                    MBLoggerKit.d("Loaded user; mobile = ${user.mobilePhone}, mobileVerified = ${user.mobileVerified}.")
                    futureTask.complete(checkVerifications(user))
                }.onFailure { error ->
                    MBLoggerKit.re(
                        "Failed to load user when checking phone verification.",
                        error
                    )
                    futureTask.fail(error)
                }
            futureTask.futureTask()
        }
    }

    override fun checkVerifications(user: User): UserVerificationResult {
        val verificationAction = getVerificationAction(user)
        return UserVerificationResult(user, verificationAction)
    }

    override fun getPendingVerification(): Boolean {
        return pending
    }

    override fun verificationStarted() {
        pending = true
    }

    override fun verificationFinished() {
        pending = false
    }

    override fun clearPendingState() {
        pending = false
    }

    /**
     * Example: a whitelisted country, mobileVerified false and mobilePhone null or "  " give
     * ENTER_MOBILE_PHONE_AND_VERIFY, since a null or blank number counts as no phone. With "123"
     * the result is VERIFY_MOBILE_PHONE, and a verified phone always gives NONE.
     */
    private fun getVerificationAction(user: User): UserVerificationResult.VerificationAction {
        val hasPhone = user.mobilePhone?.isNotBlank() == true
        val hasVerifiedPhone = user.mobileVerified
        return if ((alwaysRequireVerification || isCountryWhitelistedForForcePhoneVerification(user.countryCode)) && !hasVerifiedPhone) {
            if (hasPhone) {
                UserVerificationResult.VerificationAction.VERIFY_MOBILE_PHONE
            } else {
                UserVerificationResult.VerificationAction.ENTER_MOBILE_PHONE_AND_VERIFY
            }
        } else {
            UserVerificationResult.VerificationAction.NONE
        }
    }
}
