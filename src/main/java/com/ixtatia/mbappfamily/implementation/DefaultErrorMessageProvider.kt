/*
 * Turns request failures and throwables into texts for the user, reading every fixed text through
 * the injected string provider. The typed overload first checks the request error against the
 * wanted class and hands a match to the caller's formatter. Anything that does not match falls
 * back to the general rules.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import java.io.IOException

/**
 * Error texts: a failed connection gives the network text, an HTTP answer its description, the
 * rest the general text.
 */
class DefaultErrorMessageProvider(private val stringProvider: StringProvider) : ErrorMessageProvider {

    override fun defaultErrorMessage(error: ResponseError<out RequestError>?): String {
        val requestError = error?.requestError
        return when {
            // A network error wins even when a request error is also set; a null error ends in the
            // general text.
            error?.networkError != null -> generalErrorNetwork()
            // A null, empty or blank description also gives the general text.
            requestError is HttpError -> requestError.description?.takeIf { it.isNotBlank() } ?: generalError()
            else -> generalError()
        }
    }

    override fun <T : RequestError> defaultErrorMessage(
        error: ResponseError<out RequestError>?,
        castDestination: Class<T>,
        onCustomError: (errorCode: T) -> String
    ): String {
        val requestError = error?.requestError
        return if (castDestination.isInstance(requestError)) {
            // isInstance is false for null, so a match here is never null.
            onCustomError(castDestination.cast(requestError)!!)
        } else {
            defaultErrorMessage(error)
        }
    }

    /**
     * Subclasses such as a socket timeout count as IOException and give the network text.
     */
    override fun defaultErrorMessage(error: Throwable): String =
        if (error is IOException) generalErrorNetwork() else generalError()

    override fun generalErrorNetwork(): String = stringProvider.getString(R.string.general_error_network)

    override fun generalError(): String = stringProvider.getString(R.string.general_error_msg)
}
