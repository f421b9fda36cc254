package com.ixtatia.mbappfamily.menu.interactor

interface VehicleImageInteractor {
    /**
     * The encoded image of the vehicle, or of the placeholder when the vehicle has none.
     */
    suspend fun loadVehicleImage(finOrVin: String): ByteArray
}
