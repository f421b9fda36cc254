/*
 * Distinct integer codes, each naming one dialog request. Most sit on steps of ten, so code that
 * compares them relies on no two sharing a value.
 */
package com.ixtatia.ris.driverlog.android.interactor.utils

object DialogRequestCode {

    const val EXPORT_FILE = 10
    const val PROGRESS = 30
    const val POI_ADDRESS_NOT_COMPLETE = 40
    const val POI_SAME_NAME = 50
    const val POI_SAME_ADDRESS = 60
    const val POI_NUMBER_HOME_ADDRESSES = 70
    const val POI_FIRST_WORK = 80
    const val SAVE_POI = 90
    const val POI_DELETE = 100
    const val POIS_DELETE = 110
    const val FILTER_TRIPS = 120
    const val DELETE_TRIP_ATTRIBUTES = 140
    const val DELETE_DRIVERLOG_DATA = 150
    const val ONBOARDING_TUTORIAL = 160
    const val EXPORT_FILE_DELETE = 170
    const val IN_APP_RATING_QUESTION = 180
    const val LOCATION_PERMISSION = 210
    const val EXPORT_DO_NOT_ASK_FOR_WRITE_PERMISSION_AGAIN = 220
    const val ARCHIVE_DETAILS_ERROR_MERGE = 230
    /**
     * This uses 20, a free slot between EXPORT_FILE and PROGRESS, so a new code must skip every
     * value already listed.
     */
    const val DELETE_DRIVERLOG_DATA_SUCCESS = 20
}
