/*
 * Holds one coachmark tutorial step: highlighted area, title, text, step index and corner style.
 */
package com.ixtatia.ris.driverlog.android.entities.coachmarktutorial

data class CoachmarkTutorialEntity(
    val visibleRect: VisibleRect,
    val doneButtonVisible: Boolean = false,
    val title: String,
    val text: String,
    val stepIndex: Int,
    val cornerStyle: CornerStyle = CornerStyle.ROUND
)
