package com.ixtatia.mbappfamily.utils.extensions

import android.view.View
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R

/**
 * The text colour of a profile value the user can change.
 */
val View.enabledColor: Int
    get() = ContextCompat.getColor(context, R.color.profile_value_enabled)

/**
 * The text colour of a profile value that is shown only.
 */
val View.disabledColor: Int
    get() = ContextCompat.getColor(context, R.color.profile_value_disabled)
