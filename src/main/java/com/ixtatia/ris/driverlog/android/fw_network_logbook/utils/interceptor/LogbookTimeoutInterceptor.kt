/*
 * Lets a single Retrofit service method override the client's read and write timeouts for its own
 * call, through a SpecificTimeout annotation.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.SpecificTimeout
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.InterceptorTarget
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class LogbookTimeoutInterceptor : OkHttpInterceptor {

    override val target = InterceptorTarget.LOGBOOK

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // If Retrofit's Invocation tag or the annotation is missing, the request proceeds with the
        // client defaults.
        return request.tag(Invocation::class.java)?.method()?.getAnnotation(SpecificTimeout::class.java)
            ?.run {
                chain
                    .withReadTimeout(duration, unit)
                    .withWriteTimeout(duration, unit)
                    .proceed(request)
            } ?: chain.proceed(request)
    }
}
