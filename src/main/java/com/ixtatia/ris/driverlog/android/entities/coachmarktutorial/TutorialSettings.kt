package com.ixtatia.ris.driverlog.android.entities.coachmarktutorial

/**
 * Three independent flags; anyTutorialSeen is true as soon as one is set.
 */
data class TutorialSettings(
    val todoShown: Boolean,
    val archiveShown: Boolean,
    val poiDetailsShown: Boolean
)
