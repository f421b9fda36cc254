/*
 * Stand-in for the result type of the MBCommonKit SDK kit's coroutine helpers (outside code, no
 * source here): a value, or the error that came instead.
 */
package com.ixtatia.mbcommonkit.coroutines

sealed class AsyncResult<out T, out E> {
    data class Success<T>(val value: T) : AsyncResult<T, Nothing>()
    data class Error<E>(val error: E) : AsyncResult<Nothing, E>()
}
