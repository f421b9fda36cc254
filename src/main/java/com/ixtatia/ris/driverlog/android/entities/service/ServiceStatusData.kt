/*
 * Pairs a finOrVin string with a list of serviceIds, so one instance can cover several services.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class ServiceStatusData(val finOrVin: String, val serviceIds: List<Int>)
