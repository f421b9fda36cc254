/*
 * Wraps a single ScreenType value; equality and copy come from the data class.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

data class EmptyScreenData(
  val screenType: ScreenType
)
