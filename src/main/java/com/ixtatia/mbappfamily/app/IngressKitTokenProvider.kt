package com.ixtatia.mbappfamily.app

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

/**
 * Hands out the signed-in user's access token, refreshed when it has run out.
 */
class IngressKitTokenProvider : TokenProvider {

    override fun requestToken(callback: TokenProviderCallback) {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { callback.onTokenReceived(it.accessToken) }
            .onFailure { callback.onRequestFailed(it) }
    }
}
