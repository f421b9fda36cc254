/*
 * Two-value enum naming the destination a navigation fragment targets.
 */
package com.ixtatia.ris.driverlog.android.entities.navigation

enum class NavigationFragmentTargetDestination {
    TODO,
    EXPORT
}
