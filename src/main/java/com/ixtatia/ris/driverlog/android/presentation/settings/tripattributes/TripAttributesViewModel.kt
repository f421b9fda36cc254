package com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes

/**
 * Inferred type is Nothing?, so this constant can only hold null.
 */
private val DEFAULT_SELECTED_DRIVER = null
private const val DEFAULT_INPUT = ""
