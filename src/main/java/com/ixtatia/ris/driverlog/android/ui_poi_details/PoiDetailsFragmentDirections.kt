/*
 * Builds the NavDirections for the two navigation actions that leave the POI details fragment. One
 * goes to the search-location graph with an optional geolocation and address string; the other
 * goes to the map graph with an optional MapUserLocationEntity. Both action classes and the outer
 * constructor are private, so callers can only use the companion factories. Each getArguments
 * packs its values into a Bundle under fixed keys, which the destinations read.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.map.MapUserLocationEntity
import java.io.Serializable

class PoiDetailsFragmentDirections private constructor() {
  companion object {
    fun actionPoiDetailsFragmentToSearchLocationGraph(geolocation: Geolocation? = null,
        addressString: String? = null): NavDirections =
        ActionPoiDetailsFragmentToSearchLocationGraph(geolocation, addressString)

    fun actionPoiDetailsFragmentToMapGraph(mapUserLocationEntity: MapUserLocationEntity? = null):
        NavDirections = ActionPoiDetailsFragmentToMapGraph(mapUserLocationEntity)
  }

  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionPoiDetailsFragmentToSearchLocationGraph(
      val geolocation: Geolocation? = null,
      val addressString: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_poiDetailsFragment_to_searchLocationGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first at runtime; if Geolocation is neither Parcelable nor
      // Serializable, no geolocation key is written.
      if (Parcelable::class.java.isAssignableFrom(Geolocation::class.java)) {
        result.putParcelable("geolocation", this.geolocation as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(Geolocation::class.java)) {
        result.putSerializable("geolocation", this.geolocation as Serializable?)
      }
      // The address is always written, with a null value when no address was given.
      result.putString("addressString", this.addressString)
      return result
    }
  }

  private data class ActionPoiDetailsFragmentToMapGraph(
      val mapUserLocationEntity: MapUserLocationEntity? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_poiDetailsFragment_to_map_graph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Follows the same Parcelable-before-Serializable check; a null entity is stored as a null
      // value under the key.
      if (Parcelable::class.java.isAssignableFrom(MapUserLocationEntity::class.java)) {
        result.putParcelable("mapUserLocationEntity", this.mapUserLocationEntity as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(MapUserLocationEntity::class.java)) {
        result.putSerializable("mapUserLocationEntity", this.mapUserLocationEntity as
            Serializable?)
      }
      return result
    }
  }
}
