/*
 * Links one numeric id to a ServiceStatus value; the activation status request and update carry
 * lists of these.
 */
package com.ixtatia.ris.driverlog.android.entities.service

data class ServiceUpdate(val id: Int, val status: ServiceStatus)
