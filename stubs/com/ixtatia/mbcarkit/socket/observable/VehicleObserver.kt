/*
 * Stand-in for the vehicle status observers of the MBCarKit car backend (outside code, no source
 * here): observers of the socket messages that carry the doors, windows, body data and tires of the
 * selected vehicle.
 */
package com.ixtatia.mbcarkit.socket.observable

import com.ixtatia.mbnetworkkit.socket.message.MessageObserver
import com.ixtatia.mbcarkit.business.model.vehicle.Doors as DoorsStatus
import com.ixtatia.mbcarkit.business.model.vehicle.Tires as TiresStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData as VehicleDataStatus
import com.ixtatia.mbcarkit.business.model.vehicle.Windows as WindowsStatus

/**
 * Hands each message of its kind on to its callback.
 */
abstract class VehicleObserver<T>(private val callback: (T) -> Unit) : MessageObserver<T>() {

    override fun onChanged(message: T) {
        callback(message)
    }

    class Doors(callback: (DoorsStatus) -> Unit) : VehicleObserver<DoorsStatus>(callback)

    class Windows(callback: (WindowsStatus) -> Unit) : VehicleObserver<WindowsStatus>(callback)

    class VehicleData(callback: (VehicleDataStatus) -> Unit) : VehicleObserver<VehicleDataStatus>(callback)

    class Tires(callback: (TiresStatus) -> Unit) : VehicleObserver<TiresStatus>(callback)
}
