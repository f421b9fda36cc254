/*
 * Supplies an OkHttp HttpLoggingInterceptor that writes through the logger from the given
 * provider.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor

import com.ixtatia.ris.driverlog.android.fw_network_base.BuildConfig
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.logger.OkHttpLoggerProvider
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpLoggingInterceptor(loggerProvider: OkHttpLoggerProvider) :
    OkHttpLoggingInterceptorProvider {

    /**
     * The interceptor is built on first access and then reused, and the provider's logger is read
     * only at that point.
     */
    override val interceptor: Interceptor by lazy {
        HttpLoggingInterceptor(loggerProvider.logger).apply {
            // Debug builds log full request and response bodies, and other builds log headers
            // only.
            level =
                if (BuildConfig.IS_DEBUG) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.HEADERS
        }
    }
}
