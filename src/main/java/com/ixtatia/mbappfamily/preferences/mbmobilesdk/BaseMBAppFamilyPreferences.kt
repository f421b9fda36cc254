/*
 * Maps app-family settings onto SharedPreferences that a subclass supplies: the device id as a
 * plain string, the endpoint as region and stage names joined by a colon, and the authentication
 * type by enum name. Each preference is created lazily, so the abstract prefs is not read during
 * this constructor, before the subclass has initialised it.
 */
package com.ixtatia.mbappfamily.preferences.mbmobilesdk

import android.content.SharedPreferences
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.app.Stage
import com.ixtatia.mbcommonkit.extensions.stringPreference
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbingresskit.common.authentication.AuthenticationType
import java.util.UUID

/**
 * [MBAppFamilySettings] kept in the SharedPreferences file that a subclass gives as [prefs];
 * [defaultEndpoint] holds until another endpoint is stored.
 */
abstract class BaseMBAppFamilyPreferences(private val defaultEndpoint: Endpoint) : MBAppFamilySettings {

    protected abstract val prefs: SharedPreferences

    /**
     * Empty until something stores an id; generateDeviceId gives subclasses a random UUID string
     * to store.
     */
    override val mobileSdkDeviceId: Preference<String> by lazy {
        prefs.stringPreference(KEY_DEVICE_ID, "")
    }

    /**
     * Stored as "REGION:STAGE"; a value that names no region or stage reads as the default.
     */
    override val endPoint: Preference<Endpoint> by lazy {
        object : Preference<Endpoint>(KEY_ENDPOINT, defaultEndpoint) {
            /**
             * An unknown region name, a missing stage part or an absent key each fall back to
             * defaultEndpoint; any parts after the second are ignored.
             */
            override fun get(): Endpoint = prefs.getString(key, null)?.split(":")?.let { parts ->
                val region = Region.values().firstOrNull { it.name == parts.getOrNull(0) }
                val stage = Stage.values().firstOrNull { it.name == parts.getOrNull(1) }
                if (region != null && stage != null) Endpoint(region, stage) else null
            } ?: defaultValue

            /**
             * Writes enum names in the form get parses, so a stored endpoint reads back equal.
             */
            override fun store(value: Endpoint) =
                prefs.edit().putString(key, "${value.region.name}:${value.stage.name}").apply()
        }
    }

    override val authenticationType: Preference<AuthenticationType> by lazy {
        object : Preference<AuthenticationType>(KEY_AUTHENTICATION_TYPE, AuthenticationType.CIAM) {
            /**
             * An unknown or absent name reads as CIAM.
             */
            override fun get(): AuthenticationType = prefs.getString(key, null)
                ?.let { name -> AuthenticationType.values().firstOrNull { it.name == name } }
                ?: defaultValue

            override fun store(value: AuthenticationType) =
                prefs.edit().putString(key, value.name).apply()
        }
    }

    protected fun generateDeviceId(): String = UUID.randomUUID().toString()

    private companion object {
        private const val KEY_DEVICE_ID = "mb.settings.device.id"
        private const val KEY_ENDPOINT = "mb.settings.endpoint"
        private const val KEY_AUTHENTICATION_TYPE = "mb.settings.authentication.type"
    }
}
