package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Handles user pin state and defines if user has pin or not.
 */
interface UserPinStateInteractor {

    /**
     * Validates if user has pin set.
     */
    fun checkUserPinState(): FutureTask<Boolean, ResponseError<out RequestError>?>

}
