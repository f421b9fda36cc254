/*
 * Names six screen kinds, which EmptyScreenData and ErrorScreenData each carry.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

enum class ScreenType {
  TODO,
  ARCHIVE,
  POI,
  TRIP_ATTRIBUTES_DRIVER,
  TRIP_ATTRIBUTES_CONTACT,
  TRIP_ATTRIBUTES_PURPOSE
}
