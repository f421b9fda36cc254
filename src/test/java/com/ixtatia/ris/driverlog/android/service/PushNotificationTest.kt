/*
 * Runs the app's PushNotificationService with intents shaped like FCM deliveries. It checks the
 * notifications posted to the shadowed NotificationManager, the activities their content intents
 * open, the registration of a new token with the server store and the settings switch that turns
 * pushes off. AppRule supplies the application, the server store and helpers to launch the menu
 * and wait for a condition, while the service is built with Robolectric and fed through
 * handleIntent. Each step waits with idleUntil for a visible result before the next one starts.
 */
package com.ixtatia.ris.driverlog.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.service.notifications.PushNotificationService
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Pushes as FCM hands them to the app's messaging service, and the user's push switch. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Provides the application, its server store and the launch and waiting helpers used below.
     */
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so each access wraps the current NotificationManager in its shadow.
     */
    private val notifications get() = shadowOf(app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun `each kind of push becomes its notification`() {
        app.launchMenu()
        // create() runs the service's onCreate before any intent is handed to it.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        // Ids of the first three trips in the store; destructuring throws if there are fewer than
        // three.
        val (trip, second, third) = app.store.allTrips().map { it.tripId }
        // Each push pairs with the text it should show and the trip its notification opens, or
        // null for the login screen. loc-args fills the place name into the message, and badge
        // sets the notification number.
        val expected = listOf(
            push(R.string.push_notification_localization_message_new_trip_categorized, "badge" to "3")
                to ("A new trip was categorized automatically." to null),
            push(R.string.push_notification_localization_message_new_todo_trip)
                to ("A new trip is waiting to be categorized." to null),
            push(R.string.push_notification_localization_message_export_reminder)
                to ("Remember to export your logbook." to null),
            push(R.string.push_notification_localization_message_incomplete_trip_no_addresses, "payload" to "$trip")
                to ("A trip has no start and no end address." to trip),
            push(R.string.push_notification_localization_message_incomplete_trip_no_start_address, "payload" to "$second", "loc-args" to "Ulm")
                to ("The trip Ulm has no start address." to second),
            push(R.string.push_notification_localization_message_incomplete_trip_no_end_address, "payload" to "$third", "loc-args" to "Ulm")
                to ("The trip Ulm has no end address." to third)
        )
        // Waiting for index + 1 notifications after each push shows that every push adds one
        // notification and none replaces an earlier one.
        expected.forEachIndexed { index, (intent, _) ->
            service.handleIntent(intent)
            app.idleUntil("notification ${index + 1}") { notifications.allNotifications.size == index + 1 }
        }
        // Each notification still opens its own trip once the later ones are posted.
        expected.forEach { (_, shown) ->
            val notification = notifications.allNotifications
                .single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == shown.first }
            // The last intent saved in the PendingIntent's shadow is what a tap on the
            // notification would start.
            val target = shadowOf(notification.contentIntent).savedIntents.last()
            if (shown.second == null) {
                assertEquals(LoginActivity::class.java.name, target.component?.className)
            } else {
                assertEquals(ArchiveDetailsActivity::class.java.name, target.component?.className)
                // -1 only appears if the trip id extra is missing.
                assertEquals(shown.second, target.getIntExtra("extra.trip_id", -1))
            }
        }
        // The first notification with a number carries the badge 3 from the categorised-trip push.
        assertEquals(3, notifications.allNotifications.first { it.number != 0 }.number)
    }

    @Test
    fun `a new token reaches the server and the push switch turns pushes off`() {
        val menu = app.launchMenu()
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        // A token refresh, shaped as FCM delivers it to the service.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
        // The token must first reach the server's push handles.
        app.idleUntil("registration") { "fcm-token-1" in app.store.pushHandles().values }
        // Then the handle's key, as assigned by the server store, must be kept locally as
        // notificationRegistrationId.
        app.idleUntil("registration id kept") {
            GlobalContext.get().koin.get<UserSettingsPersistence>().notificationRegistrationId ==
                app.store.pushHandles().entries.first { it.value == "fcm-token-1" }.key
        }

        // Opens settings from the menu; the notifications switch is looked up by its label once it
        // is shown.
        menu.findViewById<View>(com.ixtatia.mbappfamily.R.id.menu_settings).performClick()
        val label = menu.getString(com.ixtatia.mbappfamily.R.string.settings_notifications)
        app.idleUntil("settings") { switch(menu.window.decorView, label) != null }
        switch(menu.window.decorView, label)!!.performClick()
        // Switching off removes every push handle from the server.
        app.idleUntil("unregistered") { app.store.pushHandles().isEmpty() }

        // Forgets earlier started activities, so only one started by the following push would be
        // seen.
        shadowOf(app.app).clearNextStartedActivities()
        service.handleIntent(sdkPush())
        // Nothing should happen here, so there is no condition to wait for; the main looper
        // instead runs one second of posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With pushes off, the SDK push posts no notification and starts no activity.
        assertEquals(0, notifications.allNotifications.size)
        assertNull(shadowOf(app.app).nextStartedActivity)
    }

    /** A push of the SDK's own category, which the SDK shows as a dialog while the app is in front. */
    private fun sdkPush(): Intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("google.message_id", "m-sdk")
        .putExtra("Title", "Hello")
        .putExtra("Body", "News from the SDK")
        .putExtra("Category", "RIS_SDK")

    /** A data message as FCM delivers it to the service. */
    private fun push(locKey: Int, vararg data: Pair<String, String>): Intent =
        Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-${System.nanoTime()}")
            .putExtra("from", "1234567890")
            .putExtra("loc-key", app.app.getString(locKey))
            .apply { data.forEach { (key, value) -> putExtra(key, value) } }

    /**
     * Depth-first search of the view tree for a shown Switch with the given text, returning the
     * first match or null.
     */
    private fun switch(view: View, text: String): Switch? = when {
        view is Switch && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switch(view.getChildAt(it), text) }
        else -> null
    }

}
