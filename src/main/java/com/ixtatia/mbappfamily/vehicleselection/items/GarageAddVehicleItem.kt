/*
 * Recycler item of the garage's add-vehicle card; a tap calls the listener's onAddVehicle.
 */
package com.ixtatia.mbappfamily.vehicleselection.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * The last card of the garage: adds a vehicle.
 */
class GarageAddVehicleItem(private val listener: GarageItemListener) : MBBaseRecyclerItem() {

    override fun getLayoutRes(): Int = R.layout.item_add_vehicle_garage

    override fun getModelId(): Int = BR.model

    fun onAddClicked() = listener.onAddVehicle()
}
