package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.logic.UserTaskResult
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Interface for the UserInteractor.
 */
interface UserInteractor {
    /**
     * Loads the user within the [UserTask].
     *
     * @return A Future with [UserTaskResult] or [Throwable].
     */
    fun loadUser(): FutureTask<UserTaskResult, Throwable>

    /**
     * Loads the profile picture of the user.
     *
     * @return A Future with the profile picture [ByteArray] or [ResponseError].
     */
    fun loadProfilePicture(): FutureTask<ByteArray, ResponseError<out RequestError>>

    /**
     * User swap for Feature Toggling.
     *
     * @param user The signed in [User].
     */
    fun swapUserForFeatureToggling(user: User)
}
