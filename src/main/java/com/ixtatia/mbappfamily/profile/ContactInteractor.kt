package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Updates the contact data of a user.
 */
interface ContactInteractor {

    /**
     * Pass a [Callback] instance to ensure instant notification of updates
     */
    interface Callback {

        /**
         * The user was updated successfully
         * @param user new user data
         */
        fun notifyUpdated(user: User)

        /**
         * A general request error occurred
         * @param error The occurred error of type [RequestError]
         */
        fun notifyDefaultError(error: ResponseError<out RequestError>?)

        /**
         * The given user input is not valid
         * @param error The occurred user input error of type [RequestError]
         */
        fun notifyUserInputError(error: ResponseError<out RequestError>?)
    }

    /**
     * Performs actual update.
     * @param user current copy of user data
     * @param callback place to return result of operation
     */
    fun updateUser(user: User, callback: Callback)
}
