/*
 * Maps integer ids 0, 1 and 2 to the singleton types Home, Work and Business.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

private const val POI_TYPE_HOME = 0
private const val POI_TYPE_WORK = 1
private const val POI_TYPE_BUSINESS = 2

sealed class PoiType(val id: Int) {

    object Home : PoiType(POI_TYPE_HOME)

    object Work : PoiType(POI_TYPE_WORK)

    object Business : PoiType(POI_TYPE_BUSINESS)

    companion object {

        /**
         * Unknown ids, such as 7 or -1, resolve to Home rather than failing.
         */
        fun getPoiTypeById(id: Int): PoiType {
            return when (id) {
                Work.id -> Work
                Business.id -> Business
                else -> Home
            }
        }
    }
}
