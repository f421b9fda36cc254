/*
 * Lists the three kinds of trip attribute: driver, contact and purpose.
 */
package com.ixtatia.ris.driverlog.android.entities.settings.tripattributes

enum class TripAttributeType {
    DRIVER,
    CONTACT,
    PURPOSE
}
