package com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation

/**
 * A result from a screen.
 */
interface Result {
    val resultCode: Int
}
