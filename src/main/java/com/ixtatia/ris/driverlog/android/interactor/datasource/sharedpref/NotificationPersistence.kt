/*
 * Exposes the last notification id as a mutable Int, together with its storage key and a default
 * of zero.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref

interface NotificationPersistence {

    var lastNotificationId: Int

    companion object {
        const val KEY_LAST_NOTIFICATION_ID = "key.last_notification_id"
        const val DEFAULT_LAST_NOTIFICATION_ID = 0
    }
}
