/*
 * Declares suspend operations to check whether push notifications are allowed for a user, to run a
 * callback, and to switch them on or off.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.notifications

import com.ixtatia.mbingresskit.common.User

interface PushNotificationProvider {

    suspend fun checkIfPushNotificationsAllowed(user: User)

    suspend fun isAllowed(callback: () -> Unit)

    suspend fun enablePushNotifications(enable: Boolean)
}
