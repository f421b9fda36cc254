package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.login.model.UserVerificationResult
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Eagerly checks whether the user has unverified phone - currently only for users in China.
 */
internal interface CheckVerificationInteractor {

    /**
     * Indicates whether we should check for user's verifications - currently only phone from China.
     */
    fun getShouldCheckVerification(): Boolean

    /**
     * Loads the user, then applies checkVerifications; fails with the response error if loading
     * fails.
     */
    fun loadUserAndCheckVerifications(): FutureTask<UserVerificationResult, ResponseError<out RequestError>>

    /**
     * Decides from an already loaded user without making a request.
     */
    fun checkVerifications(user: User): UserVerificationResult

    /**
     * True from verificationStarted until verificationFinished or clearPendingState.
     */
    fun getPendingVerification(): Boolean

    /**
     * Verification is in progress.
     */
    fun verificationStarted()

    /**
     * App indicates that verification finished (result is irrelevant) and we shouldn't continue with verifications.
     */
    fun verificationFinished()

    /**
     * Pending state needs to be cleared.
     */
    fun clearPendingState()
}
