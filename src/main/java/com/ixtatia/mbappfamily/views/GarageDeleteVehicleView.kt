/*
 * Shows a delete action for one garage vehicle and reports taps to a listener. The view becomes
 * visible only when isDeletable accepts the current vehicle.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.isDeletable
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout

class GarageDeleteVehicleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MBElevatedConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_garage_delete_vehicle, this, true)
        setOnClickListener {
            // A tap does nothing unless both a vehicle and a listener are set.
            ifNotNull(garageVehicle, listener) { vehicle, listener ->
                listener.onDeleteVehicle(vehicle)
            }
        }
    }

    var garageVehicle: GarageVehicle? = null
        set(value) {
            field = value
            // This goes through the overridden setVisibility below, so a null or non-deletable
            // vehicle hides the view with GONE.
            this@GarageDeleteVehicleView.visibility = if(available) VISIBLE else GONE
        }
    var listener: GarageDeleteVehicleListener? = null

    private val available
        get() = garageVehicle?.let(::isDeletable) == true

    /**
     * Outside callers cannot force the view visible. VISIBLE is ignored while available is false,
     * but hiding is always applied.
     */
    override fun setVisibility(visibility: Int) {
        when(visibility){
            VISIBLE -> {
                if(available) {
                    super.setVisibility(visibility)
                }
            }
            // Values other than the three listed constants are dropped.
            INVISIBLE, GONE -> super.setVisibility(visibility)
        }
    }

    interface GarageDeleteVehicleListener{
        fun onDeleteVehicle(vehicle: GarageVehicle)
    }

}
