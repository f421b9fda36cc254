/*
 * Pairs a finOrVin string with one numeric serviceId; equality and hashing use both.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class ReactivateServiceData(val finOrVin: String, val serviceId: Int)
