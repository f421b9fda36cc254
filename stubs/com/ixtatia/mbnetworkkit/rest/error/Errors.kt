/*
 * Stand-in for the REST error types of the MBNetworkKit SDK kit (outside code, no source here):
 * a response error carries either the request's own error or the network failure behind it.
 */
package com.ixtatia.mbnetworkkit.rest.error

/**
 * An error that a request reports in its own terms (a refused input, a failed login ...).
 */
interface RequestError

/**
 * An HTTP answer other than success, with its status code and the text that came with it.
 */
data class HttpError(val code: Int, val description: String?) : RequestError {

    /** 429: the request was refused after too many tries (e.g. wrong PINs). */
    data class TooManyRequests(val description: String?) : RequestError {
        val code: Int get() = 429
    }

    /** The answers a service names by their status: 400, 403, 409 and 502, with the text that came with them. */
    data class BadRequest(val description: String?) : RequestError

    data class Forbidden(val description: String?) : RequestError

    data class Conflict(val description: String?) : RequestError

    data class BadGateway(val description: String?) : RequestError

    /** 401: the request had no valid access token. */
    data class Unauthorized(val description: com.ixtatia.mbnetworkkit.rest.coroutines.HttpErrorDescription) : RequestError {
        val code: Int get() = 401
    }
}

data class ResponseError<out E : RequestError>(
    val requestError: E? = null,
    val networkError: Throwable? = null
) {

    companion object {

        fun <E : RequestError> requestError(error: E?): ResponseError<E> = ResponseError(requestError = error)

        fun httpError(code: Int, message: String?): ResponseError<HttpError> =
            ResponseError(requestError = HttpError(code, message))

        fun <E : RequestError> networkError(cause: Throwable?): ResponseError<E> = ResponseError(networkError = cause)
    }

    /** What went wrong, for a log line: the network failure's message, else the request's error. */
    val localizedMessage: String?
        get() = networkError?.localizedMessage ?: requestError?.toString()
}
