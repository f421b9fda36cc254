package com.ixtatia.ris.driverlog.android.ui_archive_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.map.MapRouteEntity
import java.io.Serializable

/**
@property geolocation Default value is null
@property addressString Default value is null
@property showInputAsFirstResult true if we need show input as first result in list
Default value is true
 */
class ArchiveDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two directions are equal when all three arguments are equal.
   */
  private data class ActionArchiveDetailsFragmentToSearchLocationGraph(
    val geolocation: Geolocation? = null,
    val addressString: String? = null,
    val showInputAsFirstResult: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_archiveDetailsFragment_to_searchLocationGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable. If Geolocation is neither, the key is left out
      // of the bundle. A null geolocation is still stored under the key.
      if (Parcelable::class.java.isAssignableFrom(Geolocation::class.java)) {
        result.putParcelable("geolocation", this.geolocation as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(Geolocation::class.java)) {
        result.putSerializable("geolocation", this.geolocation as Serializable?)
      }
      // These keys are the argument names the destination reads, so a rename must be made on both
      // sides.
      result.putString("addressString", this.addressString)
      result.putBoolean("showInputAsFirstResult", this.showInputAsFirstResult)
      return result
    }
  }

  private data class ActionArchiveDetailsFragmentToMapGraph(
    val mapRouteEntity: MapRouteEntity? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_archiveDetailsFragment_to_map_graph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same choice as above: Parcelable first, then Serializable. Otherwise no mapRouteEntity
      // entry is written.
      if (Parcelable::class.java.isAssignableFrom(MapRouteEntity::class.java)) {
        result.putParcelable("mapRouteEntity", this.mapRouteEntity as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(MapRouteEntity::class.java)) {
        result.putSerializable("mapRouteEntity", this.mapRouteEntity as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
    @property geolocation Default value is null
    @property addressString Default value is null
    @property showInputAsFirstResult true if we need show input as first result in list
    Default value is true
     */
    fun actionArchiveDetailsFragmentToSearchLocationGraph(
      geolocation: Geolocation? = null,
      addressString: String? = null,
      showInputAsFirstResult: Boolean = true
    ): NavDirections =
        ActionArchiveDetailsFragmentToSearchLocationGraph(geolocation, addressString, showInputAsFirstResult)

    fun actionArchiveDetailsFragmentToMapGraph(mapRouteEntity: MapRouteEntity? = null): NavDirections =
        ActionArchiveDetailsFragmentToMapGraph(mapRouteEntity)
  }
}
