/*
 * Turns profile logout states into cleanup work. When logout starts, it disables push
 * notifications in the background using the current token. On either finished outcome, it sends a
 * logout message over the socket if the socket is still open, then tears down the app family. The
 * method returns true only for the two finished states.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbappfamily.utils.extensions.tokenOrNull
import com.ixtatia.mbmobilesdk.MBMobileSDK
import com.ixtatia.mbnetworkkit.socket.SocketService
import com.ixtatia.mbnetworkkit.token.TokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LogoutInteractorImpl(
        private val pushSettingsHandler: PushSettingsHandler,
        private val appFamily: MBAppFamily,
        private val mobileSdk: MBMobileSDK,
        private val tokenProvider: TokenProvider,
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : LogoutInteractor {

    override fun handleLogoutState(state: ProfileLogoutState): Boolean = when (state) {
        ProfileLogoutState.STARTED -> {
            // The launch runs on the injected scope (IO by default), so false is returned without
            // waiting. If no token is available, unregistering is skipped.
            scope.launch { tokenProvider.tokenOrNull()?.let { unregisterFromPushes(it) } }
            false
        }
        ProfileLogoutState.FINISHED_SUCCESS -> {
            finalizeLogout()
            true
        }
        ProfileLogoutState.FINISHED_ERROR -> {
            finalizeLogout()
            true
        }
    }

    private suspend fun unregisterFromPushes(token: String) {
        pushSettingsHandler.disablePushNotifications(token)
    }

    private fun finalizeLogout() {
        // The logout message is sent only while the socket is undisposed, but destroyAfterLogout
        // runs in every case.
        if (!SocketService.isSocketDisposed()) {
            mobileSdk.sendLogoutMessage()
        }
        appFamily.destroyAfterLogout()
    }

}
