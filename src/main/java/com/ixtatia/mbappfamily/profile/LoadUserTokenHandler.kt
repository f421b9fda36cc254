/*
 * Loads the user with a token. On success it stores the user in the view model, builds the profile
 * fields from it and then fetches the picture, in that order; failures are logged.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbloggerkit.MBLoggerKit

internal class LoadUserTokenHandler(private val viewModel: ProfileViewModel) : (Token) -> Unit {

    override fun invoke(token: Token) {
        MBIngressKit.userService().loadUser(token.accessToken).onComplete {
            viewModel.onUserLoaded(it, true)
            viewModel.loadProfileFields(it)
            viewModel.fetchProfilePicture()
        }.onFailure {
            MBLoggerKit.re("Load user failed.", it)
        }
    }
}
