/*
 * Wraps callback-based location services as suspend functions that finish with an AppResult: the
 * fused location provider supplies the last known position or a single fresh fix, and a HERE
 * reverse-geocode request turns a Geolocation into an Address. Each method suspends in
 * suspendCancellableCoroutine and starts its request inside safeCall. It finishes either through
 * resumeError or through tryResume followed by completeResume, which delivers a value only while
 * the continuation is still active.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import android.annotation.SuppressLint
import android.os.Looper
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.Address
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.LocationUpdatesConfig
import com.ixtatia.ris.driverlog.android.interactor.datasource.BaseDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.device.LocationDeviceDatasource
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.mapToGeoCoordinate
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.resumeError
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.here.android.mpa.search.ErrorCode
import com.here.android.mpa.search.ReverseGeocodeRequest
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The opt-in is needed for tryResume and completeResume, which kotlinx.coroutines marks as
 * internal API.
 */
@OptIn(InternalCoroutinesApi::class)
class LocationDeviceDatasourceImpl(
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : BaseDatasource, LocationDeviceDatasource {

    @SuppressLint("MissingPermission")
    override suspend fun getLastUserLocation(): AppResult<Geolocation> =
        suspendCancellableCoroutine { continuation ->
            safeCall {
                // lastLocation returns the fix the provider already holds and starts no new
                // request, so the value can be null when none exists; the else branch turns that
                // into an error.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(
                    { location: android.location.Location? ->
                        if (location != null) {
                            // tryResume returns a token only if the continuation is still active,
                            // for example not cancelled, and completeResume then delivers the
                            // value; a callback arriving after cancellation is dropped.
                            continuation.tryResume(
                                AppResult.Success(
                                    Geolocation(
                                        location.latitude,
                                        location.longitude
                                    )
                                )
                            )?.let { token -> continuation.completeResume(token) }
                        } else {
                            continuation.resumeError()
                        }
                    }
                ).addOnFailureListener { continuation.resumeError() }
            }
        }

    @SuppressLint("MissingPermission")
    override suspend fun getUserLocationUpdates(locationUpdatesConfig: LocationUpdatesConfig): AppResult<Geolocation> =
        suspendCancellableCoroutine { continuation ->
            safeCall {
                // Callbacks run on the main looper, so onLocationResult and onLocationAvailability
                // execute on the main thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    LocationRequest.create().apply {
                        // interval is the rate the provider aims for, but numUpdates = 1 ends the
                        // request after the first fix, so the interval mostly bounds how soon that
                        // fix comes.
                        interval = locationUpdatesConfig.interval
                        numUpdates = 1
                        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    }, object : LocationCallback() {
                        init {
                            // Registered as the callback object is built, so cancelling the
                            // coroutine before any fix arrives removes the request and the
                            // provider stops calling this callback.
                            continuation.invokeOnCancellation {
                                fusedLocationProviderClient.removeLocationUpdates(this)
                            }
                        }

                        override fun onLocationResult(locationResult: LocationResult) {
                            locationResult?.lastLocation?.let {
                                // Updates are removed before resuming, so no further result
                                // reaches a continuation that is already done.
                                fusedLocationProviderClient.removeLocationUpdates(this)
                                continuation.tryResume(
                                    AppResult.Success(
                                        Geolocation(
                                            it.latitude,
                                            it.longitude
                                        )
                                    )
                                )?.let { token -> continuation.completeResume(token) }
                            }
                        }

                        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                            locationAvailability?.let {
                                // An unavailable location ends the wait with an error instead of
                                // suspending until a fix that may never come; the request is
                                // removed first.
                                if (!locationAvailability.isLocationAvailable) {
                                    fusedLocationProviderClient.removeLocationUpdates(this)
                                    continuation.resumeError()
                                }
                            }
                        }
                    }, Looper.getMainLooper()
                )
            }
        }

    override suspend fun getLocationAddressFromGeolocation(geolocation: Geolocation): AppResult<Address> =
        suspendCancellableCoroutine { continuation ->
            safeCall {
                ReverseGeocodeRequest(
                    geolocation.mapToGeoCoordinate()
                ).execute { location, errorCode ->
                    val locationAddress = location?.address
                    // Any code other than ErrorCode.NONE, or a response without an address, gives
                    // an error result, so a partial response is never turned into an Address.
                    if (errorCode != ErrorCode.NONE || locationAddress == null) {
                        continuation.resumeError()
                    } else {
                        // When the address has no city, its county is used instead; for example, a
                        // point with city null and county set gets the county name in the city
                        // slot.
                        continuation.tryResume(
                            AppResult.Success(
                                Address(
                                    locationAddress.street,
                                    locationAddress.houseNumber,
                                    locationAddress.city ?: locationAddress.county,
                                    locationAddress.postalCode,
                                    locationAddress.countryName
                                )
                            )
                        )?.let { token -> continuation.completeResume(token) }
                    }
                }
            }
        }
}
