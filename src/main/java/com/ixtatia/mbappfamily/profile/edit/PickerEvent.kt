package com.ixtatia.mbappfamily.profile.edit

/**
 * A picker to open for a field; its result comes back under [requestCode].
 */
data class PickerEvent(val requestCode: Int)
