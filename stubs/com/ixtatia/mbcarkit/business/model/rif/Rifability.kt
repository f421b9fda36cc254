/*
 * Stand-in for the remote identification model of the MBCarKit car backend (outside code, no
 * source here).
 */
package com.ixtatia.mbcarkit.business.model.rif

/**
 * Whether the vehicle can show an assignment code on its head unit ([isRifable]) and whether it is
 * connected to the backend at all ([isConnectVehicle]).
 */
data class Rifability(val isRifable: Boolean, val isConnectVehicle: Boolean)
