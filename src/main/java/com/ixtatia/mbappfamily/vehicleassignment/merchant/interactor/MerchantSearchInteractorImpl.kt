/*
 * Resolves a typed place to one address, then asks the merchant service for the dealers around it
 * and reports through the three callback methods. searchMerchants picks the geocoder API by system
 * version, and only the first geocoder match is used. Both paths end in onPlace, which turns a
 * missing address into onPlaceNotFound and otherwise goes on to searchAround. In the older path
 * the callbacks run on the thread started here, not on the caller's thread.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbcarkit.business.MerchantService
import com.ixtatia.mbnetworkkit.token.TokenProvider
import kotlin.concurrent.thread

/**
 * The geocoder turns the place into a position; the merchants within [RADIUS_KM] of it come from the
 * merchant service, in the place's country (the user's when the geocoder names none).
 */
class MerchantSearchInteractorImpl(
    private val geocoder: Geocoder,
    private val tokenProvider: TokenProvider,
    private val merchantService: MerchantService,
    private val localeProvider: () -> UserLocaleSettings
) : MerchantSearchInteractor {

    override fun searchMerchants(place: String, callback: MerchantSearchInteractor.MerchantSearchCallback) {
        // From API 33 the geocoder answers through a listener; its errors count as a place that
        // was not found, not as a failed search.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(place, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = onPlace(addresses.firstOrNull(), callback)

                override fun onError(errorMessage: String?) = callback.onPlaceNotFound()
            })
        } else {
            // Older systems only look the place up blocking, so off the main thread.
            thread {
                // runCatching swallows any exception from the blocking lookup, so an exception and
                // an empty answer both end as onPlaceNotFound.
                @Suppress("DEPRECATION")
                val address = runCatching { geocoder.getFromLocationName(place, 1) }.getOrNull()?.firstOrNull()
                onPlace(address, callback)
            }
        }
    }

    private fun onPlace(address: Address?, callback: MerchantSearchInteractor.MerchantSearchCallback) =
        if (address == null) callback.onPlaceNotFound() else searchAround(address, callback)

    private fun searchAround(address: Address, callback: MerchantSearchInteractor.MerchantSearchCallback) {
        // When the geocoder gives no country code for the place, the country of the user's locale
        // settings is used.
        val countryCode = address.countryCode ?: localeProvider().countryCode
        // The request runs with a token from the token provider; a result goes to
        // onMerchantsFound, and a failure goes with its error to onSearchFailed.
        tokenProvider.executeOrResponseError { token ->
            merchantService.fetchMerchants(token, address.latitude, address.longitude, RADIUS_KM, countryCode)
        }
            .onComplete { callback.onMerchantsFound(it) }
            .onFailure { callback.onSearchFailed(it) }
    }

    private companion object {
        /**
         * The search radius, passed to the service as it is, together with the address's latitude
         * and longitude.
         */
        const val RADIUS_KM = 50.0
    }
}
