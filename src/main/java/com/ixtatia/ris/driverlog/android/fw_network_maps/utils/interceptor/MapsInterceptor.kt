/*
 * Rewrites every request passing through it, adding two credential query parameters and an
 * Accept-Language header. The request then goes on down the chain.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.interceptor

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.InterceptorTarget
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MapsInterceptor : OkHttpInterceptor {

    /**
     * MapsOkHttpClient keeps only interceptors with this target, so this one runs in the maps
     * client and in no other.
     */
    override val target: InterceptorTarget
        get() = InterceptorTarget.MAPS

    // Appends the HERE credentials as query parameters and sets the device locale as Accept-Language
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val originalUrl: HttpUrl = originalRequest.url
        // addQueryParameter appends rather than replaces, so a URL that already has app_id or
        // app_code ends up with the parameter twice.
        val url = originalUrl.newBuilder()
            .addQueryParameter(HERE_MAPS_LOCATION_APP_ID_PARAM, HERE_MAPS_LOCATION_APP_ID)
            .addQueryParameter(HERE_MAPS_LOCATION_APP_TOKEN_PARAM, HERE_MAPS_LOCATION_APP_TOKEN)
            .build()
        // header() replaces any Accept-Language the caller set. A default locale of English
        // (United States) yields the tag en-US.
        val requestBuilder = originalRequest.newBuilder()
            .header(HERE_MAPS_ACCEPT_LANGUAGE_PARAM, Locale.getDefault().toLanguageTag())
            .url(url)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
