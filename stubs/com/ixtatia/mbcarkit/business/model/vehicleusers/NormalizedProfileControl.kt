/*
 * Stand-in for the profile data exchange setting of the MBCarKit car backend (outside code, no
 * source here).
 */
package com.ixtatia.mbcarkit.business.model.vehicleusers

/**
 * Whether the user's profile data (seat, mirrors, ...) is exchanged between the user's vehicles.
 */
data class NormalizedProfileControl(val enabled: Boolean)
