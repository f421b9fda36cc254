/*
 * Like the single-service request, but holds a serviceIds list, so one instance can cover several
 * services.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class ServiceActivationStatusUpdate(val finOrVin: String, val updates: List<ServiceUpdate>,val serviceIds:List<Int>)
