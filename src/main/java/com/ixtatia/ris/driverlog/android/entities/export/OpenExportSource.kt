/*
 * Lists the two values, ONBOARDING and SETTINGS, that name where an export is opened from.
 */
package com.ixtatia.ris.driverlog.android.entities.export

enum class OpenExportSource {
    ONBOARDING,
    SETTINGS
}
