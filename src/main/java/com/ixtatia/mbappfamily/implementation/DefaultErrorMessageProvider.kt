package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import java.io.IOException

/**
 * An error that failed on the network gets the network message, any other error the general one.
 */
class DefaultErrorMessageProvider(private val stringProvider: StringProvider) : ErrorMessageProvider {

    override fun defaultErrorMessage(error: ResponseError<out RequestError>?): String =
        if (error?.networkError != null) generalErrorNetwork() else generalError()

    override fun <T : RequestError> defaultErrorMessage(
        error: ResponseError<out RequestError>?,
        castDestination: Class<T>,
        onCustomError: (errorCode: T) -> String
    ): String {
        val requestError = error?.requestError
        return if (castDestination.isInstance(requestError)) {
            onCustomError(castDestination.cast(requestError)!!)
        } else {
            defaultErrorMessage(error)
        }
    }

    override fun defaultErrorMessage(error: Throwable): String =
        if (error is IOException) generalErrorNetwork() else generalError()

    override fun generalErrorNetwork(): String = stringProvider.getString(R.string.general_error_network_msg)

    override fun generalError(): String = stringProvider.getString(R.string.general_error_msg)
}
