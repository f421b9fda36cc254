/*
 * Maps an app-level error reason onto a list error reason: NoConnection becomes Network, and every
 * other reason becomes Api.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

fun AppResult.Error.Reason.mapToListDisplayErrorReason(): ListDisplayState.Error.Reason =
  if (this is AppResult.Error.Reason.NoConnection) {
    ListDisplayState.Error.Reason.Network
  } else {
    ListDisplayState.Error.Reason.Api
  }
