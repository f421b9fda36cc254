package com.ixtatia.ris.driverlog.android.presentation.export

/**
 * Date fields start out clickable.
 */
private const val DEFAULT_DATES_CLICKABLE = true
