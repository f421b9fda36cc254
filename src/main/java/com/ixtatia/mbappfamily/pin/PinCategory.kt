package com.ixtatia.mbappfamily.pin

/**
 * What the PIN screen is for: setting the first PIN, changing it (the old one is asked too), or
 * entering it for a vehicle assignment.
 */
enum class PinCategory {
    INITIAL,
    CHANGE,
    ASSIGNMENT
}
