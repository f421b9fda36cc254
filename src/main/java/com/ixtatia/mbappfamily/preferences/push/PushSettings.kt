package com.ixtatia.mbappfamily.preferences.push

import android.content.Context
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

/**
 * The user's push setting and the current push (FCM) token.
 */
interface PushSettings {
    val pushEnabled: Preference<Boolean>
    val fcmToken: Preference<String?>
}

/**
 * [PushSettings] in a private preferences file; pushes are on until the user turns them off.
 */
internal class PrivatePushPreferences(context: Context) : PushSettings {

    private val prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    override val pushEnabled: Preference<Boolean> = prefs.booleanPreference(KEY_PUSH_ENABLED, true)

    override val fcmToken: Preference<String?> = object : Preference<String?>(KEY_FCM_TOKEN, null) {
        override fun get(): String? = prefs.getString(key, defaultValue)
        override fun store(value: String?) = prefs.edit().putString(key, value).apply()
    }

    private companion object {
        private const val SETTINGS_NAME = "mb.app.family.settings.push"
        private const val KEY_PUSH_ENABLED = "push.settings.enabled"
        private const val KEY_FCM_TOKEN = "push.settings.fcm.token"
    }
}
