package com.ixtatia.mbappfamily.biometric.pincache

/**
 * The user's PIN while biometrics stand in for it. It is kept in memory only: after a restart the
 * PIN is asked for once more.
 */
class PinCache {

    @Volatile
    var pin: String? = null

    fun clear() {
        pin = null
    }
}
