package com.ixtatia.ris.driverlog.android.entities.coachmarktutorial

/**
 * This describes different corner styles that can be settled for a coachmark.
 */
enum class CornerStyle{
    /**
     * No corners will be rendered.
     */
    EDGE,
    /**
     * Round corners will be rendered, this is default.
     */
    ROUND,
    /**
     * Circle style corners will be rendered.
     */
    CIRCLE
}
