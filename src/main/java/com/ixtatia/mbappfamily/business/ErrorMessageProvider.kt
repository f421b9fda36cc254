package com.ixtatia.mbappfamily.business

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * This interface provides API-Error messages.
 */
interface ErrorMessageProvider {

    /**
     * Translate ResponseError into human readable string.
     *
     * @param error - ResponseError instance.
     * @return String with translated error or general network error if case of undefined error
     */
    fun defaultErrorMessage(error: ResponseError<out RequestError>?): String

    /**
     * Try to handle error by [RequestError::class] as generic and translate ResponseError into human readable string if
     * error is missed [onCustomError] callback with errorCode parameter is called.
     *
     * @param error - ResponseError instance.
     * @param castDestination - class that supposed to be handled as generic to cast error into
     * @param onCustomError - callback if error isn't handled with default flow
     * @return String with translated error or general network error if case of undefined error
     */
    fun <T : RequestError> defaultErrorMessage(
        error: ResponseError<out RequestError>?,
        castDestination: Class<T>,
        onCustomError: (errorCode: T) -> String
    ): String

    /**
     * Translate [Throwable] into human readable error message
     *
     * @param error - Throwable instance.
     * @return String with translated error or general network error if case of undefined error
     */
    fun defaultErrorMessage(error: Throwable): String

    /**
     * Error when something went wrong in network.
     *
     */
    fun generalErrorNetwork(): String

    /**
     * Generic error
     *
     */
    fun generalError(): String
}
