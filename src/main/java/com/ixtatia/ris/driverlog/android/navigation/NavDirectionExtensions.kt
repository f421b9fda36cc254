/*
 * Turns an app-level navigation entity into the Navigation component's NavDirections by picking
 * the generated action that fits its subtype and passing that subtype's fields as arguments.
 */
package com.ixtatia.ris.driverlog.android.navigation

import androidx.navigation.NavDirections

import com.ixtatia.ris.driverlog.android.entities.navigation.NavDirectionEntity
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsFragmentDirections
import com.ixtatia.ris.driverlog.android.ui_poi_details.PoiDetailsFragmentDirections

/**
 * Only the archive details search passes showInputAsFirstResult. Any other subtype throws
 * IllegalArgumentException at run time, so a new subtype needs its own branch here.
 */
fun NavDirectionEntity.toNavAction(): NavDirections = when (this) {
    is NavDirectionEntity.ArchiveDetailsToMap ->
        ArchiveDetailsFragmentDirections.actionArchiveDetailsFragmentToMapGraph(mapRouteEntity)
    is NavDirectionEntity.ArchiveDetailsToSearch ->
        ArchiveDetailsFragmentDirections.actionArchiveDetailsFragmentToSearchLocationGraph(
            geolocation,
            address,
            showInputAsFirstResult
        )
    is NavDirectionEntity.PoiDetailsToMap ->
        PoiDetailsFragmentDirections.actionPoiDetailsFragmentToMapGraph(mapUserLocationEntity)
    is NavDirectionEntity.PoiDetailsToSearch ->
        PoiDetailsFragmentDirections.actionPoiDetailsFragmentToSearchLocationGraph(
            geolocation,
            address
        )
    else -> throw IllegalArgumentException("NavDirectionEntity does not match to a NavDirection")
}
