package com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation

/**
 * A request to a screen, identified by its request code.
 */
interface Request {
    val requestCode: Int
}
