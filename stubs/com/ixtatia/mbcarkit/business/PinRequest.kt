/*
 * Stand-in for the PIN requests of the MBCarKit car backend (outside code, no source here): a car
 * command that needs the user's PIN asks the PIN provider that the SDK registered
 * (MBCarKit.setPinProvider) with a PinRequest. The backend checks a confirmed PIN against the
 * signed-in user's PIN (held by the sign-in kit): the right one runs the command, a wrong one is
 * told to the provider with the number of wrong tries, and the third wrong one in a row blocks the
 * user for five minutes.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Asks the user for the PIN of a car command and is told how the PIN fared.
 */
interface PinProvider {
    fun requestPin(pinRequest: PinRequest)
    fun handlePinAccepted(pin: String): Boolean
    fun handlePinInvalid(pin: String, attempts: Int): Boolean
    fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean
}

/**
 * Why a PIN command did not run.
 */
sealed class PinCommandError : RequestError {
    /** Nobody could be asked for the PIN, or the user cancelled: [reason]. */
    data class Cancelled(val reason: String) : PinCommandError()

    /** Too many wrong PINs; the user may try again after [blockingTimeSeconds]. */
    data class UserBlocked(val blockingTimeSeconds: Long) : PinCommandError()
}

/**
 * A car command waiting for the user's PIN.
 */
class PinRequest internal constructor(
    val finOrVin: String,
    val command: String,
    private val provider: PinProvider,
    private val task: TaskObject<Unit, ResponseError<out RequestError>>
) {

    fun confirmPin(pin: String) {
        val userId = MBIngressKit.currentUser()?.ciamId
        val now = System.currentTimeMillis()
        val blockedUntil = userId?.let { PinChecks.blockedUntil[it] } ?: 0L
        when {
            userId == null -> cancel("Nobody is signed in.")
            blockedUntil > now -> blocked(pin, PinChecks.MAX_WRONG_PINS, (blockedUntil - now) / 1000)
            MBIngressKit.userPin(userId) == pin -> {
                PinChecks.wrongPins.remove(userId)
                provider.handlePinAccepted(pin)
                task.complete(Unit)
            }
            else -> {
                val attempts = (PinChecks.wrongPins[userId] ?: 0) + 1
                if (attempts >= PinChecks.MAX_WRONG_PINS) {
                    PinChecks.wrongPins.remove(userId)
                    PinChecks.blockedUntil[userId] = now + PinChecks.BLOCKING_TIME_S * 1000
                    blocked(pin, attempts, PinChecks.BLOCKING_TIME_S)
                } else {
                    PinChecks.wrongPins[userId] = attempts
                    provider.handlePinInvalid(pin, attempts)
                }
            }
        }
    }

    fun cancel(reason: String) {
        task.fail(ResponseError.requestError(PinCommandError.Cancelled(reason)))
    }

    private fun blocked(pin: String, attempts: Int, seconds: Long) {
        provider.handleUserBlocked(pin, attempts, seconds)
        task.fail(ResponseError.requestError(PinCommandError.UserBlocked(seconds)))
    }
}

/**
 * Sends car commands; one that needs the PIN runs once the registered provider confirms it.
 */
class CommandService internal constructor(private val kit: MBCarKit) {

    /**
     * Sends [command] to the vehicle; it completes once the user's PIN is accepted and fails when
     * the vehicle is unknown (404), no provider is registered, the user cancels or is blocked.
     */
    fun sendPinCommand(finOrVin: String, command: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        val provider = kit.pinProvider()
        when {
            kit.loadVehicleByVin(finOrVin) == null -> task.fail(ResponseError.httpError(404, "Unknown vehicle $finOrVin"))
            provider == null -> task.fail(ResponseError.requestError(PinCommandError.Cancelled("No PIN provider registered.")))
            else -> provider.requestPin(PinRequest(finOrVin, command, provider, task))
        }
        return task.futureTask()
    }
}

private object PinChecks {
    const val MAX_WRONG_PINS = 3
    const val BLOCKING_TIME_S = 5 * 60L
    val wrongPins = HashMap<String, Int>()
    val blockedUntil = HashMap<String, Long>()
}
