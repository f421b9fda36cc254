/*
 * Bridges a token request and the vehicle web socket to a VehicleStatusCallback.
 * observeVehicleChanges stores the VIN and callback, registers for foreground events and calls
 * connectToSocket, which requests a token and connects the socket with this object as its
 * connection listener. When the socket reports Connected, observers for doors, windows, vehicle
 * data and tires are attached to the supplied Observables, and their updates go to the current
 * callback; Disconnected detaches them. clear detaches everything and bumps clearCount, so token
 * answers to requests started earlier are ignored. On return to foreground, a VIN that differs
 * from the car kit's selection is reported to the callback.
 */
package com.ixtatia.mbappfamily.topview

import com.ixtatia.mbappfamily.app.foreground.ForegroundListener
import com.ixtatia.mbappfamily.app.foreground.ForegroundObservable
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.Tires
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.Windows
import com.ixtatia.mbcarkit.socket.observable.VehicleObserver
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.SocketService
import com.ixtatia.mbnetworkkit.socket.message.Observables
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback

/**
 * A socket connection listener for listening socket connection changes and offer doors, windows,
 * vehicle data and tires state changes.
 */
class VehicleStatusListener(
    private val carKit: MBCarKit,
    private val tokenProvider: TokenProvider,
    private val foregroundObservable: ForegroundObservable
) :
    SocketConnectionListener, ForegroundListener {
    private companion object {
        /**
         * Number of retries after the first failed token request: attempts run with retry 0, 1, 2
         * and 3, so up to four requests before onError.
         */
        const val CONNECTION_RETRY_COUNT = 3
    }

    /**
     * Compared with the car kit's selected VIN in onAppWentToForeground; clear does not reset it.
     */
    var currentVehicleVin: String? = null
    private var vehicleStatusCallback: VehicleStatusCallback? = null
    private var observables: Observables? = null
    /**
     * Generation counter raised by clear; each token request captures it and drops its answer if
     * the value has changed since.
     */
    private var clearCount = 0

    /**
     * Kept as fields so the same instances given to observe can later be given to dispose; new
     * instances would not match the registered ones.
     */
    private val doorsStatusObserver = VehicleObserver.Doors(::onDoorsStatusUpdated)
    private val windowsStatusObserver = VehicleObserver.Windows(::onWindowsStatusUpdated)
    private val vehicleDataObserver = VehicleObserver.VehicleData(::onVehicleDataUpdated)
    private val tireStatusObserver = VehicleObserver.Tires(::onTiresStatusUpdated)

    /**
     * VIN and callback are stored before connecting so that updates forwarded after the connection
     * reaches Connected find this callback.
     */
    fun observeVehicleChanges(vin: String, callback: VehicleStatusCallback) {
        currentVehicleVin = vin
        vehicleStatusCallback = callback
        foregroundObservable.registerForegroundListener(this)
        connectToSocket()
    }

    fun connectToSocket(
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        retry: Int = 0
    ) {
        // Example: a request starts with clearCount 0, clear runs and sets it to 1, then the token
        // arrives; 0 != 1, so no socket connection is made for the cleared session.
        val requestClearCount = clearCount
        tokenProvider.requestToken(
            object : TokenProviderCallback {
                override fun onTokenReceived(token: String) {
                    if (requestClearCount != clearCount) return
                    MBLoggerKit.d("Token received")
                    // Register the socket connection changes, so that we can initialize observers
                    SocketService.connectToWebSocket(token, this@VehicleStatusListener)
                    // Observers are not attached here; that happens in connectionStateChanged once
                    // the socket reports Connected.
                    MBLoggerKit.d("Connected to socket")
                    onSuccess?.invoke()
                }

                override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                    if (requestClearCount != clearCount) return
                    // With retry 2 a failure gives 2 < 3, so a fourth request runs with retry 3;
                    // if that fails, 3 < 3 is false and onError fires.
                    when (retry < CONNECTION_RETRY_COUNT) {
                        true -> {
                            MBLoggerKit.w("Retrying socket connection: " + (retry + 1))
                            // The same onSuccess and onError are passed on, so only the outcome of
                            // the last attempt reaches the caller.
                            connectToSocket(onSuccess, onError, retry + 1)
                        }
                        else -> {
                            MBLoggerKit.re("Failed to request a token $CONNECTION_RETRY_COUNT times.", error)
                            onError?.invoke()
                        }
                    }
                }
            }
        )
    }

    fun clear() {
        foregroundObservable.unregisterForegroundListener(this)
        clearCount++
        vehicleStatusCallback = null
        // The callback is nulled first, so no update can reach it while observers are being
        // detached.
        disposeFromSocket()
    }

    private fun disposeFromSocket() {
        // Observers are detached while the stored Observables reference is still set;
        // unregistering the listener first would not remove them.
        disposeObservers()
        SocketService.unregisterFromSocket(this)
    }

    override fun onAppWentToForeground() {
        // Also fires when currentVehicleVin is still null and a VIN is selected.
        if (currentVehicleVin != carKit.selectedFinOrVin()) {
            vehicleStatusCallback?.onSelectedVinChangedInBackground()
        }
    }

    /**
     * Nothing to do on background; the socket and observers stay as they are.
     */
    override fun onAppWentToBackground() {
    }

    override fun connectionStateChanged(connectionState: ConnectionState) {
        when (connectionState) {
            is ConnectionState.Connected -> {
                applyObservers(connectionState.observables)
            }
            is ConnectionState.Disconnected -> disposeObservers()
        }
    }

    private fun applyObservers(observables: Observables) {
        // Stored so disposeObservers can later detach from the same Observables instance.
        this.observables = observables
        onRegisterObservers(observables)
    }

    private fun disposeObservers() {
        this.observables?.let {
            onDisposeObservers(it)
        }
        // Cleared so a second disposal, such as Disconnected followed by clear, does nothing.
        this.observables = null
    }

    private fun onRegisterObservers(observables: Observables) {
        observables.observe(Doors::class.java, doorsStatusObserver)
        observables.observe(Windows::class.java, windowsStatusObserver)
        observables.observe(VehicleData::class.java, vehicleDataObserver)
        observables.observe(Tires::class.java, tireStatusObserver)
    }

    private fun onDisposeObservers(observables: Observables) {
        observables.dispose(Doors::class.java, doorsStatusObserver)
        observables.dispose(Windows::class.java, windowsStatusObserver)
        observables.dispose(VehicleData::class.java, vehicleDataObserver)
        observables.dispose(Tires::class.java, tireStatusObserver)
    }

    /**
     * After clear the callback is null, so any late update is dropped.
     */
    private fun onDoorsStatusUpdated(doorStatus: Doors) {
        vehicleStatusCallback?.onDoorsUpdated(doorStatus)
    }

    private fun onWindowsStatusUpdated(windowStatus: Windows) {
        vehicleStatusCallback?.onWindowsUpdated(windowStatus)
    }

    private fun onVehicleDataUpdated(vehicleData: VehicleData) {
        vehicleStatusCallback?.onVehicleDataUpdated(vehicleData)
    }

    private fun onTiresStatusUpdated(tires: Tires) {
        vehicleStatusCallback?.onTiresUpdated(tires)
    }
}
