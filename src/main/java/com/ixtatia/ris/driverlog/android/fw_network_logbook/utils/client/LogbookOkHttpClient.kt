/*
 * Builds the OkHttp client for logbook calls with second-based timeouts, the logbook authenticator
 * and an ordered interceptor chain. Only injected interceptors whose target is LOGBOOK are added,
 * and they go ahead of the Chucker and logging interceptors.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.client

import com.chuckerteam.chucker.api.ChuckerInterceptor

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.client.OkHttpClientProvider
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.InterceptorTarget
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpLoggingInterceptorProvider
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.authenticator.LogbookAuthenticatorProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class LogbookOkHttpClient(
    authenticatorProvider: LogbookAuthenticatorProvider,
    okHttpInterceptors: List<OkHttpInterceptor>,
    chuckerInterceptor: ChuckerInterceptor,
    okHttpLoggingInterceptorProvider: OkHttpLoggingInterceptorProvider,
    unsafeOkHttpClient: OkHttpClientProvider.Unsafe
) : LogbookOkHttpClientProvider {

    /**
     * Lazy, so the builder runs only on first read, and every later caller shares that one client
     * instance.
     */
    override val client: OkHttpClient by lazy {
        // OkHttp runs application interceptors in the order they were added, so the LOGBOOK
        // interceptors change the request before Chucker and the logger record it.
        val builder = OkHttpClient.Builder()
            // Timeout - Start
            .callTimeout(callTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            // Timeout - End
            .authenticator(authenticatorProvider.authenticator)
        // Client specific interceptor - Start
        okHttpInterceptors.filter { it.target == InterceptorTarget.LOGBOOK }
            .forEach { builder.addInterceptor(it) }
        // Client specific interceptor - End
        builder
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(okHttpLoggingInterceptorProvider.interceptor)
            .build()
    }
}
