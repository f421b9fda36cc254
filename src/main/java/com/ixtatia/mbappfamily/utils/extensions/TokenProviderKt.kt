package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The access token, or null when the provider could not get one.
 */
suspend fun TokenProvider.tokenOrNull(): String? = suspendCoroutine { continuation ->
    requestToken(object : TokenProviderCallback {
        override fun onTokenReceived(token: String) = continuation.resume(token)

        override fun onRequestFailed(error: ResponseError<out RequestError>?) = continuation.resume(null)
    })
}

/**
 * The error of a request that was not sent for want of an access token.
 */
@Suppress("FunctionName")
fun NoTokenResponseError(): ResponseError<HttpError> = ResponseError.httpError(401, "No access token")

/**
 * Runs [block] with an access token; without one, the task fails with the token request's error.
 * [E] is the error type of the block's task, with or without null.
 */
@Suppress("UNCHECKED_CAST")
fun <T, E : ResponseError<out RequestError>?> TokenProvider.executeOrResponseError(
    block: (token: String) -> FutureTask<T, E>
): FutureTask<T, E> {
    val task = TaskObject<T, E>()
    requestToken(object : TokenProviderCallback {
        override fun onTokenReceived(token: String) {
            block(token)
                .onComplete { task.complete(it) }
                .onFailure { task.fail(it) }
        }

        override fun onRequestFailed(error: ResponseError<out RequestError>?) {
            task.fail(error as E)
        }
    })
    return task.futureTask()
}
