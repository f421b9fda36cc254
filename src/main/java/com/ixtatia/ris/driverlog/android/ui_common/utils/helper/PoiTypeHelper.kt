/*
 * Maps a POI type id to a drawable, and any id other than work or business, null included, gets
 * the home icon.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import com.ixtatia.ris.driverlog.android.entities.poi.PoiType
import com.ixtatia.ris.driverlog.android.ui_common.R

object PoiTypeHelper {

    fun getIcon(poiTypeId: Int?) = when (poiTypeId) {
        PoiType.Work.id -> R.drawable.dfb_ic_poi_work
        PoiType.Business.id -> R.drawable.dfb_ic_trip_type_business
        else -> R.drawable.dfb_ic_poi_home
    }
}
