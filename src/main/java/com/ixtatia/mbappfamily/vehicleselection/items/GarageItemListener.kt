/*
 * Callbacks that the garage cards call with their vehicle. Because it extends the preferred dealer
 * view's listener, an implementer also handles the dealer callbacks.
 */
package com.ixtatia.mbappfamily.vehicleselection.items

import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.views.GaragePreferredDealerView
import com.ixtatia.mbcarkit.business.model.services.Service

/**
 * What the user does on the cards of the garage.
 */
interface GarageItemListener : GaragePreferredDealerView.GaragePreferredDealerListener {
    fun onSelectVehicle(vehicle: GarageVehicle)
    fun onDeleteVehicle(vehicle: GarageVehicle)
    fun onShowUsers(vehicle: GarageVehicle)
    fun onAutomaticSync(vehicle: GarageVehicle)
    fun onShowService(vehicle: GarageVehicle, service: Service)
    fun onAddVehicle()
}
