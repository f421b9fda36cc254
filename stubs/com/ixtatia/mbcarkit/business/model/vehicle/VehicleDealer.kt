/*
 * Stand-in for the preferred dealers of a vehicle in the MBCarKit car backend (outside code, no
 * source here): a dealer by its merchant id in a role, with the merchant's data when the backend
 * knows it.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

import com.ixtatia.mbcarkit.business.model.merchants.Merchant

enum class DealerRole {
    SALES,
    SERVICE,
    UNKNOWN
}

data class VehicleDealer(
    val merchantId: String?,
    val role: DealerRole,
    val merchant: Merchant? = null
)
