/*
 * Carries the two optional map entities as navigation arguments and converts them to and from a
 * Bundle. Both directions check at runtime whether each entity class is Parcelable or Serializable
 * and use the matching Bundle call. With no arguments at all the fragment gets nulls, because
 * every missing key becomes null.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixtatia.ris.driverlog.android.entities.map.MapRouteEntity
import com.ixtatia.ris.driverlog.android.entities.map.MapUserLocationEntity
import java.io.Serializable

/**
 * Both defaults are null, so MapFragmentArgs() is valid and describes a map with nothing drawn.
 */
data class MapFragmentArgs(
    val mapUserLocationEntity: MapUserLocationEntity? = null,
    val mapRouteEntity: MapRouteEntity? = null
) : NavArgs {
    /**
     * Parcelable wins when a class implements both interfaces, and a class implementing neither is
     * silently left out of the bundle. A null entity is still stored under its key.
     */
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MapUserLocationEntity::class.java)) {
            result.putParcelable("mapUserLocationEntity", this.mapUserLocationEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MapUserLocationEntity::class.java)) {
            result.putSerializable("mapUserLocationEntity",
                    this.mapUserLocationEntity as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MapRouteEntity::class.java)) {
            result.putParcelable("mapRouteEntity", this.mapRouteEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MapRouteEntity::class.java)) {
            result.putSerializable("mapRouteEntity", this.mapRouteEntity as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own entity classes.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __mapUserLocationEntity : MapUserLocationEntity?
            if (bundle.containsKey("mapUserLocationEntity")) {
                // A present key whose class is neither Parcelable nor Serializable throws, whereas
                // toBundle would simply have skipped it.
                if (Parcelable::class.java.isAssignableFrom(MapUserLocationEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapUserLocationEntity::class.java)) {
                    __mapUserLocationEntity = bundle.get("mapUserLocationEntity") as MapUserLocationEntity?
                } else {
                    throw UnsupportedOperationException(MapUserLocationEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Example: a bundle holding only "mapRouteEntity" yields args with a route and a
                // null user location.
                __mapUserLocationEntity = null
            }
            val __mapRouteEntity : MapRouteEntity?
            if (bundle.containsKey("mapRouteEntity")) {
                if (Parcelable::class.java.isAssignableFrom(MapRouteEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapRouteEntity::class.java)) {
                    __mapRouteEntity = bundle.get("mapRouteEntity") as MapRouteEntity?
                } else {
                    throw UnsupportedOperationException(MapRouteEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mapRouteEntity = null
            }
            return MapFragmentArgs(__mapUserLocationEntity, __mapRouteEntity)
        }
    }
}
