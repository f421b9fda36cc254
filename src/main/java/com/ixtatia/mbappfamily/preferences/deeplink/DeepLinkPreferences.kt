package com.ixtatia.mbappfamily.preferences.deeplink

import android.content.Context

import com.ixtatia.mbcommonkit.extensions.stringPreference
import com.ixtatia.mbcommonkit.preferences.Preference

class DeepLinkPreferences(context: Context) : DeepLinkSettings {

    private val preferences = context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE)

    /**
     * Created on first access; a single key holds at most one link, each set replacing the last.
     */
    override val currentDeepLink: Preference<String> by lazy {
        preferences.stringPreference(KEY_DEEPLINK_SETTINGS)
    }

    /**
     * Stores an empty string instead of removing the key.
     */
    override fun clearDeepLinkSettings() = currentDeepLink.set("")

    /**
     * Key constants used to store and retrieve data.
     */
    companion object {

        /**
         * Shared preferences name of the deep link module.
         */
        private const val SETTINGS_KEY = "mb.appfamily.settings.deeplink"

        /**
         * Shared preferences key of the deep link.
         */
        private const val KEY_DEEPLINK_SETTINGS = "deeplink.url.link"
    }
}
