package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * The text for a failed request whose error may be missing: the default error text then.
 */
fun UserInputErrorMessageProvider.userInputErrorMessage(error: ResponseError<out RequestError>?): String =
    error?.let { userInputErrorMessage(it) } ?: defaultErrorMessage(error)
