/*
 * Sends newUser to the user service with a token. On success the returned user replaces the view
 * model's user, the optional callback runs, and observers are notified only when notifyObservers
 * is set. Progress is hidden on every outcome.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.utils.extensions.userInputErrorMessage
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

internal class UpdateUserTokenHandler(private val viewModel: ProfileViewModel,
                                      private val newUser: User,
                                      private val onComplete: ((user: User) -> Unit)?,
                                      private val notifyObservers: Boolean,
                                      private val onError: ((error: ResponseError<out RequestError>) -> Unit)?) :
    (Token) -> Unit {

    override fun invoke(token: Token) {
        MBIngressKit.userService().updateUser(token.accessToken, newUser).onComplete {
            viewModel.user = it
            onComplete?.invoke(it)
            if (notifyObservers) {
                viewModel.userChangedEvent.sendEvent(it)
            }
        }.onFailure {
            // The optional callback gets the error only when it is non-null, while userUpdateError
            // is always sent with a message built from it.
            it?.let { error -> onError?.invoke(error) }
            viewModel.userUpdateError.sendEvent(viewModel.userInputErrorMessage(it))
        }.onAlways { _, _, _ ->
            viewModel.progressVisible.postValue(false)
        }
    }
}
