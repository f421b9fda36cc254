package com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation

/**
 * Each value is shared by every screen of one Request group, so the values must stay distinct from
 * each other.
 */
object ScreenRequestCode {
    const val ARCHIVE = 30
    const val TODO = 40
    const val POI = 50
}
