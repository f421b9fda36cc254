/*
 * Ties each notification kind to a channel id string, a request code and a notification id, all
 * taken from the file-level constants below. Each channel id string spells the same digits as its
 * request code.
 */
package com.ixtatia.ris.driverlog.android.entities.notification

/**
 * notificationId falls back to DEFAULT_NOTIFICATION_ID (-1); only EXPORT_DOWNLOAD passes its own
 * id, 100.
 */
enum class LogbookNotificationChannel(val channelId: String, val requestCode: Int, val notificationId: Int = DEFAULT_NOTIFICATION_ID) {
    TRIP_AUTO_CATEGORIZATION(TRIP_AUTO_CATEGORIZATION_CHANNEL_ID, TRIP_AUTO_CATEGORIZATION_REQUEST_CODE),
    NEW_TODO_TRIP(NEW_TODO_TRIP_CHANNEL_ID, NEW_TODO_TRIP_REQUEST_CODE),
    EXPORT_REMINDER(EXPORT_REMINDER_CHANNEL_ID, EXPORT_REMINDER_REQUEST_CODE),
    EXPORT_DOWNLOAD(EXPORT_DOWNLOAD_CHANNEL_ID, EXPORT_DOWNLOAD_REQUEST_CODE, EXPORT_DOWNLOAD_NOTIFICATION_ID),
    INCOMPLETE_TRIP(INCOMPLETE_TRIP_CHANNEL_ID, INCOMPLETE_TRIP_REQUEST_CODE)
}

private const val TRIP_AUTO_CATEGORIZATION_REQUEST_CODE = 1000

private const val NEW_TODO_TRIP_REQUEST_CODE = 2000

private const val EXPORT_REMINDER_REQUEST_CODE = 3000

/**
 * 3001 keeps EXPORT_DOWNLOAD apart from EXPORT_REMINDER's 3000.
 */
private const val EXPORT_DOWNLOAD_REQUEST_CODE = 3001

private const val EXPORT_DOWNLOAD_NOTIFICATION_ID = 100

/**
 * Public, unlike the request codes, so code outside this file can read the default.
 */
const val DEFAULT_NOTIFICATION_ID = -1

private const val INCOMPLETE_TRIP_REQUEST_CODE = 4000

const val TRIP_AUTO_CATEGORIZATION_CHANNEL_ID = "1000"

const val NEW_TODO_TRIP_CHANNEL_ID = "2000"

const val EXPORT_REMINDER_CHANNEL_ID = "3000"

const val EXPORT_DOWNLOAD_CHANNEL_ID = "3001"

const val INCOMPLETE_TRIP_CHANNEL_ID = "4000"
