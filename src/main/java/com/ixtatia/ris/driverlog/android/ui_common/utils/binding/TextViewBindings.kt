/*
 * Data-binding adapters that turn durations, distances, trip, export and POI values into text,
 * colors and tints on TextViews. Each adapter passes its bound value to TimeHelper, NumberHelper
 * or TripEditHelper, and most fall back to a string resource when the input or the helper result
 * is null or empty. Several adapters derive remaining editable days from an ISO timestamp with
 * timezone, then choose a color or message from that count and the locked flag. No adapter keeps
 * state, so every call recomputes from the value currently bound.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.poi.PoiType
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.isNullOrZero
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.NumberHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper.Format
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TripEditHelper
import java.util.Locale

@BindingAdapter("timeText")
fun TextView.setTimeText(time: String?) {
    text = TimeHelper.formatDate(time, Format.DATE_ISO_TIMEZONE, Format.TIME)
}

@BindingAdapter("durationText")
fun TextView.setDurationText(seconds: Int) {
    // A null or empty cosmetic duration is shown as "< 1", so the view never goes blank.
    text = TimeHelper.getCosmeticDuration(seconds)?.takeIf { it.isNotEmpty() }
        ?: "< 1"
}

@BindingAdapter("date")
fun TextView.setDate(date: String?) {
    text =
        TimeHelper.formatDate(date, Format.DATE_ISO_TIMEZONE, Format.DATE_NATURAL)
}


@BindingAdapter("durationUnitText")
fun TextView.setDurationUnitText(seconds: Int) {
    // The unit depends on whole hours: when TimeHelper reports one hour or more the hour unit is
    // used, otherwise the minute unit. This keeps it in step with durationText bound to the same
    // seconds.
    text = context.getString(
        if (TimeHelper.getHoursFromSeconds(seconds) >= 1) R.string.unit_hour else R.string.unit_minute
    )
}

@BindingAdapter("durationWithUnitText")
fun TextView.setDurationWithUnitText(seconds: Int) {

    // Uses the same "< 1" fallback as durationText, so the number and unit below match the two
    // separate adapters.
    val cosmeticDuration = TimeHelper.getCosmeticDuration(seconds)?.takeIf { it.isNotEmpty() } ?: "< 1"

    // Determine the correct unit string
    val unitString = context.getString(
        if (TimeHelper.getHoursFromSeconds(seconds) >= 1) R.string.unit_hour else R.string.unit_minute
    )

    // Combine the formatted duration and the unit string
    text = context.getString(
        R.string.double_placeholder,
        cosmeticDuration,
        unitString
    )
}

/**
 * A null distance shows a dash; any other value goes through getFormattedDistance.
 */
@BindingAdapter("distanceText")
fun TextView.setDistanceText(distance: Double?) {
    (
            distance?.let { getFormattedDistance(it) } ?: context.getString(R.string.placeholder_dash)
            ).also { text = it }
}

@BindingAdapter("distanceInMeter")
fun TextView.setDistanceInMeter(value: Int) {
    // The default locale is read on every bind, so a locale change takes effect on the next
    // rebind.
    val locale: Locale = Locale.getDefault()
    // If NumberHelper returns null, the tolerance initial value string is put into the meter
    // template instead.
    val cosmeticDistance = NumberHelper.getCosmeticDistance(value, locale)
        ?: context.getString(R.string.poi_details_tolerance_initial_value)
    text = context.getString(R.string.unit_meter_with_value_text, cosmeticDistance)
}

@BindingAdapter("distanceWithUnitText")
fun TextView.setDistanceWithUnitText(distance: Double?) {
    // A null distance shows a bare dash with no kilometer unit, unlike non-null values, which are
    // wrapped in the unit template.
    text = distance?.let { getFormattedDistance(it) }?.let {
        context.getString(R.string.kilometer_with_unit_placeholder, it)
    } ?: context.getString(R.string.placeholder_dash)
}

private fun TextView.getFormattedDistance(distance: Double): String {
    // The check uses the truncated integer: 0.7 becomes 0 and is passed as null, while 1.4 becomes
    // 1 and is passed on unchanged. A null result from NumberHelper shows the less-than-one
    // string.
    return NumberHelper.getCosmeticDistance(distance.takeIf { !it.toInt().isNullOrZero() })
        ?: context.getString(R.string.general_less_than_one)
}

/**
 * Because requireAll is false, locked arrives as false when only editableTextColor is set.
 */
@BindingAdapter(value = ["editableTextColor", "locked"], requireAll = false)
fun TextView.setEditableTextColor(endTimeString: String?, locked: Boolean = false) {
    val editableDays = TimeHelper.calculateEditableDays(
        endTimeString,
        Format.DATE_ISO_TIMEZONE
    )
    val color = TripEditHelper.getRemainingDaysColor(
        editableDays,
        locked
    )
    this.setTextColor(ContextCompat.getColor(context, color))
}


@BindingAdapter("editableBackground")
fun TextView.setIsEditableBackground(trip: Trip?) {
    // A null trip passes a null end time and a null lock flag on to both helpers.
    val editableDays = TimeHelper.calculateEditableDays(
        trip?.endDateTimeUtc,
        Format.DATE_ISO_TIMEZONE
    )
    val backgroundColor = TripEditHelper.getRemainingDaysColor(
        editableDays,
        trip?.isLocked
    )
    this.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
}

@BindingAdapter("lockedInformation")
fun TextView.setLockedInformation(tripDetails: Trip?){
    val remainingTime = TimeHelper.calculateEditableDays(tripDetails?.endDateTimeUtc,
        Format.DATE_ISO_TIMEZONE
    )
    // How a null day count or null lock flag is worded is decided entirely by
    // TripEditHelper.getLockedInformation.
    text = TripEditHelper.getLockedInformation(context, remainingTime, tripDetails?.isLocked)
}

@BindingAdapter(value = ["remainingDays", "locked"], requireAll = true)
fun TextView.setRemainingDays(tripEndTimeString: String?, locked: Boolean) {
    val remainingEditableDays = TimeHelper.calculateEditableDays(tripEndTimeString, Format.DATE_ISO_TIMEZONE)
    // When the day count is null nothing is set, so the view keeps its previous text.
    remainingEditableDays?.let {
        // Worked cases: unlocked with 0 days gives the less-than-one-day text, and unlocked with 3
        // days gives the plural form. A locked trip or a negative count gives the locked status.
        val text = if (!locked && it >= 0) {
            if (it == 0) {
                context.getString(R.string.archive_trip_remaining_days_less_than_one_day)
            } else {
                context.resources.getQuantityString(R.plurals.trip_date_remaining_days, it, it)
            }
        } else {
            context.getString(R.string.archive_trip_status_locked)
        }

        // setText is called explicitly because the local val named text shadows the property.
        setText(text)
    }
}

@BindingAdapter("compatDrawableTint")
fun TextView.setCompatDrawableTint(color: Int) {
    // Only drawables in the relative compound slots (start, top, end, bottom) are tinted, and
    // empty slots are skipped.
    compoundDrawablesRelative.filterNotNull().forEach {
        DrawableCompat.setTint(it, color)
    }
}

@BindingAdapter("exportDownloadTitle")
fun TextView.setExportDownloadTitle(exportHistoryFile: ExportHistoryFile) {
    text = when {
        // The ongoing check comes first, so a running download with no file path yet shows as in
        // progress rather than failed.
        exportHistoryFile.downloadOngoing -> context.getString(R.string.export_history_download_in_progress_item_title)
        exportHistoryFile.filePath.isNullOrEmpty() -> context.getString(R.string.export_history_download_failed_item_title)
        else -> context.getString(
            R.string.export_trips_export_file_name,
            TimeHelper.parseTimestampToDate(exportHistoryFile.exportTriggerTimeStamp, Format.DATE_TIME_ISO),
            exportHistoryFile.fileType.extension
        )
    }
}

@BindingAdapter("exportDownloadTimeFrame")
fun TextView.setExportDownloadTimeFrame(exportHistoryFile: ExportHistoryFile) {
    // Both dates are reformatted from ISO with timezone to the German date format.
    text = context.getString(
        R.string.export_history_item_time_frame,
        TimeHelper.formatDate(
            exportHistoryFile.exportDateFrom,
            Format.DATE_ISO_TIMEZONE,
            Format.DATE_GERMAN
        ),
        TimeHelper.formatDate(
            exportHistoryFile.exportDateTo,
            Format.DATE_ISO_TIMEZONE,
            Format.DATE_GERMAN
        )
    ).takeIf {
        // The time frame is shown only while the download is running or after a path exists;
        // otherwise the failed message replaces it.
        exportHistoryFile.downloadOngoing || !exportHistoryFile.filePath.isNullOrEmpty()
    } ?: context.getString(R.string.export_history_download_failed_item_message)
}

@BindingAdapter("percentage")
fun TextView.setPercentage(percentage: Float?) {
    // A null formatted value leaves the existing text unchanged.
    NumberHelper.formatPercentage(percentage, Locale.getDefault())?.let {
        text = context.getString(R.string.placeholder_percentage, it)
    }
}

@BindingAdapter("startAddress")
fun TextView.setStartAddress(trip: Trip?) {
    // A null trip leaves text untouched instead of showing the missing-address hint.
    trip ?: return
    text = trip.startAddress.takeIf { !it.isNullOrEmpty() }
        ?: context.getString(R.string.trip_details_address_is_missing_hint_message)
}

@BindingAdapter("endAddress")
fun TextView.setEndAddress(trip: Trip?) {
    trip ?: return
    text = trip.endAddress.takeIf { !it.isNullOrEmpty() }
        ?: context.getString(R.string.trip_details_address_is_missing_hint_message)
}

@BindingAdapter("startAddressColor")
fun TextView.setStartAddressColor(trip: Trip?) {
    trip ?: return
    ContextCompat.getColor(
        context,
        if (!trip.startAddress.isNullOrEmpty() && !trip.isLocked) {
            R.color.mb_text_color_primary
        } else {
            R.color.ris_grey2_5
        }
    ).also { setTextColor(it) }
}

@BindingAdapter("endAddressColor")
fun TextView.setEndAddressColor(trip: Trip?) {
    trip ?: return
    ContextCompat.getColor(
        context,
        if (!trip.endAddress.isNullOrEmpty() && !trip.isLocked) {
            R.color.mb_text_color_primary
        } else {
            R.color.ris_grey2_5
        }
    ).also { setTextColor(it) }
}

@BindingAdapter("exportTitle")
fun TextView.setExportTitle(exportCarType: ExportCarType?) {
    // Any other value, including null, clears the text.
    text = when (exportCarType) {
        ExportCarType.SELECTED -> context.getString(R.string.export_trips_title_only_connected_car)
        ExportCarType.ALL -> context.getString(R.string.export_trips_title_all_cars)
        else -> null
    }
}

@BindingAdapter("poiName")
fun TextView.setPoiName(poi: Poi?) {
    text = getPoiName(context, poi)
}

/**
 * Home POIs with indexes 1 to 4 use fixed strings. Higher indexes become the number plus
 * TimeHelper's last-digit suffix, e.g. 5 becomes "5" followed by its suffix. A business POI
 * without a contact falls back to the new-POI title, as a null poi does.
 */
fun getPoiName(context: Context, poi: Poi?): String =
    if (poi == null) {
        context.getString(R.string.poi_new_title)
    } else when (PoiType.getPoiTypeById(poi.type)) {
        is PoiType.Home -> when (poi.index) {
            1 -> context.getString(R.string.poi_name_first_home_address)
            2 -> context.getString(R.string.poi_name_second_home_address)
            3 -> context.getString(R.string.poi_name_third_home_address)
            4 -> context.getString(R.string.poi_name_fourth_home_address)
            else -> context.getString(
                R.string.poi_name_general_home_address,
                poi.index.let { it.toString() + TimeHelper.getLastDigitSuffix(it) }
            )
        }

        is PoiType.Work -> context.getString(R.string.poi_label_destination_type_work)
        is PoiType.Business -> poi.contact ?: context.getString(R.string.poi_new_title)
    }
