package com.ixtatia.ris.driverlog.android.fw_network_base.utils.client

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The client registered as [OkHttpClientProvider.Unsafe]. It has the default timeouts and no
 * interceptors; certificates are checked as usual (no trust-all manager).
 */
class UnsafeOkHttpClient : OkHttpClientProvider.Unsafe {

    override val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(callTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            .build()
    }
}
