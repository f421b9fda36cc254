/*
 * Fetches the profile picture bytes with a token and hands them to the view model's image loading.
 * It then announces them through userPictureChangedEvent; failures are only logged as warnings.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbloggerkit.MBLoggerKit

internal class FetchProfilePictureTokenHandler(private val viewModel: ProfileViewModel) : (Token) -> Unit {

    override fun invoke(token: Token) {
        MBIngressKit.userService().fetchProfilePictureBytes(token.accessToken).onComplete {
            viewModel.handleProfilePictureUrl { builder ->
                builder.load(it)
            }

            viewModel.userPictureChangedEvent.sendEvent(it)
        }.onFailure {
            MBLoggerKit.w("Failed to fetch Profile Picture")
        }
    }
}
