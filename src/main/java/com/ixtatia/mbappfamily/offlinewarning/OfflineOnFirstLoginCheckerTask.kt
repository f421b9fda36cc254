package com.ixtatia.mbappfamily.offlinewarning

import com.ixtatia.mbappfamily.preferences.user.UserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Tells whether nobody has logged in on this device yet while the backend cannot be reached; a
 * device that saw a login before starts offline without the warning.
 */
class OfflineOnFirstLoginCheckerTask(private val userSettings: UserSettings) {

    suspend fun isFirstLoginAndOffline(url: String): Boolean {
        if (userSettings.hasBeenLoggedInAtLeastOnce.get()) {
            return false
        }
        return !isReachable(url)
    }

    /**
     * Any HTTP answer, whatever its status, counts as reachable.
     */
    private suspend fun isReachable(url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.requestMethod = "HEAD"
            try {
                connection.responseCode
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            false
        }
    }

    private companion object {
        private const val TIMEOUT_MS = 5_000
    }
}
