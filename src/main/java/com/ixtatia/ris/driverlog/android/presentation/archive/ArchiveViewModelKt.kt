/*
 * Holds count constants and a delay value, all private to this file.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

private const val FILTER_INACTIVE_ADD_COUNT = 0
private const val FILTER_ACTIVE_ADD_COUNT = 1

private const val NO_TRIPS_DELETED = 0
private const val POST_DISPLAY_STATE_DELAY = 500L
