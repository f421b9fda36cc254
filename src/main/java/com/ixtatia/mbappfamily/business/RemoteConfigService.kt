/*
 * Fetches the AppConfig either as a FutureTask or through a suspend call that returns an
 * AsyncResult. The deprecated FutureTask variant is kept for older callers.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.AppConfig
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface RemoteConfigService {
    fun fetchAppConfigAsync(): FutureTask<AppConfig, ResponseError<out RequestError>>
    suspend fun fetchAppConfigAwait(): AsyncResult<AppConfig, ResponseError<out RequestError>>
    /**
     * ReplaceWith lets the IDE rewrite callers to fetchAppConfigAwait().
     */
    @Deprecated("Use async/await variations", ReplaceWith("fetchAppConfigAwait()"))
    fun fetchAppConfig(): FutureTask<AppConfig, ResponseError<out RequestError>>
}
