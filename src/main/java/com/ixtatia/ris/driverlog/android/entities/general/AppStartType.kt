/*
 * Lists four app start states, whose ordinals run 0 to 3 in declaration order.
 */
package com.ixtatia.ris.driverlog.android.entities.general

enum class AppStartType {
    FRESH,
    RE_OPENED,
    BACKGROUNDED,
    FINISHED
}
