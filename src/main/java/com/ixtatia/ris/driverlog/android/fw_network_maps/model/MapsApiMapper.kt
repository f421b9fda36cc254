/*
 * Extension functions turn this package's Gson models into domain entities: address lookups become
 * HereMapsAddress, and both autosuggest shapes become SearchLocationResult through one shared
 * per-item mapper. Coordinate lists are read as latitude at index 0 and longitude at index 1, with
 * a different policy for missing positions in each path.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.model

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.map.HereMapResultType
import com.ixtatia.ris.driverlog.android.entities.poi.HereMapsAddress
import com.ixtatia.ris.driverlog.android.entities.poi.LocationAutoSuggestItem
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult

private const val UNKNOWN_LATITUDE = 0.0
private const val UNKNOWN_LONGITUDE = 0.0

fun ApiHereMapsLocation.mapToEntity(): HereMapsAddress {

    return HereMapsAddress(
        house = address.house,
        street = address.street,
        postalCode = address.postalCode,
        city = address.city,
        country = address.country,
        county = address.county,
        geolocation = position.mapToGeolocation()
    )
}

/**
 * A null list gives latitude and longitude 0.0; a non-null list needs at least two values, because
 * get(0) and get(1) throw on a shorter one.
 */
fun List<Double>?.mapToGeolocation(): Geolocation {
    return Geolocation(
        latitude = this?.get(0) ?: UNKNOWN_LATITUDE,
        longitude = this?.get(1) ?: UNKNOWN_LONGITUDE,
    )
}

fun ApiLocationAutoSuggestForQueryResult.mapToEntity():SearchLocationResult{
    return SearchLocationResult(resultItems = results.map { it.mapToEntity() })
}

fun ApiLocationAutoSuggestForQueryResultItem.mapToEntity(): LocationAutoSuggestItem {
    return LocationAutoSuggestItem(
        title = title,
        vicinity = vicinity,
        completion = completion,
        addressHref = addressHref,
        position = position.mapToGeolocationOrNull(),
        type = HereMapResultType.getType(type)
    )
}

/**
 * Unlike mapToGeolocation, any size other than two yields null: [48.1, 11.5] gives a Geolocation,
 * while null, [] or three values give null.
 */
fun List<Double>?.mapToGeolocationOrNull(): Geolocation? {
    return if (this == null || this.size != 2)
        null
    else
        Geolocation(latitude = this[0], longitude = this[1])
}

fun ApiLocationAutoSuggestForUrlResult.mapToEntity(): SearchLocationResult {
    return SearchLocationResult(resultItems = results.items.map { it.mapToEntity() })
}
