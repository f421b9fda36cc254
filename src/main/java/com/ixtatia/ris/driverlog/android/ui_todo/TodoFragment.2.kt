package com.ixtatia.ris.driverlog.android.ui_todo

// Delay for tutorial items starting
private const val COACHMARK_TUTORIAL_START_DELAY = 300L

// Delay between tutorial steps
private const val COACHMARK_STEP_DELAY = 500L

// Order of tutorial steps with category tabs starting with 0 as the first one
private const val COACHMARK_TUTORIAL_INDEX_CATEGORIZATION = 0
// Order of tutorial steps with seven day rule info card starting with 0 as the first one
private const val COACHMARK_TUTORIAL_INDEX_SEVEN_DAY_RULE = 1
// Order of tutorial steps with trip being archived starting with 0 as the first one
private const val COACHMARK_TUTORIAL_INDEX_TRIP_ARCHIVED = 2

// ID for TodoSelectionTracker in order to support save/restore instance state
private const val TODO_SELECTION_TRACKER_SELECTION_ID = "todoSelectionTracker"
