package com.ixtatia.ris.driverlog.android.entities.vehicle

/**
 * Connectivity types of a vehicle
 */
enum class VehicleConnectivityType {

    /**
     * no known connectivity
     */
    NONE,

    /**
     * vehicle is connected via Connect
     */
    CONNECT,

    /**
     * vehicle is connected via an adapter
     */
    ADAPTER
}
