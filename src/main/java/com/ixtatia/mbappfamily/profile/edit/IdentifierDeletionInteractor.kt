package com.ixtatia.mbappfamily.profile.edit

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Deletes one identifier (mail address or phone number) from the user's account.
 */
interface IdentifierDeletionInteractor {

    /**
     * The identifier is set and another one is left to sign in with.
     */
    val isDeleteActionPossible: Boolean

    fun deleteIdentifier(): FutureTask<User, ResponseError<out RequestError>>

    /**
     * A contact channel that the user chose goes through the identifier.
     */
    fun hasDependingCommunicationChannel(): Boolean
}
