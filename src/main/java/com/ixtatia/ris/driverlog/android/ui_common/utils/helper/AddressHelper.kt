/*
 * Formats an Address as one comma-separated line of street, zip plus city, and country, dropping
 * blank parts.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import android.content.Context
import com.ixtatia.ris.driverlog.android.entities.general.Address
import com.ixtatia.ris.driverlog.android.ui_common.R

object AddressHelper {

    /**
     * Returns null only when address is null and emptyIfAddressNull is true. If the flag is false
     * or null, a null address yields just the default_country string. Parts inside street and city
     * are joined with the placeholder_space resource.
     */
    fun buildAddress(context: Context, address: Address?, emptyIfAddressNull: Boolean? = true): String? {
        if (address == null && emptyIfAddressNull == true) {
            return null
        }
        val country = address?.country ?: context.getString(R.string.default_country)
        val space = context.getString(R.string.placeholder_space)
        val street = listOfNotNull(address?.street, address?.streetNumber).joinToString(space)
        val city = listOfNotNull(address?.zipCode, address?.city).joinToString(space)

        return listOf(street, city, country)
                .filter { value -> value.isNotBlank() }
                .joinToString()
    }

    /**
     * Joins with a literal space, has no default country and never returns null. A null address
     * gives an empty string.
     */
    fun buildAddress(address: Address?): String {
        val street = listOfNotNull(address?.street, address?.streetNumber).joinToString(" ")
        val city = listOfNotNull(address?.zipCode, address?.city).joinToString(" ")

        return listOfNotNull(street, city, address?.country)
                .filter { value -> value.isNotBlank() }
                .joinToString()
    }
}
