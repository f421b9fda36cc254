/*
 * Checks and deletes one identifier of the given user through the ingress kit's user service,
 * after refreshing the token. The user is the one passed in and is never reloaded here, so the
 * checks see its values as they were at construction.
 */
package com.ixtatia.mbappfamily.profile.edit

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Deletes the mail address ([isMail]) or the phone number of [user] through the user service.
 */
class IdentifierDeletionInteractorImpl(private val user: User, private val isMail: Boolean) : IdentifierDeletionInteractor {

    /**
     * Both must be non-blank: a user with only a mail address or only a phone number cannot delete
     * it.
     */
    override val isDeleteActionPossible: Boolean
        get() = user.email.isNotBlank() && user.mobilePhone.isNotBlank()

    override fun deleteIdentifier(): FutureTask<User, ResponseError<out RequestError>> {
        val task = TaskObject<User, ResponseError<out RequestError>>()
        // The returned task is handed out at once; a failed refresh or a failed deletion fails it,
        // and a success completes it with the user the service returns.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBIngressKit.userService().deleteIdentifier(token.accessToken, isMail)
                .onComplete { task.complete(it) }
                .onFailure { task.fail(it) }
        }.onFailure { task.fail(it) }
        return task.futureTask()
    }

    override fun hasDependingCommunicationChannel(): Boolean = with(user.communicationPreference) {
        // The else branch is contactByPhone || contactBySms: a phone number backs both phone and
        // SMS contact.
        if (isMail) contactByMail else contactByPhone || contactBySms
    }
}
