/*
 * Enumerates twenty-one merge error kinds as plain constants without data.
 */
package com.ixtatia.ris.driverlog.android.entities.archive

enum class MergeErrorType {
    CORRUPTED_INPUT,
    TOO_FEW_TRIPS,
    INVALID_INPUT,
    PARENT_EXISTS,
    ALREADY_MERGED,
    INCOMPLETE_TRIP,
    INCOMPLETE_TRIP_BETWEEN,
    INCORRECT_VEHICLE,
    INCORRECT_DRIVER,
    ARCHIVED_TRIP,
    ARCHIVED_TRIPS,
    NOT_CONSECUTIVE,
    TOO_FAR,
    INCORRECT_SOURCE,
    TOO_FEW_FIELDS,
    NO_START_DATE,
    NO_END_DATE,
    DRIVER_OVERLAP,
    DRIVER_ON_PARENT,
    DRIVER_ON_MERGED,
    /**
     * OTHER is last with ordinal 20; inserting constants above it shifts ordinals and the order of
     * values().
     */
    OTHER
}
