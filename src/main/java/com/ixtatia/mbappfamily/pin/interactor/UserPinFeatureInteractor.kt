package com.ixtatia.mbappfamily.pin.interactor

/**
 * The feature toggles of the PIN screen.
 */
interface UserPinFeatureInteractor {

    /** Whether a user who forgot the PIN may reset it. */
    val resetPinAvailable: Boolean
}
