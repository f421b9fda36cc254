/*
 * Stand-in for the merchant (dealer) search API of the MBCarKit car backend (outside code, no
 * source here): the merchants that code adds, each at its place, found around a position.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MerchantService internal constructor() {

    private class Placed(val merchant: Merchant, val latitude: Double, val longitude: Double)

    private val merchants = ArrayList<Placed>()

    /** A merchant at its position. */
    @Synchronized
    fun addMerchant(merchant: Merchant, latitude: Double, longitude: Double) {
        merchants += Placed(merchant, latitude, longitude)
    }

    /** The merchant added under [id], null for none. */
    @Synchronized
    internal fun merchant(id: String?): Merchant? = merchants.firstOrNull { it.merchant.id == id }?.merchant

    /**
     * The merchants within [radiusKm] of the position, the nearest first; only those of
     * [countryCode] when one is given. Fails with 401 without a token.
     */
    fun fetchMerchants(
        token: String,
        latitude: Double,
        longitude: Double,
        radiusKm: Double,
        countryCode: String?
    ): FutureTask<List<Merchant>, ResponseError<out RequestError>> {
        val task = TaskObject<List<Merchant>, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
            return task.futureTask()
        }
        val found = synchronized(this) {
            merchants.map { it to distanceKm(latitude, longitude, it.latitude, it.longitude) }
                .filter { (placed, distance) ->
                    distance <= radiusKm && (countryCode == null || placed.merchant.address?.countryCode.equals(countryCode, true))
                }
                .sortedBy { it.second }
                .map { it.first.merchant }
        }
        task.complete(found)
        return task.futureTask()
    }

    @Synchronized
    internal fun clear() = merchants.clear()

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return EARTH_RADIUS_KM * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private companion object {
        const val EARTH_RADIUS_KM = 6371.0
    }
}
