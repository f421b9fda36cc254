package com.ixtatia.mbappfamily.pin.interactor

import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface UserPinActionInteractor {

    fun setPin(pin: String): FutureTask<Unit, ResponseError<out RequestError>?>

    fun changePin(currentPin: String, newPin: String): FutureTask<Unit, ResponseError<out RequestError>?>

    /** Removes the user's PIN, so that a new one can be set without the old one. */
    fun resetPin(): FutureTask<Unit, ResponseError<out RequestError>?>
}
