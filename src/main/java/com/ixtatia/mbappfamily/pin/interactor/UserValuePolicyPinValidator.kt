package com.ixtatia.mbappfamily.pin.interactor

/**
 * The user value policy of the PIN: exactly [pinLength] digits, typed the same way twice.
 */
class UserValuePolicyPinValidator(override val pinLength: Int = PIN_LENGTH) : PinValidator {

    override fun validate(pin: String, confirmation: String): PinValidationError? = when {
        pin.length != pinLength -> PinValidationError.TOO_SHORT
        !pin.all { it in '0'..'9' } -> PinValidationError.NOT_NUMERIC
        pin != confirmation -> PinValidationError.MISMATCH
        else -> null
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
