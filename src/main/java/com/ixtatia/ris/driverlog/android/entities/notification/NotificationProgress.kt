/*
 * Immutable progress values: a maximum, the current progress and an indeterminate flag.
 */
package com.ixtatia.ris.driverlog.android.entities.notification

data class NotificationProgress(val max: Int, val progress: Int, val indeterminate: Boolean)
