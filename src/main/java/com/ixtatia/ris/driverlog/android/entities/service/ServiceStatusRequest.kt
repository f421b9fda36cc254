/*
 * Pairs a finOrVin string with exactly one serviceId, unlike the list-based ServiceStatusData.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class ServiceStatusRequest(val finOrVin: String, val serviceId: Int)
