package com.ixtatia.mbappfamily.pin

import androidx.lifecycle.ViewModel

/**
 * View model of the PIN screen's host; the PIN itself is handled by [UserPinViewModel] of the
 * fragment.
 */
class UserPinActivityViewModel : ViewModel()
