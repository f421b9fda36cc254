/*
 * Stand-in for the user-PIN service of the MBIngressKit sign-in kit (outside code, no source here):
 * the PIN of each user, held in memory by the kit. Setting a PIN takes four digits; changing it
 * takes the current PIN too and is refused (403) for a wrong one; a reset removes the PIN.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class UserPinService internal constructor(private val kit: MBIngressKit) {

    /**
     * Sets the signed-in user's PIN, replacing one set before. Fails with 401 for a token sign-in
     * did not hand out and with 400 for a PIN that is not four digits.
     */
    fun setPin(token: String, pin: String): FutureTask<Unit, ResponseError<out RequestError>> =
        update(token) { userId ->
            if (!pin.matches(PIN_FORMAT)) ResponseError.httpError(400, "The PIN must have four digits.")
            else null.also { kit.setUserPin(userId, pin) }
        }

    /**
     * Replaces the signed-in user's PIN when [currentPin] is the PIN set; a wrong current PIN (or a
     * user without PIN) fails with 403, a new PIN that is not four digits with 400.
     */
    fun changePin(token: String, currentPin: String, newPin: String): FutureTask<Unit, ResponseError<out RequestError>> =
        update(token) { userId ->
            when {
                kit.userPin(userId) != currentPin -> ResponseError.httpError(403, "The current PIN is not correct.")
                !newPin.matches(PIN_FORMAT) -> ResponseError.httpError(400, "The PIN must have four digits.")
                else -> null.also { kit.setUserPin(userId, newPin) }
            }
        }

    /**
     * Resets the signed-in user's PIN: the user has none until a new one is set. Fails with 401 for
     * a token sign-in did not hand out.
     */
    fun resetPin(token: String): FutureTask<Unit, ResponseError<out RequestError>> =
        update(token) { userId -> null.also { kit.removeUserPin(userId) } }

    private fun update(token: String, change: (userId: String) -> ResponseError<out RequestError>?): FutureTask<Unit, ResponseError<out RequestError>> =
        kit.forUser(token) { task, user ->
            val error = change(user.ciamId)
            if (error == null) task.complete(Unit) else task.fail(error)
        }

    private companion object {
        val PIN_FORMAT = Regex("\\d{4}")
    }
}

