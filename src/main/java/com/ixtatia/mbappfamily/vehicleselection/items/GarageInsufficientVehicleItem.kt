package com.ixtatia.mbappfamily.vehicleselection.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.displayName
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * The card of a vehicle without the connectivity that the app's services need: it can't be
 * selected, only removed.
 */
class GarageInsufficientVehicleItem(
    val vehicle: GarageVehicle,
    private val listener: GarageItemListener
) : MBBaseRecyclerItem() {

    val name: String = vehicle.vehicleInfo.displayName()
    val details: String = vehicle.finOrVin

    override fun getLayoutRes(): Int = R.layout.item_insufficient_vehicle_garage

    override fun getModelId(): Int = BR.model

    fun onDeleteVehicle(vehicle: GarageVehicle) = listener.onDeleteVehicle(vehicle)
}
