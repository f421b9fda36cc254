/*
 * Turns string descriptors and merge error codes into localized text from this module's resources.
 * The public nullable entry point accepts only the Plain branch. It then passes the value down
 * through private overloads, one for each level of the sealed hierarchy, until a leaf type picks a
 * single resource id. Inside each `when` branch, the smart cast makes `getString(res)` bind to the
 * narrower private overload rather than back to the caller. The merge error overload is separate
 * and maps an enum value, or null, straight to a message.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.content.Context
import com.ixtatia.ris.driverlog.android.entities.archive.MergeErrorType
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.ui_common.R

/**
 * Gives null for null input and for any StringResource that is not Plain; for a Plain value the
 * result is non-null, because every leaf resolves to a resource.
 */
@Suppress("ComplexMethod")
fun Context.getString(res: StringResource?): String? =
    if (res is StringResource.Plain) getString(res) else null

/**
 * The expression `when` must cover every Plain subtype, so adding a new subtype means adding a
 * branch here and a matching overload below, or the code stops compiling.
 */
private fun Context.getString(res: StringResource.Plain): String = when (res) {
    is StringResource.Plain.NotificationChannel -> getString(res)
    is StringResource.Plain.ArchiveDetails -> getString(res)
}

/**
 * Leaf level for notification channels, where each subtype gives its channel name; for example,
 * ExportDownload resolves to the export download channel name.
 */
private fun Context.getString(res: StringResource.Plain.NotificationChannel): String = when (res) {
    is StringResource.Plain.NotificationChannel.TripAutoCategorization ->
        getString(R.string.push_notification_new_trip_auto_categorized_channel_name)

    is StringResource.Plain.NotificationChannel.NewTodoTrip ->
        getString(R.string.push_notification_new_todo_trip_channel_name)

    is StringResource.Plain.NotificationChannel.ExportReminder ->
        getString(R.string.push_notification_export_reminder_channel_name)

    is StringResource.Plain.NotificationChannel.ExportDownload ->
        getString(R.string.push_notification_export_download_channel_name)

    is StringResource.Plain.NotificationChannel.IncompleteTrip ->
        getString(R.string.push_notification_incomplete_trip_channel_name)
}

/**
 * Each branch forwards to the overload for that field's own sealed type, so nesting goes one level
 * deeper before reaching a resource.
 */
private fun Context.getString(res: StringResource.Plain.ArchiveDetails): String = when (res) {
    is StringResource.Plain.ArchiveDetails.SaveButtonText -> getString(res)
    is StringResource.Plain.ArchiveDetails.StartAddress -> getString(res)
    is StringResource.Plain.ArchiveDetails.EndAddress -> getString(res)
}

/**
 * Edit shows the plain save label, while Merge shows the merge-trips button title.
 */
private fun Context.getString(res: StringResource.Plain.ArchiveDetails.SaveButtonText): String =
    when (res) {
        is StringResource.Plain.ArchiveDetails.SaveButtonText.Edit -> getString(R.string.save)
        is StringResource.Plain.ArchiveDetails.SaveButtonText.Merge -> getString(R.string.merge_trips_merge_button_title)
    }

/**
 * Optional selects the hint resource with the `_optional` suffix, and Mandatory selects the plain
 * departure hint; EndAddress below follows the same pattern for arrival.
 */
private fun Context.getString(res: StringResource.Plain.ArchiveDetails.StartAddress): String =
    when (res) {
        is StringResource.Plain.ArchiveDetails.StartAddress.Optional ->
            getString(R.string.trip_details_text_input_hint_departure_optional)
        is StringResource.Plain.ArchiveDetails.StartAddress.Mandatory ->
            getString(R.string.trip_details_text_input_hint_departure)
    }

private fun Context.getString(res: StringResource.Plain.ArchiveDetails.EndAddress): String =
    when (res) {
        is StringResource.Plain.ArchiveDetails.EndAddress.Optional ->
            getString(R.string.trip_details_text_input_hint_arrival_optional)
        is StringResource.Plain.ArchiveDetails.EndAddress.Mandatory ->
            getString(R.string.trip_details_text_input_hint_arrival)
    }

/**
 * Unlike the StringResource overload, this one never returns null. A null cause and OTHER share
 * the generic "other" message, so a missing error type still shows text.
 */
fun Context.getString(mergeErrorType: MergeErrorType?): String =
    getString(
        when (mergeErrorType) {
            null -> R.string.merge_trips_error_other
            MergeErrorType.CORRUPTED_INPUT -> R.string.merge_trips_error_corrupted_input
            MergeErrorType.TOO_FEW_TRIPS -> R.string.merge_trips_error_too_few_trips
            MergeErrorType.INVALID_INPUT -> R.string.merge_trips_error_invalid_input
            MergeErrorType.PARENT_EXISTS -> R.string.merge_trips_error_parent_exists
            MergeErrorType.ALREADY_MERGED -> R.string.merge_trips_error_already_merged
            MergeErrorType.INCOMPLETE_TRIP -> R.string.merge_trips_error_incomplete_trip
            MergeErrorType.INCOMPLETE_TRIP_BETWEEN -> R.string.merge_trips_error_incomplete_trip_between
            MergeErrorType.INCORRECT_VEHICLE -> R.string.merge_trips_error_incorrect_vehicle
            MergeErrorType.INCORRECT_DRIVER -> R.string.merge_trips_error_incorrect_driver
            MergeErrorType.ARCHIVED_TRIP -> R.string.merge_trips_error_archived_trip
            MergeErrorType.ARCHIVED_TRIPS -> R.string.merge_trips_error_archived_trips
            MergeErrorType.NOT_CONSECUTIVE -> R.string.merge_trips_error_not_consecutive
            MergeErrorType.TOO_FAR -> R.string.merge_trips_error_too_far
            MergeErrorType.INCORRECT_SOURCE -> R.string.merge_trips_error_incorrect_source
            MergeErrorType.TOO_FEW_FIELDS -> R.string.merge_trips_error_too_few_fields
            MergeErrorType.NO_START_DATE -> R.string.merge_trips_error_no_start_date
            MergeErrorType.NO_END_DATE -> R.string.merge_trips_error_no_end_date
            MergeErrorType.DRIVER_OVERLAP -> R.string.merge_trips_error_driver_overlap
            MergeErrorType.DRIVER_ON_PARENT -> R.string.merge_trips_error_driver_on_parent
            MergeErrorType.DRIVER_ON_MERGED -> R.string.merge_trips_error_driver_on_merged
            MergeErrorType.OTHER -> R.string.merge_trips_error_other
        }
    )
