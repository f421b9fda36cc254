package com.ixtatia.ris.driverlog.android.ui_poi_details

private const val COACHMARK_TUTORIAL_DELAY = 250L
private const val COACHMARK_TUTORIAL_SCROLL_DELAY = 250L
/**
 * Tutorial step indices 0 to 2; the delays here are in milliseconds.
 */
private const val COACHMARK_TUTORIAL_INDEX_POI_TYPE = 0
private const val COACHMARK_TUTORIAL_INDEX_SEARCH_ADDRESS = 1
private const val COACHMARK_TUTORIAL_INDEX_TOLERANCE_PERIMETER = 2
private const val MAP_ZOOM_DELAY = 500L
