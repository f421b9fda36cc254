/*
 * Supplies an OkHttpClient plus call, read and write timeout values that default to 60, 30 and 30.
 * Unsafe adds no members of its own.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.client

import okhttp3.OkHttpClient

interface OkHttpClientProvider {
	val client: OkHttpClient

	val callTimeOut: Long
		get() = 60

	val readTimeOut: Long
		get() = 30

	val writeTimeOut: Long
		get() = 30

	interface Unsafe : OkHttpClientProvider
}
