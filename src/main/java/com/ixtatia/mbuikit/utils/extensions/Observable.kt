package com.ixtatia.mbuikit.utils.extensions

import androidx.databinding.ObservableBoolean

/** The opposite of the current value; the field itself is left unchanged. */
fun ObservableBoolean.invert(): Boolean = !get()
