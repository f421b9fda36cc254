/*
 * Contract for loading a user together with the completion state of three summary items, reported
 * either as a success or as a response error.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface UserItemStateInteractor {

    /**
     * Bundles the fetched user with the states derived from it, so one load fills all three items.
     */
    data class UserStateResult(
        val user: User,
        val contactChannelState: SummaryItemState,
        val mercedesMePinState: SummaryItemState,
        val identityCheckState: SummaryItemState
    )

    suspend fun loadAllResults(): AsyncResult<UserStateResult, ResponseError<out RequestError>>
}
