package com.ixtatia.ris.driverlog.android.presentation.search

private const val FIRST_POSITION = 0
private const val MAX_NUMBER_OF_SECOND_LEVEL_RESOLVING_RESULTS = 5
private const val UNKNOWN_LATITUDE = 0.0
private const val UNKNOWN_LONGITUDE = 0.0

/**
 * The delay in milliseconds after a text change before a suggestion request.
 */
private const val TEXT_CHANGED_REQUEST_DELAY = 500L
