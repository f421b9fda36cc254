package com.ixtatia.ris.driverlog.android.interactor.datasource

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base interactor datasource interface for providing safe calls of api calls
 */
interface BaseDatasource {


    /**
     * Wrap api call and returns AppResult
     *
     * @param call API call
     * @return AppResult
     */
    fun <T> safeCall(call: () -> T): AppResult<T> {
        // Resolves to the private two-argument overload, which wraps the value in Success
        // unchanged.
        return safeCall(call) { AppResult.Success(it) }
    }


    /**
     * Wrap suspend api call and returns AppResult
     *
     * @param call API call
     * @return AppResult
     */
    suspend fun <T> suspendSafeCall(call: suspend () -> T): AppResult<T> {
        return suspendSafeCall(call) { AppResult.Success(it) }
    }


    /**
     * General wrapping of api call and returns either Exception or AppResult
     *
     * @param call API call
     * @param transform Transform result into AppResult
     * @return Either Exception or AppResult
     */
    private fun <T, R> safeCall(
        call: () -> T,
        transform: (T) -> AppResult<R>
    ): AppResult<R> {
        return try {
            // The transform runs inside the try, so an exception it throws also becomes an Error.
            transform(call())
        } catch (e: Exception) {
            // Only Exception is caught; other Throwables, such as Error, still propagate to the
            // caller.
            AppResult.Error(reason = AppResult.Error.Reason.Unknown, exception = e)
        }
    }


    /**
     * General wrapping of suspend api call and returns either Exception or AppResult
     *
     * @param call API call
     * @param transform Transform result into AppResult
     * @return Either Exception or AppResult
     */
    private suspend fun <T, R> suspendSafeCall(
        call: suspend () -> T,
        transform: (T) -> AppResult<R>
    ): AppResult<R> {
        return try {
            transform(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // CancellationException is rethrown above, so cancelling the coroutine here propagates
            // instead of returning Error.
            AppResult.Error(reason = AppResult.Error.Reason.Unknown, exception = e)
        }
    }
}
