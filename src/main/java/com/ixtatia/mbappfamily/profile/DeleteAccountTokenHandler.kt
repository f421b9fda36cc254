/*
 * Given a token, deletes the view model's current user and logs out on success; the pending flag
 * and progress indicator are reset on either outcome.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbloggerkit.MBLoggerKit

internal class DeleteAccountTokenHandler(private val viewModel: ProfileViewModel) : (Token) -> Unit {

    override fun invoke(token: Token) {
        viewModel.user?.let {
            MBIngressKit.userService().deleteUser(token.accessToken, it).onComplete {
                MBLoggerKit.d("Delete user successful!")
                viewModel.logout()
            }.onFailure {
                MBLoggerKit.e("Delete user failure!")
            }.onAlways { _, _, _ ->
                viewModel.deleteAccountPending = false
                viewModel.progressVisible.postValue(false)
            }
        } ?: {
            MBLoggerKit.e("Delete user failure! User is null")
            viewModel.deleteAccountPending = false
            viewModel.progressVisible.postValue(false)
        }.invoke()
    }
}
