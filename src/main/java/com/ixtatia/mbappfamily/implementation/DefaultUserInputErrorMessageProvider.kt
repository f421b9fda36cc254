package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbingresskit.login.UserInputFailure
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * A refused input is told with the user service's reason; any other error as the default
 * messages tell it.
 */
class DefaultUserInputErrorMessageProvider(stringProvider: StringProvider) :
    UserInputErrorMessageProvider, ErrorMessageProvider by DefaultErrorMessageProvider(stringProvider) {

    override fun userInputErrorMessage(error: ResponseError<out RequestError>): String =
        (error.requestError as? UserInputFailure)?.description ?: defaultErrorMessage(error)
}
