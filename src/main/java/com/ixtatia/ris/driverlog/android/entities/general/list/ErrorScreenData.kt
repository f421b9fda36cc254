/*
 * Pairs a ScreenType with an optional error reason that defaults to null.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

data class ErrorScreenData(
  val screenType: ScreenType,
  val reason: ListDisplayState.Error.Reason? = null
)
