/*
 * A vehicle image is either a placeholder, none, or raw image bytes.
 */
package com.ixtatia.ris.driverlog.android.entities.vehicle

sealed class LogbookVehicleImage {
     object PlaceHolder: LogbookVehicleImage()
     object None: LogbookVehicleImage()
     class Image(val image: ByteArray): LogbookVehicleImage()
}
