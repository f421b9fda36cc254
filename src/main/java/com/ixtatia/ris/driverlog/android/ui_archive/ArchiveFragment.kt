package com.ixtatia.ris.driverlog.android.ui_archive

private const val ARCHIVE_SELECTION_TRACKER_SELECTION_ID = "archiveSelectionTracker"
private const val FILTER_BADGE_ANIMATION_TIME = 100L
/**
 * Step positions within the coachmark tutorial, with merge before filter.
 */
private const val COACHMARK_TUTORIAL_INDEX_MERGE = 0
private const val COACHMARK_TUTORIAL_INDEX_FILTER = 1
private const val ALPHA_SHOW = 1f
private const val ALPHA_HIDE = 0f
private const val COACHMARK_TUTORIAL_START_DELAY = 300L
private const val COACHMARK_STEP_DELAY = 500L
