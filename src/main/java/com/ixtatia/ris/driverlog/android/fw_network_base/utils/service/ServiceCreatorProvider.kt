/*
 * Generic contract exposing one read-only property typed by the Service parameter.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.service

interface ServiceCreatorProvider<Service> {
    val service: Service
}
