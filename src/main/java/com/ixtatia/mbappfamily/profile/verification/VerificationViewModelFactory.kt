/*
 * Builds a VerificationViewModel from a new token provider, the ingress kit user service and a
 * string provider over the application's resources. The requested class is not checked, and the
 * result is cast to T.
 */
package com.ixtatia.mbappfamily.profile.verification

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.token.TokenProvider

class VerificationViewModelFactory(
    private val app: Application,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // These dependencies are created anew on each create call, not shared between view models.
        val tokenProvider: TokenProvider = IngressKitTokenProvider()
        val userService: UserService = MBIngressKit.userService()
        val stringProvider: StringProvider = AndroidStringProvider(app.resources)

        @Suppress("UNCHECKED_CAST")
        return VerificationViewModel(tokenProvider, userService, stringProvider) as T
    }
}
