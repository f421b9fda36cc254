/*
 * Fetches the user once through a user task, bridges that task into a suspending call and derives
 * three item states from the single user object it returns. Contact channel and PIN states depend
 * on user fields alone and can only be COMPLETED or DEFAULT. The identity check can also be
 * PARTIAL when a pending-approval flag from the identity verification settings is set. Whatever
 * error the task reports is rewrapped as a network response error, so callers deal with one error
 * type.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.preferences.jumio.IdentityVerificationSettings
import com.ixtatia.mbappfamily.utils.extensions.anyContactChannelAllowed
import com.ixtatia.mbappfamily.utils.extensions.pinSet
import com.ixtatia.mbappfamily.utils.extensions.suspendCoroutineForTask
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.UserItemStateInteractor.UserStateResult
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState.COMPLETED
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState.DEFAULT
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState.PARTIAL
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

class UserItemStateInteractorImpl(
    private val identitySettings: IdentityVerificationSettings
) : UserItemStateInteractor {

    override suspend fun loadAllResults(): AsyncResult<UserStateResult, ResponseError<out RequestError>> {
        val task = UserTask().fetchUser()
        // The user task fails with a Throwable; the summary takes it as a response error.
        return when (val result = task.suspendCoroutineForTask {
            // All three states are computed from the same fetched user, so they never describe
            // different snapshots of the account.
            UserStateResult(
                user = it.user,
                contactChannelState = contactChannelState(it.user),
                mercedesMePinState = pinState(it.user),
                identityCheckState = identityCheckState(it.user)
            )
        }) {
            is AsyncResult.Success -> result
            is AsyncResult.Error -> AsyncResult.Error(ResponseError.networkError<RequestError>(result.error))
        }
    }

    private fun contactChannelState(user: User): SummaryItemState =
        if (user.anyContactChannelAllowed) COMPLETED else DEFAULT

    private fun pinState(user: User): SummaryItemState =
        if (user.pinSet) COMPLETED else DEFAULT

    /**
     * Order matters: a verified account reports COMPLETED even when the pending flag is still set.
     * The flag only counts when accountVerified is false or null.
     */
    private fun identityCheckState(user: User): SummaryItemState = when {
        user.accountVerified == true -> COMPLETED
        identitySettings.pendingApproval.get() -> PARTIAL
        else -> DEFAULT
    }
}
