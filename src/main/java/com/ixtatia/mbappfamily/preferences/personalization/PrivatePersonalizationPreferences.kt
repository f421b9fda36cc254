/*
 * Keeps personalization settings in a file opened with MODE_PRIVATE, using the base class's keys
 * and defaults unchanged.
 */
package com.ixtatia.mbappfamily.preferences.personalization

import android.content.Context

internal class PrivatePersonalizationPreferences(context: Context) :
    BasePersonalizationPreferences(
        context.getSharedPreferences(
            SETTINGS_NAME,
            Context.MODE_PRIVATE,
        ),
    ) {

    private companion object {
        private const val SETTINGS_NAME = "mb.app.family.personalization.settings.private"
    }
}
