/*
 * Holds seven distinct integer codes, spaced a thousand apart, each naming a trip or POI outcome
 * such as delete, update or merge.
 */
package com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation

object ScreenResultCode {
  const val TRIP_DETAILS_DELETE = 1000
  const val TRIP_DETAILS_UPDATE = 2000
  const val TRIP_DETAILS_MERGE = 3000
  const val POI_SEARCH_LOCATION_SELECTED = 4000
  const val POI_DETAILS_EDITED = 5000
  const val POI_DETAILS_CREATED = 6000
  const val POI_DETAILS_DELETED = 7000
}
