package com.ixtatia.mbappfamily.vehicleselection.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.displayName
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * The card of a vehicle whose assignment waits for its confirmation: it can't be selected or
 * removed yet.
 */
class GaragePendingVehicleItem(val vehicle: GarageVehicle) : MBBaseRecyclerItem() {

    val name: String = vehicle.vehicleInfo.displayName()
    val details: String = vehicle.finOrVin

    override fun getLayoutRes(): Int = R.layout.item_pending_vehicle_garage

    override fun getModelId(): Int = BR.model
}
