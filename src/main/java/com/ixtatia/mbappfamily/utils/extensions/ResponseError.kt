/*
 * Extracts or describes the request error inside a ResponseError.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * A reified cast, so it throws ClassCastException when the error is not a T.
 */
inline fun <reified T : HttpError> ResponseError<*>.getHttpError() = requestError as T

inline fun <reified T : RequestError> ResponseError<*>.getRequestError() = requestError as T

/**
 * An HttpError shows its code and description; any other error falls back to its toString.
 */
fun ResponseError<*>.printableError(): String = requestError.let { error ->
    when (error) {
        is HttpError -> "HttpError: ${error.code}: ${error.description}"
        else -> "RequestError: $error"
    }
}
