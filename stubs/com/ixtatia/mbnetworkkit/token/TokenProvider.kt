/*
 * Stand-in for the token provider types of the MBNetworkKit SDK kit (outside code, no source here):
 * a provider hands an access token, or the error that kept it from one, to a callback.
 */
package com.ixtatia.mbnetworkkit.token

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

interface TokenProvider {
    fun requestToken(callback: TokenProviderCallback)
}

interface TokenProviderCallback {
    fun onTokenReceived(token: String)
    fun onRequestFailed(error: ResponseError<out RequestError>?)
}
