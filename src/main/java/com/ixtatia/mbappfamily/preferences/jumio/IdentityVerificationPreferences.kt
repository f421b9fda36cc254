/*
 * Keeps the two identity-verification flags as booleans in their own private preferences file,
 * both false by default.
 */
package com.ixtatia.mbappfamily.preferences.jumio

import android.content.Context
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

/**
 * [IdentityVerificationSettings] in a private preferences file: no identity check pending, its
 * terms not accepted, until the identity check says otherwise.
 */
internal class IdentityVerificationPreferences(context: Context) : IdentityVerificationSettings {

    private val prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    override val pendingApproval: Preference<Boolean> = prefs.booleanPreference(KEY_PENDING_APPROVAL, false)

    override val jumioTermsAccepted: Preference<Boolean> = prefs.booleanPreference(KEY_TERMS_ACCEPTED, false)

    /**
     * Both flags go back to their false defaults, just as on a fresh install.
     */
    override fun clearJumioSettings() {
        pendingApproval.reset()
        jumioTermsAccepted.reset()
    }

    private companion object {
        /**
         * The file name keeps these flags apart from the other settings files; renaming it or a
         * key makes the stored values read as defaults.
         */
        const val SETTINGS_NAME = "mb.app.family.settings.jumio"
        const val KEY_PENDING_APPROVAL = "jumio.pending.approval"
        const val KEY_TERMS_ACCEPTED = "jumio.terms.accepted"
    }
}
