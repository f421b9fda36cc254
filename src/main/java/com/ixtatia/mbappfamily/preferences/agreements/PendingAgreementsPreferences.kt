/*
 * Stores pending user-agreement updates in a private SharedPreferences file, with one
 * JSON-converted preference per agreement kind and a separate Boolean flag. Each preference is
 * built lazily on first access and then reused. An empty update object serves both as the stored
 * default and as the "nothing pending" marker. hasPendingAgreements and clearPendingAgreements
 * work on the same four entries, and resetStorage calls clearPendingAgreements before also
 * resetting the flag.
 */
package com.ixtatia.mbappfamily.preferences.agreements

import android.content.Context
import android.content.SharedPreferences

import com.ixtatia.mbappfamily.preferences.JsonPreferencesConverter
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.extensions.custom
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mblegal.common.UserAgreementUpdates

class PendingAgreementsPreferences(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        SETTINGS_NAME, Context.MODE_PRIVATE
    )

    val pendingCiamAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_CIAM))
    }

    val pendingCustomAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_CUSTOM))
    }

    val pendingLdssoAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_LDSSO))
    }

    val pendingNatconAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_NATCON))
    }

    val pendingNewVersionAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_NEW_VERSION))
    }

    val newLdssoAgreementsAvailable: Preference<Boolean> by lazy {
        preferences.booleanPreference(KEY_NEW_LDSSO, Defaults.NEW_LDSSO)
    }

    /**
     * Returns true as soon as any of the ciam, custom, natcon or ldsso entries reads back unequal
     * to Defaults.UPDATES. An update with a non-empty list would count as pending.
     */
    fun hasPendingAgreements(): Boolean =
        pendingCiamAgreements.isNotDefault() ||
                pendingCustomAgreements.isNotDefault() ||
                pendingNatconAgreements.isNotDefault() ||
                pendingLdssoAgreements.isNotDefault()

    /**
     * Writes the shared default into the same four entries that hasPendingAgreements checks, so it
     * returns false afterwards.
     */
    fun clearPendingAgreements() {
        pendingCiamAgreements.set(Defaults.UPDATES)
        pendingCustomAgreements.set(Defaults.UPDATES)
        pendingLdssoAgreements.set(Defaults.UPDATES)
        pendingNatconAgreements.set(Defaults.UPDATES)
    }

    fun resetStorage() {
        clearPendingAgreements()
        newLdssoAgreementsAvailable.set(false)
    }

    /**
     * Passes Defaults.UPDATES as the converter's default value, so each agreement preference
     * shares the marker that isNotDefault compares against.
     */
    private fun converter(key: String) =
        JsonPreferencesConverter(key, Defaults.UPDATES, UserAgreementUpdates::class.java)

    /**
     * Compares get() with Defaults.UPDATES via !=, so it is only meaningful on the
     * UserAgreementUpdates preferences.
     */
    private fun <T> Preference<T>.isNotDefault() = get() != Defaults.UPDATES

    private companion object {
        private const val SETTINGS_NAME = "mb.sdk.settings.pending.agreements"

        private const val KEY_CIAM = "mb.sdk.pending.agreements.ciam"
        private const val KEY_CUSTOM = "mb.sdk.pending.agreements.custom"
        private const val KEY_LDSSO = "mb.sdk.pending.agreements.ldsso"
        private const val KEY_NATCON = "mb.sdk.pending.agreements.natcon"
        private const val KEY_NEW_VERSION = "mb.sdk.pending.new.version.available"
        private const val KEY_NEW_LDSSO = "mb.sdk.ldsso.new.available"
    }

    private object Defaults {
        val UPDATES = UserAgreementUpdates("", emptyList())
        const val NEW_LDSSO = false
    }
}
