/*
 * Holds compile-time string constants in one object with no state or logic. Names prefixed EVENT_
 * carry snake_case values, and names prefixed PARAM_ carry short camelCase or single-word keys.
 * Because each is a const val, Kotlin inlines the string at every use site, so changing a value
 * takes effect only where callers are recompiled.
 */
package com.ixtatia.ris.driverlog.android.entities.tracking

//ktlint-disable max-line-length
object TrackingConstants {

    /**
     * The literal is split over two lines only for length; the value is one plain string.
     */
    const val EVENT_ONBOARDING_OPEN_DRIVERLOG_AFTER_PURCHASE =
        "onboarding_open_driverlog_after_purchase"
    /**
     * The value writes reopen as one word, although the constant name splits it into RE_OPEN.
     */
    const val EVENT_ONBOARDING_RE_OPEN_STORE_APP = "onboarding_reopen_store_app"
    const val EVENT_ONBOARDING_STATE = "onboarding_state"
    const val EVENT_ONBOARDING_OPEN_STORE_APP = "onboarding_open_store_app"
    const val EVENT_HERE_MAPS_NOT_INITIALIZED = "here_maps_not_initialized"
    const val EVENT_PHONE_SCREEN = "phone_screen"
    const val EVENT_PHONE_SCREEN_INCHES = "phone_screen_inches"
    const val EVENT_PHONE_SCREEN_RESOLUTION = "phone_screen_resolution"
    const val EVENT_ARCHIVE_TRIP_FILTER = "archive_trips_filtered"
    const val EVENT_SETTINGS_SHOW_TUTORIAL_AGAIN = "show_tutorial_again"
    const val EVENT_SETTINGS_SHOW_TUTORIAL_AGAIN_ENABLED = "show_tutorial_again_enabled"
    const val EVENT_SETTINGS_SHOW_TUTORIAL_AGAIN_DISABLED = "show_tutorial_again_disabled"
    const val EVENT_SETTINGS_DELETE_DRIVERLOG_DATA = "delete_driverlog_data"
    /**
     * The explicit String types here and below change nothing, because a const val initialised
     * with a string literal is already a String.
     */
    const val EVENT_VEHICLE_ADAPTER_SERVICE_ACTIVE: String = "vehicle_adapter_service_active"
    const val EVENT_VEHICLE_ADAPTER_SERVICE_INACTIVE: String = "vehicle_adapter_service_inactive"
    const val EVENT_VEHICLE_ADAPTER_SERVICE_PENDING: String = "vehicle_adapter_service_pending"
    const val EVENT_VEHICLE_ADAPTER_SERVICE_FAILED: String = "vehicle_adapter_service_failed"
    const val EVENT_VEHICLE_ADAPTER_SERVICE_UNAVAILABLE: String =
        "vehicle_adapter_service_unavailable"

    const val EVENT_VEHICLE_HAS_TRIPS_SUCCEEDED: String = "vehicle_has_trips_succeeded"
    const val EVENT_VEHICLE_HAS_TRIPS_FAILED: String = "vehicle_has_trips_failed"
    /**
     * These two values begin with van_car_ rather than vehicle_, so finding them in emitted
     * strings means searching by value, not by constant name.
     */
    const val EVENT_VEHICLE_SERVICE_SUCCEEDED = "van_car_service_succeeded"
    const val EVENT_VEHICLE_SERVICE_FAILED = "van_car_service_failed"
    const val EVENT_VEHICLE_USER_TYPE_MASTER = "vehicle_user_master"
    const val EVENT_VEHICLE_USER_TYPE_SUB_USER = "vehicle_user_subuser"
    const val EVENT_VEHICLE_USER_TYPE_FAILED = "vehicle_user_request_failed"
    const val EVENT_VEHICLE_TYPE_ADAPTER = "vehicle_type_adapter"
    const val EVENT_VEHICLE_TYPE_CONNECT = "vehicle_type_connect"
    const val EVENT_VEHICLE_TYPE_FAILED = "vehicle_type_request_failed"
    const val EVENT_VAN_UNAVAILABLE = "van_service_unavailable"
    const val EVENT_TRIP_EXPORT_SUCCEEDED = "trips_export_succeeded"
    const val EVENT_TRIP_EXPORT_FAILED = "trips_export_failed"
    /**
     * These values begin with trip_, while the succeeded and failed export values above begin with
     * trips_.
     */
    const val EVENT_TRIP_EXPORT_TYPE_CSV = "trip_export_type_csv"
    const val EVENT_TRIP_EXPORT_TYPE_PDF = "trip_export_type_pdf"
    const val EVENT_TRIP_EXPORT = "trip_export"
    const val EVENT_TRIP_EXPORT_OPEN_SOURCE_ONBOARDING =
        "trip_export_open_source_onboarding"
    const val EVENT_TRIP_EXPORT_OPEN_SOURCE_SETTINGS =
        "trip_export_open_source_settings"

    /**
     * Keys are camelCase, unlike the snake_case event values; PARAM_CAR_CONNECTED holds only car
     * and PARAM_EXPORT_TYPE only type.
     */
    const val PARAM_USER_TYPE = "userType"
    const val PARAM_VEHICLE_TYPE = "vehicleType"
    const val PARAM_CAR_CONNECTED: String = "car"
    const val PARAM_ADAPTER_SERVICE = "adapterService"
    const val PARAM_DRIVERLOG_SERVICE = "driverlogService"
    const val PARAM_HAS_TRIPS = "hasTrips"
    const val PARAM_SUCCESS = "success"
    const val PARAM_INCHES = "inches"
    const val PARAM_ENABLE = "enable"
    const val PARAM_RESOLUTION = "resolution"
    const val PARAM_EXPORT_TYPE = "type"
    const val PARAM_DURATION = "duration"
}
