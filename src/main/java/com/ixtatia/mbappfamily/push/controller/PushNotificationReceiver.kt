/*
 * Receives push callbacks and decides how each one is shown. A refreshed token is stored in the
 * push settings on the main thread. An incoming message is dropped with a warning when the user is
 * logged out or pushes are turned off in the app settings. Messages in the SDK category are shown
 * here, as a dialog when the app is in the foreground and as a system notification otherwise. All
 * other messages go to the optional PushMessageReceiver together with the chosen display option.
 */
package com.ixtatia.mbappfamily.push.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.push.dialog.PushDialogActivity
import com.ixtatia.mbappfamily.push.model.PushData
import com.ixtatia.mbappfamily.utils.isOreo
import com.ixtatia.mbappfamily.utils.postToMainThread
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit

internal class PushNotificationReceiver(
    private val context: Context,
    private val pushMessageReceiver: PushMessageReceiver?
) : PushNotificationCallback {

    override fun tokenUpdated(token: String) {
        // The write is posted to the main thread whatever thread delivered the token.
        postToMainThread {
            MBAppFamily.pushSettings().fcmToken.set(token)
        }
    }

    override fun onMessageReceived(data: PushData) {
        MBLoggerKit.d("Received Push Notification $data")
        // The login check runs first, so a logged-out user never reaches the settings check.
        if (!MBIngressKit.authenticationService().isLoggedIn) {
            MBLoggerKit.w("User is logged out, ignoring push notification.")
            return
        }

        if (!MBAppFamily.pushSettings().pushEnabled.get()) {
            MBLoggerKit.w("Notifications are disabled on internal app settings.")
            return
        }

        // Computed once before branching, so SDK and forwarded messages share the same
        // foreground-based decision.
        val displayOption = getDisplayOption()

        if (data.category == CATEGORY_SDK) {
            handleSdkPush(data, displayOption)
        } else {
            // With no receiver supplied, non-SDK messages are silently discarded here.
            pushMessageReceiver?.onMessageReceived(data, displayOption)
        }
    }

    private fun handleSdkPush(pushData: PushData, displayOption: PushDisplayOption) {
        MBLoggerKit.d("Handling SDK Push: $pushData, displayOption = $displayOption.")
        when (displayOption) {
            PushDisplayOption.NOTIFICATION -> sendNotification(pushData)
            PushDisplayOption.DIALOG -> showPushDialog(pushData)
        }
    }

    private fun showPushDialog(pushData: PushData) {
        val startIntent = PushDialogActivity.getStartIntent(context, pushData).apply {
            // Starting an activity from a context that is not an Activity requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(startIntent)
    }

    private fun sendNotification(data: PushData) {
        // Runs on every notification from Oreo on; creating a channel whose id already exists does
        // not add a second channel.
        if (isOreo()) {
            createNotificationChannel()
        }

        // Tapping the notification sends a broadcast to PendingPushReceiver, with the push data
        // under "arg.push.data".
        val actionIntent = Intent(context, PendingPushReceiver::class.java).apply {
            putExtra("arg.push.data", data)
        }

        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent, so its extras are
        // replaced by the latest push data; from Android 12 the flags must say it is immutable.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The body is also set as big text so that a long body can expand instead of being cut to
        // one line.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_menu_mme)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.body))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // The fixed id 21 means a new SDK notification replaces the previous one instead of
        // stacking beside it.
        notificationManager.notify(NOTIFICATION_ID_SDK, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(CHANNEL_ID, "NotificationChannel", importance)
        mChannel.description = "Description"
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    private fun getDisplayOption(): PushDisplayOption {
        // Foreground gives DIALOG, background gives NOTIFICATION; the flag is read at the moment
        // the message arrives.
        return if (MBAppFamily.appInForeground) {
            PushDisplayOption.DIALOG
        } else {
            PushDisplayOption.NOTIFICATION
        }
    }

    companion object {
        /**
         * Only an exact, case-sensitive match on this category string is handled as an SDK push.
         */
        private const val CATEGORY_SDK = "RIS_SDK"
        private const val CHANNEL_ID = "com.ixtatia.risingstars"
        /**
         * Public, unlike the other constants, so code outside this class can refer to the SDK
         * notification id.
         */
        const val NOTIFICATION_ID_SDK = 21
    }
}
