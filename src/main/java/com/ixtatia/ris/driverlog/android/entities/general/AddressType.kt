/*
 * Tells a START address from an END address, the only two values.
 */
package com.ixtatia.ris.driverlog.android.entities.general

enum class AddressType {
    START,
    END
}
