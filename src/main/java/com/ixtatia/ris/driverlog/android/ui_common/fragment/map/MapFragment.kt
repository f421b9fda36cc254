/*
 * Shows a HERE map full screen for a user location and/or a route passed in through navigation
 * arguments. The map helper is initialised first, and its callback either shows a hint or sets up
 * the map view and draws each argument that is present. The resume and pause overrides forward the
 * lifecycle to both the map engine and the map view.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.map

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.ixtatia.ris.driverlog.android.presentation.map.MapViewModel
import com.ixtatia.ris.driverlog.android.ui_common.BR
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.FragmentMapBinding
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.ensureMapInitialized
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setAllGesturesEnabled
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setMapCircle
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setMapRoute
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setRoundTrip
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setUserLocationMap
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setVisible
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.here.android.mpa.common.CopyrightLogoPosition
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : BaseFragment<MapViewModel, FragmentMapBinding>() {

    override val viewModelVariableId = BR.viewModel

    override val layoutId = R.layout.fragment_map

    override val viewModel: MapViewModel by viewModel()

    /**
     * Read lazily from the fragment's arguments, so either entity may be null.
     */
    private val mapFragmentArgs by navArgs<MapFragmentArgs>()

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // Always true here, and every map extension call below receives the same flag.
        val isFullscreen = true
        // When the callback flag is false, only the not-available hint shows and the map is left
        // unconfigured.
        MapHelper.initHereMaps(requireContext()) { isHereMapInsideGermany ->
            binding.mapNotAvailableHint.setVisible(!isHereMapInsideGermany)
            if (isHereMapInsideGermany) {
                binding.mapView.apply {
                    ensureMapInitialized(isFullscreen)
                    setCopyrightLogoPosition(CopyrightLogoPosition.BOTTOM_LEFT)
                    // Location and route are handled independently, so when both are passed the
                    // route is drawn at once and the location overlay follows after the delay.
                    mapFragmentArgs.mapUserLocationEntity?.let {
                        val geoCoordinate = it.geolocation.mapToGeoCoordinate()
                        // Delayed so the map view has its final height and width
                        postDelayed({
                            // The box comes from the centre, the radius and the view's pixel size,
                            // so the same radius can give different boxes on different screens.
                            val geoBox = MapHelper.getUserLocationGeoBoundingBox(geoCoordinate, it.radius, height, width)
                            setUserLocationMap(geoCoordinate, geoBox, isFullscreen)
                            setMapCircle(geoCoordinate, it.radius, isFullscreen)
                            setAllGesturesEnabled(true)
                        }, 250L)
                    }
                    mapFragmentArgs.mapRouteEntity?.let {
                        if (MapHelper.isRoundTrip(it)) {
                            setRoundTrip(it, isFullscreen)
                        } else {
                            setMapRoute(it, isFullscreen)
                        }
                        // Gestures are enabled only inside these branches, so with neither
                        // argument the map keeps whatever ensureMapInitialized set.
                        setAllGesturesEnabled(true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MapHelper.resumeMapEngine()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // This mirrors onResume, so the engine and the view are always paused and resumed
        // together.
        MapHelper.pauseMapEngine()
        binding.mapView.onPause()
    }
}
