package com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor

import okhttp3.Interceptor

/**
 * Extends [Interceptor] so it can be used with [okhttp3.OkHttpClient.Builder.addInterceptor]
 */
interface OkHttpInterceptor : Interceptor {
    /**
     * The InterceptorTarget this interceptor is meant for.
     */
    val target: InterceptorTarget
}
