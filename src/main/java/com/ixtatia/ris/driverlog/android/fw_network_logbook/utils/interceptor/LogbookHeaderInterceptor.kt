/*
 * Adds the logbook headers to each request on a client that installs it. These are a bearer token
 * read from the token datasource at call time, the client OS and the selected vehicle identifier.
 * The interceptor also forces the call past any cache.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.interceptor

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.InterceptorTarget
import com.ixtatia.ris.driverlog.android.fw_network_base.utils.interceptor.OkHttpInterceptor
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LogbookTokenDatasource
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

private const val AUTHORIZATION = "Authorization"
private const val BEARER = "Bearer"
private const val CLIENT_OS = "Client-OS"
private const val ANDROID = "Android"
private const val VIN = "VIN"

class LogbookHeaderInterceptor(private val logbookTokenDatasource: LogbookTokenDatasource) : OkHttpInterceptor {

    override val target = InterceptorTarget.LOGBOOK

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            proceed(
                request()
                    .newBuilder()
                    .addHeader(AUTHORIZATION, "$BEARER ${logbookTokenDatasource.getAccessToken()}")
                    .addHeader(CLIENT_OS, ANDROID)
                    .addHeader(VIN, MBCarKit.selectedFinOrVin() ?: "")
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build()
            )
        }
    }
}
