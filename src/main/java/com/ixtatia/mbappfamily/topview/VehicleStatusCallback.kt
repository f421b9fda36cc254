package com.ixtatia.mbappfamily.topview

import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.Tires
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.Windows

/**
 * [VehicleStatusCallback] propagates [VehicleData], [Tires], [Windows] and [Doors] updates.
 */
interface VehicleStatusCallback {

    /**
     * Called when a new [VehicleData] object is available.
     *
     * @param vehicleData the updated [VehicleData]
     * @param renderImage whether the image should be (re-)rendered
     *
     * @see [VehicleData]
     */
    fun onVehicleDataUpdated(vehicleData: VehicleData, renderImage: Boolean = true)

    /**
     * Called when a new [Doors] object is available.
     *
     * @param doorsStatus the updated [Doors]
     * @param renderImage whether the image should be (re-)rendered
     *
     * @see [Doors]
     */
    fun onDoorsUpdated(doorsStatus: Doors, renderImage: Boolean = true)

    /**
     * Called when a new [Windows] object is available.
     *
     * @param windowStatus the updated [Windows]
     * @param renderImage whether the image should be (re-)rendered
     *
     * @see [Windows]
     */
    fun onWindowsUpdated(windowStatus: Windows, renderImage: Boolean = true)

    /**
     * Called when the selected VIN has changed in the background.
     */
    fun onSelectedVinChangedInBackground()

    /**
     * Called when a new [Tires] object is available.
     *
     * @param tires the updated [Tires]
     * @param renderImage whether the image should be (re-)rendered
     *
     * @see [Tires]
     */
    fun onTiresUpdated(tires: Tires, renderImage: Boolean = true)
}
