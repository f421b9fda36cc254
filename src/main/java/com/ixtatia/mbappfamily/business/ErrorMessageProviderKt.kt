/*
 * Gives Kotlin callers a reified shortcut to the overload that takes a Class.
 */
@file:JvmName("ErrorMessageProviderKt")

package com.ixtatia.mbappfamily.business

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * T is reified so that T::class.java can be passed as castDestination, and noinline lets the
 * lambda be forwarded as a value.
 */
inline fun<reified T : RequestError> ErrorMessageProvider.defaultErrorMessage(
    error: ResponseError<out RequestError>?,
    noinline onCustomError: (T) -> String
): String = defaultErrorMessage(error, T::class.java, onCustomError)
