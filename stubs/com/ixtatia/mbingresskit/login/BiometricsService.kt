/*
 * Stand-in for the biometrics API of the MBIngressKit sign-in kit (outside code, no source here):
 * whether biometrics stand in for the signed-in user's PIN, kept in memory. Switching them on
 * takes the user's PIN; after MAX_WRONG_PINS wrong PINs in a row the user is blocked (429) for
 * BLOCKING_TIME_MS.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class BiometricsService internal constructor(private val kit: MBIngressKit) {

    private val enabledUsers = HashSet<String>()
    private val wrongPins = HashMap<String, Int>()
    private val blockedUntil = HashMap<String, Long>()

    /**
     * Answers true, and switches biometrics on, when [pin] is the user's PIN; false for another PIN
     * (or a user without PIN). Fails with 401 for a token sign-in did not hand out and with 429
     * while the user is blocked.
     */
    fun enableBiometrics(token: String, pin: String): FutureTask<Boolean, ResponseError<out RequestError>> = kit.forUser(token) { task, user ->
        val id = user.ciamId
        synchronized(this) {
            val now = System.currentTimeMillis()
            if ((blockedUntil[id] ?: 0L) > now) {
                task.fail(ResponseError.requestError(HttpError.TooManyRequests("Too many wrong PINs")))
            } else if (kit.userPin(id) == pin) {
                wrongPins.remove(id)
                enabledUsers.add(id)
                task.complete(true)
            } else {
                val wrong = (wrongPins[id] ?: 0) + 1
                if (wrong >= MAX_WRONG_PINS) {
                    wrongPins.remove(id)
                    blockedUntil[id] = now + BLOCKING_TIME_MS
                } else {
                    wrongPins[id] = wrong
                }
                task.complete(false)
            }
        }
    }

    /** Switches biometrics off. Fails with 401 for a token sign-in did not hand out. */
    fun disableBiometrics(token: String): FutureTask<Unit, ResponseError<out RequestError>> = kit.forUser(token) { task, user ->
        synchronized(this) { enabledUsers.remove(user.ciamId) }
        task.complete(Unit)
    }

    @Synchronized
    internal fun biometricsEnabled(userId: String): Boolean = userId in enabledUsers

    @Synchronized
    internal fun clear() {
        enabledUsers.clear()
        wrongPins.clear()
        blockedUntil.clear()
    }

    private companion object {
        const val MAX_WRONG_PINS = 3
        const val BLOCKING_TIME_MS = 5 * 60 * 1000L
    }
}
