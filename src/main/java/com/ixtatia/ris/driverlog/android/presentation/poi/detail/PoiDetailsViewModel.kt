package com.ixtatia.ris.driverlog.android.presentation.poi.detail

private const val SHOW_LOCATION_PROMPT_DELAY = 100L

/**
 * The slider spans 200 to 1000 in steps of 50, giving 17 positions.
 */
private const val MINIMUM_SLIDER_VALUE = 200
private const val MAXIMUM_SLIDER_VALUE = 1000
private const val TOLERANCE_SLIDER_STEPS = 50

private const val MAP_ALPHA_FULL_VISIBLE = 1.0f
private const val MAP_ALPHA_HALF_VISIBLE = 0.5f

private const val DEFAULT_TOLERANCE = 200
