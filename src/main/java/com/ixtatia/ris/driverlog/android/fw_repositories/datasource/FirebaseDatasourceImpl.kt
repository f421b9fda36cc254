/*
 * Puts Firebase push tokens, analytics and crash reporting behind the app's datasource interfaces.
 * Each Firebase client is created lazily on first use. The push instance id is bound to the
 * Firebase app registered under the push name. Token retrieval either suspends a coroutine until
 * the Firebase task finishes or reports through a callback, while the analytics and crash toggles
 * run inside safeCall and return an AppResult.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.InternalCoroutinesApi

import com.ixtatia.mbappfamily.push.controller.PushNotificationCallback
import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.firebase.FirebaseType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashReportingDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.AnalyticsTrackingDatasource
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.resumeError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.core.KoinComponent

/**
 * The opt-in is needed for the tryResume and completeResume calls used in obtainPushToken.
 */
@OptIn(InternalCoroutinesApi::class)
class FirebaseDatasourceImpl :
    BaseDatasource,
    PushNotificationDatasource,
    AnalyticsTrackingDatasource,
    CrashReportingDatasource,
    KoinComponent {

    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val firebaseCrashlytics: FirebaseCrashlytics by lazy { Firebase.crashlytics }

    // Instance id of the Firebase app configured for push notifications
    private val firebaseInstanceId: FirebaseInstanceId by lazy {
        // If no Firebase app exists under this name, the lookup throws on first access to this
        // property, not when the class is built.
        FirebaseInstanceId.getInstance(Firebase.app(FirebaseType.PUSH.firebaseName))
    }

    override suspend fun obtainPushToken() =
        suspendCancellableCoroutine<AppResult<String>> {
            // The coroutine stays suspended until this listener runs, and each branch below
            // resumes it exactly once.
            firebaseInstanceId.instanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result?.token
                    // A task can succeed yet carry a null or empty token, so that case is treated
                    // as a failure too.
                    if (token.isNullOrEmpty()) {
                        MBLoggerKit.e("Obtain firebase token failed: ${task.exception}")
                        it.resumeError()
                    } else {
                        MBLoggerKit.d("Token $token")
                        // tryResume returns a token only while the continuation is still active,
                        // so a cancelled caller is skipped instead of resumed twice.
                        it.tryResume(AppResult.Success(token))
                            ?.let(it::completeResume)
                    }
                } else {
                    MBLoggerKit.e("Obtain firebase token failed: ${task.exception}")
                    it.resumeError()
                }
            }
        }

    override fun fetchCurrentToken(context: Context, callback: PushNotificationCallback) {
        // Only a success listener is attached, so on failure the callback is never called.
        firebaseInstanceId.instanceId.addOnSuccessListener {
            MBLoggerKit.d("Notification Token #fetchCurrentToken = ${it.token}")

            val token = it.token
            callback.tokenUpdated(token)
        }
    }

    override fun setTrackingEnabled(enabled: Boolean): AppResult<Unit> = safeCall {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun trackCustomEvent(event: TrackingEvent): AppResult<Unit> = safeCall {
        // The event tag becomes the Firebase event name, and its string map becomes the
        // parameters.
        firebaseAnalytics.logEvent(event.tag, event.value.toFirebaseBundle())
    }

    /**
     * Each entry becomes one string extra, and an empty map gives an empty Bundle.
     */
    private fun Map<String, String>.toFirebaseBundle(): Bundle {

        val bundle: Bundle = Bundle()

        entries.forEach {
            bundle.putString(it.key, it.value)
        }

        return bundle
    }

    override suspend fun enableCrashReporting(enable: Boolean): AppResult<Unit> = safeCall {
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(enable)
    }
}
