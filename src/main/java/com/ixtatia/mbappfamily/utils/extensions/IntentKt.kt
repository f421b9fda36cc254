package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import android.content.Intent

/**
 * Whether some activity on the device can handle the intent.
 */
fun Intent.isResolvable(context: Context): Boolean = resolveActivity(context.packageManager) != null
