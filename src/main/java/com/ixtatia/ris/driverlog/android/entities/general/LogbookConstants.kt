/*
 * Gathers shared constants: default ids, numeric service ids, a package name, string keys for
 * extras, a timeout, and one check for logbook service ids.
 */
package com.ixtatia.ris.driverlog.android.entities.general

object LogbookConstants {
    const val DEFAULT_TRIP_TYPE_ID = -2

    const val LOGBOOK_ADAPTER_SERVICE_ID = 782
    const val LOGBOOK_CONNECT_SERVICE_ID = 796
    const val ADAPTER_SERVICE_ID = 40

    const val ADAPTER_APP_PACKAGE_NAME = "com.ixtatia.mbfa.android"

    /**
     * Each key is a distinct string that starts with "extra.".
     */
    const val EXPORT_USER_ID = "extra.export_user_id"
    const val EXPORT_FIN_OR_VIN = "extra.export_fin_or_vin"
    const val EXPORT_HISTORY_FILE = "extra.export_history_file"
    const val EXPORT_START_DATE = "extra.export_start_date"
    const val EXPORT_END_DATE = "extra.export_end_date"
    const val EXPORT_ACCEPT_TYPE = "extra.export_accept_type"
    const val EXPORT_CAR_TYPE = "extra.export_car_type"
    const val EXPORT_TRIGGER_TIMESTAMP = "extra.export_trigger_timestamp"

    const val DEFAULT_TRIP_ID = -1
    const val EXTRA_TRIP_TYPE_ID = "extra.trip_type_id"
    const val EXTRA_TRIP_ID = "extra.trip_id"
    const val EXTRA_TRIP = "extra.trip"
    const val EXTRA_MERGED_TRIP = "extra.merged_trip"
    const val EXTRA_POI = "extra.poi_id"
    const val SERVICE_EXPORT_TIMEOUT = 60

    const val TARGET_DESTINATION = "extra.target_destination"
    /**
     * Returns true only for 796 or 782, so ADAPTER_SERVICE_ID 40 gives false.
     */
    fun isLogbookServiceId(id: Int): Boolean = (LOGBOOK_CONNECT_SERVICE_ID == id ||
            LOGBOOK_ADAPTER_SERVICE_ID == id)
}
