/*
 * Declares a single entry point that callers use to ask for a move to a given screen.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation

interface NavigationHandler {
    fun navigateTo(screen: Screen)
}
