/*
 * Wraps the Android NotificationManager to register notification channels and to post and cancel
 * notifications. The resource-id overload of sendNotification resolves its title and message
 * through the context and hands off to the String overload, so both overloads share one builder
 * path. That path adds the progress bar and badge number only when they are given. An id of -1
 * asks for an automatic id, taken from a counter in notificationPersistence that is incremented
 * and written back on every such call.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.entities.notification.LogbookNotificationChannel
import com.ixtatia.ris.driverlog.android.entities.notification.NotificationProgress
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.NotificationPersistence
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.getString

/**
 * notificationManager receives every channel, notify and cancel call, and notificationPersistence
 * holds only the last automatically assigned notification id.
 */
class NotificationServiceImpl(
        private val notificationManager: NotificationManager,
        private val notificationPersistence: NotificationPersistence,
        private val context: Context
) : NotificationService {

	/**
	 * Builds the channel with the id from logbookNotificationChannel.channelId and a name resolved
	 * from channelNameRes. Android keeps most settings of an already registered channel, so
	 * changing badge, lights or vibration here may not affect a channel with the same id that was
	 * created earlier.
	 */
	override fun createNotificationChannel(
			logbookNotificationChannel: LogbookNotificationChannel,
			channelNameRes: StringResource.Plain.NotificationChannel,
			channelDescription: String?,
			importance: Int,
			showBadge: Boolean,
			enableLights: Boolean,
			flashLightColor: Int,
			enableVibration: Boolean) {
		// Create a notification channel
		val channel = NotificationChannel(logbookNotificationChannel.channelId,
				context.getString(channelNameRes), importance)
		channel.setShowBadge(showBadge)
		channel.enableLights(enableLights)
		channel.enableVibration(enableVibration)
		channel.lightColor = flashLightColor
		channel.description = channelDescription
		notificationManager.createNotificationChannel(channel)
	}

	/**
	 * Resolves both string resources with the context, then passes every other argument unchanged
	 * to the String overload.
	 */
	override fun sendNotification(@StringRes title: Int,
	                              @StringRes message: Int,
	                              channelId: String,
	                              @DrawableRes image: Int,
	                              notificationId: Int,
	                              priority: Int,
	                              badgeCount: Int?,
	                              progress: NotificationProgress?,
	                              dismissAble: Boolean,
	                              pendingIntent: PendingIntent?,
	                              style: NotificationCompat.Style
	) {
		// Get text from resources
		val titleText = context.getString(title)
		val messageText = context.getString(message)

		// Send notification
		sendNotification(
				title = titleText,
				message = messageText,
				channelId = channelId,
				image = image,
				notificationId = notificationId,
				priority = priority,
				badgeCount = badgeCount,
				progress = progress,
				dismissAble = dismissAble,
				pendingIntent = pendingIntent,
				style = style
		)
	}

	/**
	 * Builds the notification on the given channel and posts it; tapping it runs pendingIntent and
	 * removes it, and when dismissAble is false the notification is ongoing.
	 */
	override fun sendNotification(title: String,
	                              message: String,
	                              channelId: String,
	                              @DrawableRes image: Int,
	                              notificationId: Int,
	                              priority: Int,
	                              badgeCount: Int?,
	                              progress: NotificationProgress?,
	                              dismissAble: Boolean,
	                              pendingIntent: PendingIntent?,
	                              style: NotificationCompat.Style
	) {
		// Create notification
		val builder = NotificationCompat.Builder(context, channelId)
				.setSmallIcon(image)
				.setContentTitle(title)
				.setContentText(message)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true) // Dismiss the notification when the user taps it.
				.setPriority(priority)
				.setStyle(style)
				.setOngoing(!dismissAble) // If the notification is ongoing, it can not be deleted.

		// A null progress adds no progress bar; otherwise max, progress and the indeterminate flag
		// are passed as they are.
		progress?.let {
			builder.setProgress(it.max, it.progress, it.indeterminate)
		}

		// The badge number is set only when badgeCount is not null.
		badgeCount?.let {
			builder.setNumber(it)
		}

		// Create unique notification id.
		val notificationIdNullSafe: Int = (notificationId.let { if (it == -1) null else it }) ?: getNextNotificationId()

		// Only -1 triggers an automatic id: if the stored last id is 41, this posts with 42 and
		// stores 42. Every other value, including 0, is used unchanged, so posting again with the
		// same id replaces the earlier notification.
		notificationManager.notify(notificationIdNullSafe, builder.build())
	}

	/**
	 * Reads the last id, adds one and stores the result before returning it; at Int.MAX_VALUE the
	 * addition wraps to Int.MIN_VALUE.
	 */
	private fun getNextNotificationId(): Int {
		val nextNotificationId = notificationPersistence.lastNotificationId + 1
		notificationPersistence.lastNotificationId = nextNotificationId
		return nextNotificationId
	}

	/**
	 * Removes the notification that was posted under this id.
	 */
	override fun cancelNotification(notificationId: Int) {
		notificationManager.cancel(notificationId)
	}
}
