package com.ixtatia.mbappfamily.utils.extensions

import android.app.Application
import androidx.fragment.app.Fragment

/**
 * The application of the fragment's activity; throws when the fragment is not attached.
 */
fun Fragment.getApplication(): Application = requireActivity().application
