package com.ixtatia.mbappfamily.app

import com.ixtatia.mbappfamily.utils.MBActivityLifecycleCallbacks
import com.ixtatia.mbcarkit.business.PinProvider
import com.ixtatia.mbcarkit.business.PinRequest
import java.util.concurrent.TimeUnit

/**
 * A link of the chain of PIN providers that the car kit asks for the PIN of a command: a request
 * goes to the first provider eligible for it, the outcome of a PIN (accepted, invalid, user
 * blocked) to each provider in turn until one handles it. Dialogs are shown on the application's
 * current activity ([initCallbacks]).
 */
abstract class BasePinProvider(private val next: BasePinProvider?) : MBActivityLifecycleCallbacks(), PinProvider {

    override fun requestPin(pinRequest: PinRequest) {
        when {
            isEligibleForPinRequests() -> doRequestPin(pinRequest)
            next != null -> next.requestPin(pinRequest)
            else -> pinRequest.cancel("No PIN provider available.")
        }
    }

    protected abstract fun doRequestPin(pinRequest: PinRequest)

    protected abstract fun isEligibleForPinRequests(): Boolean

    override fun handlePinAccepted(pin: String): Boolean = next?.handlePinAccepted(pin) ?: false

    override fun handlePinInvalid(pin: String, attempts: Int): Boolean = next?.handlePinInvalid(pin, attempts) ?: false

    override fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean =
        next?.handleUserBlocked(pin, attempts, blockingTimeSeconds) ?: false

    /** Whole minutes, rounded up. */
    protected fun getMinutesLeft(seconds: Long): Long = TimeUnit.SECONDS.toMinutes(seconds + 59)
}
