/*
 * Keeps the device's push registration with the API in step with whether pushes are both permitted
 * for the user by the Firebase check and enabled in the stored preference.
 * checkIfPushNotificationsAllowed sets pushAllowed and then calls enablePushNotifications, which
 * acts only when the combined state changes. Turning on obtains a push token, sends it to the API
 * and stores the returned registration id. Turning off deletes that stored id on the server and
 * clears it locally. Both flags live only in memory and start false.
 */
package com.ixtatia.ris.driverlog.android.service.notifications

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.AfApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.tracking.FirebaseHelper
import org.koin.core.KoinComponent

class EcePushProvider(
    private val afApiDatasource: AfApiDatasource,
    private val pushNotificationDatasource: PushNotificationDatasource,
    private val userSettingsPersistence: UserSettingsPersistence
) : PushNotificationProvider, KoinComponent {

    private var isEnabled = false
    private var pushAllowed = false

    override suspend fun checkIfPushNotificationsAllowed(user: User) {
        if (FirebaseHelper.firebaseAllowed(user)) {
            pushNotificationsAllowed()
        } else {
            pushNotificationsForbidden()
        }
    }

    private suspend fun pushNotificationsAllowed() {
        pushAllowed = true
        MBLoggerKit.d("Push Notifications allowed")
        enablePushNotifications(pushPrefEnabled())
    }

    private suspend fun pushNotificationsForbidden() {
        pushAllowed = false
        MBLoggerKit.d("Push Notifications forbidden")
        enablePushNotifications(false)
    }

    override suspend fun enablePushNotifications(enable: Boolean) {
        // Permission overrides the request, e.g. pushAllowed false and enable true gives false, so
        // nothing is registered.
        val isEnabled = pushAllowed && enable
        // Repeated calls with the same effective state make no network call, e.g. enabling twice
        // sends the token once.
        if (isEnabled == this.isEnabled) {
            return
        }

        this.isEnabled = isEnabled

        if (!this.isEnabled) {
            deletePushToken()
        } else {
            registerForPushNotifications()
        }

        MBLoggerKit.d("Push Notifications enabled")
    }

    private suspend fun registerForPushNotifications() {
        pushNotificationDatasource.obtainPushToken().map { pushToken ->
            afApiDatasource.sendPushToken(pushToken).map { result ->
                userSettingsPersistence.notificationRegistrationId = result
                Unit
            }
        }
    }

    private suspend fun deletePushToken() {
        // With no stored id there is nothing to remove on the server, so no request is made.
        val pushToken = userSettingsPersistence.notificationRegistrationId ?: return
        afApiDatasource.deletePushToken(pushToken).map {
            userSettingsPersistence.notificationRegistrationId = null
        }
    }

    private fun pushPrefEnabled(): Boolean {
        return MBAppFamily.pushesEnabledPreference().get()
    }

    override suspend fun isAllowed(callback: () -> Unit) {
        UserTask().fetchUser().onComplete {
            // The callback runs only for a user passing the Firebase check and is otherwise never
            // invoked.
            if (FirebaseHelper.firebaseAllowed(it.user)) {
                callback.invoke()
            }
        }
    }

    override fun toString(): String {
        return NAME
    }

    companion object {
        const val NAME = "FirebasePushNotifications"
    }
}
