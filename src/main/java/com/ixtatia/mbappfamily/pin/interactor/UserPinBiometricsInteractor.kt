package com.ixtatia.mbappfamily.pin.interactor

/**
 * Biometrics for the PIN: offered once after the PIN was set or changed, and kept on the changed
 * PIN.
 */
interface UserPinBiometricsInteractor {

    /** The user answered the offer of biometrics; it is not offered again. */
    fun biometricsPromptAnswered()

    /** Lets biometrics stand in for [pin] once the backend confirms the PIN. */
    fun enableBiometrics(pin: String)

    /** The PIN changed to [pin]; biometrics, when on, stand in for the new one. */
    fun pinChanged(pin: String)
}
