/*
 * Stand-in for the socket types of the MBNetworkKit SDK kit (outside code, no source here). The
 * connection is made on this machine: a listener that connects with a token gets its own
 * [Observables], and every message published through [SocketService.publish] (the car backend
 * stand-in publishes its service status updates there) reaches the observers of its class.
 */
package com.ixtatia.mbnetworkkit.socket

import com.ixtatia.mbnetworkkit.socket.message.Observables

sealed class ConnectionState {
    data class Connected(val observables: Observables) : ConnectionState()
    object Disconnected : ConnectionState()
}

interface SocketConnectionListener {
    fun connectionStateChanged(connectionState: ConnectionState)
}

object SocketService {

    private val connections = LinkedHashMap<SocketConnectionListener, Observables>()

    /**
     * Connects the listener. A blank token gets no connection, and the listener is told it is
     * disconnected. A listener that is connected already keeps its observables.
     */
    fun connectToWebSocket(token: String, listener: SocketConnectionListener) {
        if (token.isBlank()) {
            listener.connectionStateChanged(ConnectionState.Disconnected)
            return
        }
        val observables = synchronized(connections) { connections.getOrPut(listener) { Observables() } }
        listener.connectionStateChanged(ConnectionState.Connected(observables))
    }

    /**
     * Ends the listener's connection and drops all observers on it. The listener is not called
     * again.
     */
    fun unregisterFromSocket(listener: SocketConnectionListener) {
        synchronized(connections) { connections.remove(listener) }?.disposeAll()
    }

    fun isSocketDisposed(): Boolean = synchronized(connections) { connections.isEmpty() }

    /**
     * Hands a message to every open connection.
     */
    fun publish(message: Any) {
        synchronized(connections) { connections.values.toList() }.forEach { it.dispatch(message) }
    }
}
