/*
 * Handles an access token: it refreshes on demand or only when required, through a callback or a
 * suspend call, and reads it.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

interface LogbookTokenDatasource {

    suspend fun refreshToken()
    fun refreshTokenIfRequired(callable: ((String) -> Unit)? = null)
    suspend fun refreshTokenIfRequiredSuspending(): String
    fun getAccessToken(): String
    suspend fun getCiamId(): String?
}
