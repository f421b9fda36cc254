/*
 * Exposes one OkHttp Authenticator for use when building an HTTP client.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.authenticator

import okhttp3.Authenticator

interface OkHttpAuthenticatorProvider {
	val authenticator: Authenticator
}
