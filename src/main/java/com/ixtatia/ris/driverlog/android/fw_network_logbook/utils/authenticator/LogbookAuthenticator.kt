/*
 * Supplies an OkHttp Authenticator that answers an authentication challenge by refreshing the
 * token through the datasource and resending the request with a Bearer header.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.authenticator

import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LogbookTokenDatasource
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class LogbookAuthenticator(private val logbookTokenDatasource: LogbookTokenDatasource) :
        LogbookAuthenticatorProvider {

    /**
     * Built once, on first access, and reused for every later challenge.
     */
    override val authenticator: Authenticator by lazy {
        object : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {
                // Get token here fresh from data source and put here

                return runBlocking {
                    // Blocks the calling thread until refreshToken returns, so the token is read
                    // only afterwards.
                    logbookTokenDatasource.refreshToken()
                    // Removing first leaves a single Authorization header rather than adding one
                    // beside the old value.
                    return@runBlocking response.request
                            .newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer ${logbookTokenDatasource.getAccessToken()}")
                            .build()
                }
            }
        }
    }
}
