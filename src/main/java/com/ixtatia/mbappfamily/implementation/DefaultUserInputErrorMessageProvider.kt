package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbingresskit.login.UserInputFailure
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * A refused input is told with the user service's reason; any other error as
 * [errorMessageProvider] tells it.
 */
class DefaultUserInputErrorMessageProvider(
    private val errorMessageProvider: ErrorMessageProvider
) : UserInputErrorMessageProvider, ErrorMessageProvider by errorMessageProvider {

    override fun userInputErrorMessage(error: ResponseError<out RequestError>): String =
        (error.requestError as? UserInputFailure)?.description ?: errorMessageProvider.defaultErrorMessage(error)
}
