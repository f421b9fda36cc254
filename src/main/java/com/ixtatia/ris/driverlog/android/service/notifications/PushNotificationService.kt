/*
 * Receives Firebase push tokens and messages. Known logbook message types become local
 * notifications, and all others are handed to the app family push callback. Both the token upload
 * and message handling are launched in one main-dispatcher coroutine scope, which is bound to a
 * Job that onDestroy cancels. createNotification picks a sender from the message's localization
 * key. Each sender chooses a logbook channel and a pending intent, then passes them to a single
 * sendNotification, so every notification gets the same title and icon.
 */
package com.ixtatia.ris.driverlog.android.service.notifications

import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.push.model.PushData
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.notification.IncompleteTripPushNotificationType
import com.ixtatia.ris.driverlog.android.entities.notification.LogbookNotificationChannel
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.AfApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Fallback tap target for every notification that has no trip to open.
 */
private val DEFAULT_START_ACTIVITY_CLASS = LoginActivity::class.java

class PushNotificationService : FirebaseMessagingService() {

    private val notificationService: NotificationService by inject()
    private val afApiDatasource: AfApiDatasource by inject()
    private val userSettingsPersistence: UserSettingsPersistence by inject()
    internal val pushNotificationProvider: PushNotificationProvider by inject()

    /**
     * Parent of every coroutine this service launches; cancelling it in onDestroy cancels any
     * coroutine still running from this scope.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MBLoggerKit.d("Received new Firebase token: $token")
        // The app family callback gets the token before the server upload is even launched, so it
        // is updated even if the upload fails.
        MBAppFamily.pushNotificationCallback().tokenUpdated(token)
        serviceScope.launch {
            // The server's registration id is kept, so switching pushes off can delete it.
            afApiDatasource.sendPushToken(token).map { userSettingsPersistence.notificationRegistrationId = it }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MBLoggerKit.d("Notification Push: ${remoteMessage.data}")
        serviceScope.launch {
            // createNotification runs only inside the block handed to isAllowed, so the provider
            // decides whether this message is shown.
            pushNotificationProvider.isAllowed {
                createNotification(remoteMessage)
            }
        }
    }

    /**
     * The data keys and the expected key values come from string resources, and the key is matched
     * by plain string equality. A missing or unrecognised key falls through to the generic
     * callback. The badge count is parsed leniently: "3" gives 3, while a missing or non-numeric
     * value such as "abc" gives null.
     */
    internal fun createNotification(remoteMessage: RemoteMessage) {

        val badgeCount =
                remoteMessage.data[getString(R.string.push_notification_badge_key)]?.toIntOrNull()
        val localizationKey =
                remoteMessage.data[getString(R.string.push_notification_localization_key)]
        when (localizationKey) {
            getString(R.string.push_notification_localization_message_new_trip_categorized) -> sendTripAutoCategorizedPushNotification(
                badgeCount
            )
            getString(R.string.push_notification_localization_message_new_todo_trip) -> sendNewTodoTripPushNotification(
                badgeCount
            )
            // The export reminder takes no badge count, so the default null is used.
            getString(R.string.push_notification_localization_message_export_reminder) -> sendExportReminderPushNotification()
            // The three incomplete-trip keys share one sender and differ only in the type that
            // selects the message text.
            getString(R.string.push_notification_localization_message_incomplete_trip_no_addresses) -> sendIncompleteTripPushNotification(remoteMessage, IncompleteTripPushNotificationType.NO_ADDRESSES)
            getString(R.string.push_notification_localization_message_incomplete_trip_no_start_address) -> sendIncompleteTripPushNotification(remoteMessage, IncompleteTripPushNotificationType.NO_START_ADDRESS)
            getString(R.string.push_notification_localization_message_incomplete_trip_no_end_address) -> sendIncompleteTripPushNotification(remoteMessage, IncompleteTripPushNotificationType.NO_END_ADDRESS)
            else -> MBAppFamily.pushNotificationCallback().onMessageReceived(
                messageToPushData(
                    remoteMessage.data
                )
            )
        }
    }

    /**
     * The channel supplies the channel id, the notification id and the pending-intent request code
     * together. A tap opens the default start activity.
     */
    private fun sendTripAutoCategorizedPushNotification(badgeCount: Int?) {
        val channel = LogbookNotificationChannel.TRIP_AUTO_CATEGORIZATION
        sendNotification(
            getString(R.string.push_notification_new_trip_autocategorized_message),
            channel.channelId,
            channel.notificationId,
            badgeCount,
            pendingIntent = getBasicPendingIntent(DEFAULT_START_ACTIVITY_CLASS, channel.requestCode)
        )
    }

    /**
     * Same shape as the auto-categorized sender, but uses the new to-do trip channel and its text.
     */
    private fun sendNewTodoTripPushNotification(badgeCount: Int?) {
        val channel = LogbookNotificationChannel.NEW_TODO_TRIP
        sendNotification(
            getString(R.string.push_notification_new_todo_trip_message),
            channel.channelId,
            channel.notificationId,
            badgeCount,
            pendingIntent = getBasicPendingIntent(DEFAULT_START_ACTIVITY_CLASS, channel.requestCode)
        )
    }

    private fun sendExportReminderPushNotification() {
        val channel = LogbookNotificationChannel.EXPORT_REMINDER
        sendNotification(
            getString(R.string.push_notification_export_reminder_message),
            channel.channelId,
            channel.notificationId,
            pendingIntent = getBasicPendingIntent(DEFAULT_START_ACTIVITY_CLASS, channel.requestCode)
        )
    }

    /**
     * The trip name comes from the localization args entry and is only used for the start and end
     * address messages. The payload is read as an integer trip id.
     */
    private fun sendIncompleteTripPushNotification(remoteMessage: RemoteMessage, incompleteTripPushNotificationType: IncompleteTripPushNotificationType) {
        val channel = LogbookNotificationChannel.INCOMPLETE_TRIP
        val tripName = remoteMessage.data[getString(R.string.push_notification_localization_args)]
        val payload = remoteMessage.data[getString(R.string.push_notification_payload_key)]
        val tripId = payload?.toIntOrNull()

        // If the payload is "42", the tap opens trip 42 in the archive details screen with request
        // code 42. If the payload is missing or "x", the tap opens the start screen with the
        // channel's request code.
        val pendingIntent = if (tripId == null) {
            getBasicPendingIntent(DEFAULT_START_ACTIVITY_CLASS, channel.requestCode)
        } else {
            // The trip type extra is always PRIVATE, whatever the trip actually is.
            val intent = Intent(this, ArchiveDetailsActivity::class.java).apply {
                putExtra("extra.trip_id", tripId)
                putExtra("extra.trip_type_id", TripType.PRIVATE.id)
            }
            // addNextIntentWithParentStack also adds the activity's declared parent chain, so
            // pressing Back from the details screen moves up through that chain.
            TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(intent)
                // The trip id is the request code, so each notification keeps its own trip.
                getPendingIntent(tripId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }

        // Only the start and end address messages insert the trip name into their format string.
        val message = when (incompleteTripPushNotificationType) {
            IncompleteTripPushNotificationType.NO_ADDRESSES -> getString(R.string.push_notification_trip_no_addresses_message)
            IncompleteTripPushNotificationType.NO_START_ADDRESS -> getString(R.string.push_notification_trip_no_start_address_message, tripName)
            IncompleteTripPushNotificationType.NO_END_ADDRESS -> getString(R.string.push_notification_trip_no_end_address_message, tripName)
        }

        // No badge count is passed for incomplete trips.
        sendNotification(
            message,
            channel.channelId,
            channel.notificationId,
            pendingIntent = pendingIntent
        )
    }

    /**
     * Single exit point to NotificationService; the title is always the app name and the icon is
     * always the same drawable.
     */
    private fun sendNotification(
        message: String,
        channelId: String,
        notificationId: Int,
        badgeCount: Int? = null,
        pendingIntent: PendingIntent?
    ) {
        notificationService.sendNotification(
            title = getString(R.string.app_name),
            message = message,
            image = R.drawable.dfb_ic_notification,
            notificationId = notificationId,
            badgeCount = badgeCount,
            channelId = channelId,
            pendingIntent = pendingIntent
        )
    }

    /**
     * FLAG_UPDATE_CURRENT reuses an existing pending intent with the same request code and
     * replaces its extras. FLAG_IMMUTABLE keeps the receiver from altering the intent.
     */
    private fun getBasicPendingIntent(launchActivity: Class<*>, requestCode: Int) : PendingIntent {
        return PendingIntent.getActivity(
            this,
            requestCode,
            Intent(this, launchActivity),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Fields are passed by position to PushData; any key absent from the map becomes null in that
     * slot.
     */
    private fun messageToPushData(message: Map<String, String>) = PushData(
        message[KEY_TITLE],
        message[KEY_BODY],
        message[KEY_URL],
        message[KEY_CATEGORY],
        message[KEY_DEEP_LINK_REFERENCE]
    )

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy also cancels any token upload or message handling that
        // has not finished yet.
        serviceJob.cancel()
    }

    companion object {
        /**
         * Exact, case-sensitive data keys read only for messages that reach the generic callback.
         */
        private const val KEY_TITLE = "Title"
        private const val KEY_BODY = "Body"
        private const val KEY_URL = "Url"
        private const val KEY_CATEGORY = "Category"
        private const val KEY_DEEP_LINK_REFERENCE = "DeepLinkReference"
    }
}
