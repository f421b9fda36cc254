/*
 * Stand-in for the service activation observers of the MBCarKit car backend (outside code, no source
 * here): an observer of the socket messages that carry service status updates.
 */
package com.ixtatia.mbcarkit.socket.observable

import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbnetworkkit.socket.message.MessageObserver

abstract class ServiceActivationObserver<T> : MessageObserver<T>() {

    /**
     * Hands each status update on to [callback].
     */
    class ServiceStatus(private val callback: (ServiceActivationStatusUpdate) -> Unit) :
        ServiceActivationObserver<ServiceActivationStatusUpdateWrapper>() {

        override fun onChanged(message: ServiceActivationStatusUpdateWrapper) {
            callback(message.update)
        }
    }
}
