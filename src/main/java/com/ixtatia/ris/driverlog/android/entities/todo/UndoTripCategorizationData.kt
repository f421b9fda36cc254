/*
 * Carries exactly one Trip, the only data an undo of a trip's categorization holds.
 */
package com.ixtatia.ris.driverlog.android.entities.todo

import com.ixtatia.ris.driverlog.android.entities.Trip

data class UndoTripCategorizationData(val trip: Trip)
