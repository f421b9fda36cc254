package com.ixtatia.mbappfamily.vehicleselection.items

import android.graphics.Bitmap
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.topview.VehicleConfig
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.displayName
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * The card of an assigned vehicle: its image, name and plate, whether it is the selected one, its
 * top view (with the live status while it is selected), its services, its preferred dealers and
 * what the user may do with it.
 */
class GarageVehicleItem(
    val vehicle: GarageVehicle,
    val selected: Boolean,
    val usersAvailable: Boolean,
    val syncAvailable: Boolean,
    val listener: GarageItemListener
) : MBBaseRecyclerItem() {

    val name: String = vehicle.vehicleInfo.displayName()
    val details: String = listOf(vehicle.vehicleInfo.licensePlate, vehicle.finOrVin).filter { it.isNotBlank() }.joinToString(" · ")
    val salesRole = DealerRole.SALES
    val serviceRole = DealerRole.SERVICE

    var image: Bitmap? = null
        set(value) {
            field = value
            notifyChange()
        }

    var services: List<Service> = emptyList()
        set(value) {
            field = value
            notifyChange()
        }

    var topViewConfig: VehicleConfig = VehicleConfig()
        set(value) {
            field = value
            notifyChange()
        }

    override fun getLayoutRes(): Int = R.layout.item_vehicle_garage

    override fun getModelId(): Int = BR.model

    fun onSelectClicked() = listener.onSelectVehicle(vehicle)

    fun onDeleteVehicle(vehicle: GarageVehicle) = listener.onDeleteVehicle(vehicle)

    fun onUsersClicked() = listener.onShowUsers(vehicle)

    fun onSyncClicked() = listener.onAutomaticSync(vehicle)

    fun onServiceClicked(service: Service) = listener.onShowService(vehicle, service)
}
