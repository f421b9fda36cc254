package com.ixtatia.mbappfamily.business

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * This interface provides API-Error messages for user input.
 */
interface UserInputErrorMessageProvider : ErrorMessageProvider {

    /**
     * Translate ResponseError into human readable string
     *
     * @param error - ResponseError instance.
     * @return String with translated error or default string if error case undefined
     */
    fun userInputErrorMessage(error: ResponseError<out RequestError>): String

}
