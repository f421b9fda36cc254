/*
 * Stand-in for the vehicle update API of the MBCarKit car backend (outside code, no source here):
 * it loads a vehicle's data again from the backend, here the dealers that were pushed for it
 * through the sign-in kit.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit

class UpdateService internal constructor(private val carKit: MBCarKit) {

    /**
     * Takes the vehicle's dealers from the backend into the vehicle, each with the merchant held
     * under its id; an unknown vehicle stays unknown.
     */
    fun triggerVehicleUpdate(finOrVin: String) {
        val vehicle = carKit.loadVehicleByVin(finOrVin) ?: return
        val dealers = MBIngressKit.pushedDealers(finOrVin) ?: return
        carKit.addVehicle(vehicle.copy(dealers = dealers.map { it.copy(merchant = carKit.merchantService().merchant(it.merchantId)) }))
    }
}
