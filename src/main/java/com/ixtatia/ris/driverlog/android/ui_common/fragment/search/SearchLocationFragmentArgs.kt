/*
 * Carries the search screen's navigation arguments: an optional geolocation, an optional address
 * string and a first-result flag. It converts them to and from a Bundle. toBundle and fromBundle
 * must use the same keys, and fromBundle substitutes the constructor defaults for any key that is
 * missing.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import java.io.Serializable

data class SearchLocationFragmentArgs(
    val geolocation: Geolocation? = null,
    val addressString: String? = null,
    val showInputAsFirstResult: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Geolocation is stored as Parcelable or as Serializable depending on which interface its
        // class implements; if it implements neither, the key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(Geolocation::class.java)) {
            result.putParcelable("geolocation", this.geolocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Geolocation::class.java)) {
            result.putSerializable("geolocation", this.geolocation as Serializable?)
        }
        result.putString("addressString", this.addressString)
        result.putBoolean("showInputAsFirstResult", this.showInputAsFirstResult)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchLocationFragmentArgs {
            // Setting the class loader lets the bundle rebuild a Parcelable or Serializable
            // geolocation from this module's classes.
            bundle.classLoader = SearchLocationFragmentArgs::class.java.classLoader
            val geolocation: Geolocation? = if (bundle.containsKey("geolocation")) {
                // If Geolocation implements neither interface, a present key is rejected with an
                // exception rather than read.
                if (!Parcelable::class.java.isAssignableFrom(Geolocation::class.java)
                        && !Serializable::class.java.isAssignableFrom(Geolocation::class.java)) {
                    throw UnsupportedOperationException(Geolocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle["geolocation"] as Geolocation?
            } else null
            val addressString: String? = if (bundle.containsKey("addressString")) {
                bundle.getString("addressString")
            } else null
            val showInputAsFirstResult : Boolean = if (bundle.containsKey("showInputAsFirstResult")) {
                bundle.getBoolean("showInputAsFirstResult")
            } else false
            return SearchLocationFragmentArgs(geolocation, addressString, showInputAsFirstResult)
        }
    }
}
