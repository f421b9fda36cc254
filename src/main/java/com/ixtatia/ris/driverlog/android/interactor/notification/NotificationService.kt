/*
 * Declares how notifications are posted, cancelled and grouped into channels. Every visual and
 * behavioural option is passed on each call, and the interface keeps no state of its own. The two
 * sendNotification overloads take the same parameters with the same defaults; they differ only in
 * whether title and message arrive as string resource ids or as ready text. A notification's
 * channelId should name a channel already registered through createNotificationChannel, because
 * Android does not show notifications posted to a channel that does not exist.
 */
package com.ixtatia.ris.driverlog.android.interactor.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Color

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.entities.notification.LogbookNotificationChannel
import com.ixtatia.ris.driverlog.android.entities.notification.NotificationProgress

interface NotificationService {

    fun sendNotification(
        @StringRes title: Int,
        @StringRes message: Int,
        channelId: String,
        image: Int,
        notificationId: Int,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        badgeCount: Int?,
        progress: NotificationProgress? = null,
        dismissAble: Boolean = true,
        pendingIntent: PendingIntent?,
        style: NotificationCompat.Style = NotificationCompat.BigTextStyle()
    )

    /**
     * Takes title and message as text that is already resolved; the remaining parameters and their
     * defaults match the resource-id overload.
     */
    fun sendNotification(
        title: String,
        message: String,
        channelId: String,
        image: Int,
        notificationId: Int,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        badgeCount: Int?,
        progress: NotificationProgress? = null,
        dismissAble: Boolean = true,
        pendingIntent: PendingIntent?,
        style: NotificationCompat.Style = NotificationCompat.BigTextStyle()
    )

    /**
     * notificationId must equal the id that was passed to sendNotification for the notification to
     * be removed.
     */
    fun cancelNotification(notificationId: Int)

    /**
     * Unless overridden, the channel uses default importance, shows a badge, flashes red lights
     * and vibrates; channelDescription may be left null.
     */
    fun createNotificationChannel(
        logbookNotificationChannel: LogbookNotificationChannel,
        channelNameRes: StringResource.Plain.NotificationChannel,
        channelDescription: String? = null,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        showBadge: Boolean = true,
        enableLights: Boolean = true,
        flashLightColor: Int = Color.RED,
        enableVibration: Boolean = true
    )
}
