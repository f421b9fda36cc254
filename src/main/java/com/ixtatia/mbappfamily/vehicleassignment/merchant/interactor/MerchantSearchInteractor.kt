package com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor

import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError

/**
 * Finds the dealers around a place that the user names (a city, a postal code, an address).
 */
interface MerchantSearchInteractor {

    fun searchMerchants(place: String, callback: MerchantSearchCallback)

    interface MerchantSearchCallback {
        fun onMerchantsFound(merchants: List<Merchant>)
        fun onPlaceNotFound()
        fun onSearchFailed(error: ResponseError<out RequestError>?)
    }
}
