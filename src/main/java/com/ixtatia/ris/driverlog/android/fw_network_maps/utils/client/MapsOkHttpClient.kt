/*
 * Builds the OkHttpClient for maps calls once, on first read, with call, read and write timeouts
 * in seconds taken from callTimeOut, readTimeOut and writeTimeOut. From the injected list it keeps
 * only the interceptors whose target is MAPS, in list order. It then adds Chucker and the logging
 * interceptor last, so both see each request after the maps interceptors have rewritten it.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.InterceptorTarget
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpLoggingInterceptorProvider
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class MapsOkHttpClient(
    okHttpInterceptors: List<OkHttpInterceptor>,
    chuckerInterceptor: ChuckerInterceptor,
    okHttpLoggingInterceptorProvider: OkHttpLoggingInterceptorProvider
): MapsOkHttpClientProvider {

    /**
     * The default lazy is synchronized, so concurrent first reads still build a single client, and
     * every caller shares it.
     */
    override val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(callTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            .apply {
                // Only interceptors meant for the maps backend are added
                okHttpInterceptors
                    .filter { okHttpInterceptor ->
                        okHttpInterceptor.target == InterceptorTarget.MAPS
                    }.forEach { okHttpInterceptor ->
                        this.addInterceptor(okHttpInterceptor as Interceptor)
                    }
            }
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(okHttpLoggingInterceptorProvider.interceptor)
            .build()
    }
}
