/*
 * Adds a check that is true when any of the three tutorial flags is set.
 */
@file:JvmName("TutorialSettingsKt")

package com.ixtatia.ris.driverlog.android.entities.coachmarktutorial

fun TutorialSettings.anyTutorialSeen(): Boolean = todoShown || archiveShown || poiDetailsShown
