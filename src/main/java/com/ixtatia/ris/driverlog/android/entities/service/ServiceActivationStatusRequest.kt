/*
 * Pairs one finOrVin and serviceId with a list of ServiceUpdate entries, each an id and status.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class ServiceActivationStatusRequest(val finOrVin: String, val updates: List<ServiceUpdate>,val serviceId:Int)
