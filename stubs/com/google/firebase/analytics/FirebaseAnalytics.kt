/*
 * Stand-in for firebase-analytics (not served): nothing is sent anywhere. While collection is
 * enabled, logged events are kept in memory (the latest [MAX_EVENTS]) and written to the log.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * One logged event: its name and parameters.
     */
    data class LoggedEvent(val name: String, val params: Map<String, Any?>)

    private val logged = ArrayDeque<LoggedEvent>()

    @Volatile
    var isCollectionEnabled: Boolean = true
        private set

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (!isCollectionEnabled) return
        val values = params?.keySet()?.associateWith { @Suppress("DEPRECATION") params.get(it) }.orEmpty()
        synchronized(logged) {
            if (logged.size == MAX_EVENTS) logged.removeFirst()
            logged.addLast(LoggedEvent(name, values))
        }
        Log.d(TAG, "$name $values")
    }

    val loggedEvents: List<LoggedEvent>
        get() = synchronized(logged) { logged.toList() }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        const val MAX_EVENTS = 100

        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun getInstance(): FirebaseAnalytics = instance
    }
}
