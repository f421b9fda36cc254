/*
 * Bundles a user's poiBusinessAutosave and poiCommuteMapping flags with tutorial settings that
 * default to three false flags.
 */
package com.ixtatia.ris.driverlog.android.entities.user

import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.TutorialSettings

data class UserSettings(
        val poiBusinessAutosave: Boolean,
        val poiCommuteMapping: Boolean,
        val tutorialSettings: TutorialSettings = TutorialSettings(false, false,false)
)
