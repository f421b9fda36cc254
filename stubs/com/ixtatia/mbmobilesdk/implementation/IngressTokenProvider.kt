/*
 * Stand-in for the token provider of the SDK's umbrella kit MBMobileSDK (outside code, no source
 * here): hands out the signed-in user's access token from the sign-in stand-in, refreshed first
 * when it has run out.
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
