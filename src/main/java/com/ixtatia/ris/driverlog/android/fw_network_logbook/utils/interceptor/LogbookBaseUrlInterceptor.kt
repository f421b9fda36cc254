package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.InterceptorTarget
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.LogbookUrlHelper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class LogbookBaseUrlInterceptor : OkHttpInterceptor {

    override val target = InterceptorTarget.LOGBOOK

    /**
     * Retrofit fixes its base URL once; this sends each request to the scheme, host and port that
     * LogbookUrlHelper.baseUrl names now, so a later stage or setting change still applies.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = LogbookUrlHelper.baseUrl.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(baseUrl.scheme)
            .host(baseUrl.host)
            .port(baseUrl.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
