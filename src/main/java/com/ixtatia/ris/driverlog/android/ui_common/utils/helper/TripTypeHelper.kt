/*
 * Maps trip types to the icon and localized name resources that the UI shows.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import android.content.Context
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.ui_common.R

object TripTypeHelper {

    /**
     * Null, or any type not listed, gets the no-category icon.
     */
    fun getIcon(tripType: TripType?) = when (tripType) {
        TripType.PRIVATE -> R.drawable.dfb_ic_trip_type_private
        TripType.COMMUTE -> R.drawable.dfb_ic_trip_type_commute
        TripType.BUSINESS -> R.drawable.dfb_ic_trip_type_business
        else -> R.drawable.dfb_ic_trip_no_category
    }

    /**
     * This takes a non-null type and has no else branch, so it must name every TripType. A new
     * constant stops compilation until it gets a branch.
     */
    fun getTripTypeNameLocalization(context: Context, tripType: TripType) = when (tripType) {
        TripType.BUSINESS -> context.getString(R.string.trip_type_localized_business)
        TripType.COMMUTE -> context.getString(R.string.trip_type_localized_commute)
        TripType.PRIVATE -> context.getString(R.string.trip_type_localized_private)
    }
}
