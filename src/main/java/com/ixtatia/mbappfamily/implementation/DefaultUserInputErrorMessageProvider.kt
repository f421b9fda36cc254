package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Error texts for refused user input: the texts of [errorMessageProvider], which tells the reason
 * that the backend gave for a refused request.
 */
class DefaultUserInputErrorMessageProvider(
    private val errorMessageProvider: ErrorMessageProvider
) : UserInputErrorMessageProvider, ErrorMessageProvider by errorMessageProvider {

    override fun userInputErrorMessage(error: ResponseError<out RequestError>): String =
        errorMessageProvider.defaultErrorMessage(error)
}
