package com.ixtatia.mbappfamily.pin

/**
 * What the PIN screen tells its host: the title to show, and how the screen ended.
 */
interface UserPinCallback {
    fun onSetUserPinTitle(title: String)
    fun onPinSet()
    fun onPinChanged()
    fun onUserPinCancelled()
}
