/*
 * Stand-in for the token provider of the MBMobileSDK umbrella kit (outside code, no source here):
 * the signed-in user's access token from the sign-in kit, refreshed first when it has run out.
 */
package com.ixtatia.mbmobilesdk.implementation

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

class IngressTokenProvider : TokenProvider {

    override fun requestToken(callback: TokenProviderCallback) {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { callback.onTokenReceived(it.accessToken) }
            .onFailure { callback.onRequestFailed(it) }
    }
}
