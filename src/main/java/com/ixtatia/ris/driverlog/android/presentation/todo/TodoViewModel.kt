package com.ixtatia.ris.driverlog.android.presentation.todo

/**
 * Pause before a display state is posted. As milliseconds, 500 is half a second.
 */
private const val POST_DISPLAY_STATE_DELAY = 500L
