/*
 * Three cases: both addresses missing, only the start, or only the end.
 */
package com.ixtatia.ris.driverlog.android.entities.notification

enum class IncompleteTripPushNotificationType {
    NO_ADDRESSES, NO_START_ADDRESS, NO_END_ADDRESS
}
