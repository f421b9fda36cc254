package com.ixtatia.mbappfamily.pin.interactor

/**
 * Checks a new PIN and its confirmation before they are sent.
 */
interface PinValidator {

    /** The number of digits a PIN has. */
    val pinLength: Int

    /** The first rule that [pin] with its [confirmation] breaks; null when it keeps them all. */
    fun validate(pin: String, confirmation: String): PinValidationError?
}

/**
 * The rules a new PIN can break.
 */
enum class PinValidationError {
    /** Fewer digits than the PIN has. */
    TOO_SHORT,

    /** Something other than digits. */
    NOT_NUMERIC,

    /** The confirmation is another PIN. */
    MISMATCH
}
