/*
 * Exposes one OkHttp Interceptor, implemented by OkHttpLoggingInterceptor for HTTP logging.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor

import okhttp3.Interceptor

interface OkHttpLoggingInterceptorProvider {
    val interceptor: Interceptor
}
