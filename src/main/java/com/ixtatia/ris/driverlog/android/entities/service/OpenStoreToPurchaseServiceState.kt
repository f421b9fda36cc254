/*
 * Wraps one finOrVin string; two instances are equal exactly when those strings match.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class OpenStoreToPurchaseServiceState(val finOrVin :String)
