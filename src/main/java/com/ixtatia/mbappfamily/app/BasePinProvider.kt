package com.ixtatia.mbappfamily.app

import com.ixtatia.mbappfamily.utils.MBActivityLifecycleCallbacks
import com.ixtatia.mbcarkit.business.PinRequest
import java.util.concurrent.TimeUnit

/**
 * A link of the chain of PIN providers: a request goes to the first provider eligible for it, the
 * outcome of a PIN (accepted, invalid, user blocked) to each provider until one handles it.
 *
 * Provisional copy (H-settings, for `BiometricPinProvider`); the PIN part's version wins.
 */
abstract class BasePinProvider(private val next: BasePinProvider?) : MBActivityLifecycleCallbacks() {

    fun requestPin(pinRequest: PinRequest) {
        when {
            isEligibleForPinRequests() -> doRequestPin(pinRequest)
            next != null -> next.requestPin(pinRequest)
            else -> pinRequest.cancel("No PIN provider available.")
        }
    }

    protected abstract fun doRequestPin(pinRequest: PinRequest)

    protected abstract fun isEligibleForPinRequests(): Boolean

    open fun handlePinAccepted(pin: String): Boolean = next?.handlePinAccepted(pin) ?: false

    open fun handlePinInvalid(pin: String, attempts: Int): Boolean = next?.handlePinInvalid(pin, attempts) ?: false

    open fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean =
        next?.handleUserBlocked(pin, attempts, blockingTimeSeconds) ?: false

    /** Whole minutes, rounded up. */
    protected fun getMinutesLeft(seconds: Long): Long = TimeUnit.SECONDS.toMinutes(seconds + 59)
}
