/*
 * Stand-in for the coroutine result type of the MBNetworkKit SDK kit (outside code, no source here):
 * the value of a request, or the response error that came instead.
 */
package com.ixtatia.mbnetworkkit.rest.coroutines

import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

sealed class RequestResult<out T> {
    data class Success<T>(val value: T) : RequestResult<T>()
    data class Error(val error: ResponseError<out RequestError>?) : RequestResult<Nothing>()
}

fun <T> AsyncResult<T, ResponseError<out RequestError>?>.toRequestResult(): RequestResult<T> = when (this) {
    is AsyncResult.Success -> RequestResult.Success(value)
    is AsyncResult.Error -> RequestResult.Error(error)
}
