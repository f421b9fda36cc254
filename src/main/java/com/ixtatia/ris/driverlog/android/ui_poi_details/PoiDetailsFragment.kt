/*
 * Shows the editable details of a POI: type radio buttons, the searched address, a HERE map
 * preview with a tolerance circle, a tolerance slider and an optional delete menu action. All
 * observers and listeners are attached inside the HERE map init callback, so nothing is wired
 * until the engine reports whether it started. The PoiDetails, coachmark and search view models
 * are activity-scoped and shared with the host. Values flow from view-model LiveData into the
 * views, and user input goes back as view-model calls. A three-step coachmark tutorial is driven
 * by tap, back and done events, and dialog and permission results are routed to the matching
 * view-model callbacks.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CoachmarkTutorialEntity
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.map.MapGeoBoundingBox
import com.ixtatia.ris.driverlog.android.entities.map.MapUserLocationEntity
import com.ixtatia.ris.driverlog.android.entities.navigation.NavDirectionEntity
import com.ixtatia.ris.driverlog.android.entities.poi.PoiType
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.mapToBoundingBox
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.mapToEntity
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.mapToGeoCoordinate
import com.ixtatia.ris.driverlog.android.ui_common.utils.MapProvider
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.getPoiName
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.measureUserLocationGeoBoundingBox
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setMapCircle
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setOnSeekBarChangeListener
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setUserLocationMap
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setVisible
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.zoomInteractive
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.PERMISSION_REQUEST_ACCESS_FINE_LOCATION
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.hasAccessFineLocationPermission
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.requestAccessFineLocationPermission
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.wasPermissionGranted
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.toVisibleRect
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.AddressHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.ixtatia.ris.driverlog.android.ui_poi_details.databinding.FragmentPoiDetailsBinding
import com.here.android.mpa.mapping.MapView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Wait between scrolling to the top and opening the first coachmark step.
 */
private const val COACHMARK_TUTORIAL_DELAY = 250L
/**
 * Wait after starting a smooth scroll before a step measures its target's on-screen rect, so the
 * spotlight matches the scrolled position.
 */
private const val COACHMARK_TUTORIAL_SCROLL_DELAY = 250L
/**
 * Step indexes 0, 1 and 2 give the order of the tutorial; the tap and back handlers move between
 * steps by these values.
 */
private const val COACHMARK_TUTORIAL_INDEX_POI_TYPE = 0
private const val COACHMARK_TUTORIAL_INDEX_SEARCH_ADDRESS = 1
private const val COACHMARK_TUTORIAL_INDEX_TOLERANCE_PERIMETER = 2
/**
 * Delay before the tolerance observer is attached in setUserLocationMap.
 */
private const val MAP_ZOOM_DELAY = 500L

@Suppress("UnstableApiUsage")
class PoiDetailsFragment : BaseFragment<PoiDetailsViewModel, FragmentPoiDetailsBinding>(), DialogInteractor {

    /**
     * Activity-scoped, so this is the same PoiDetailsViewModel instance the host activity works
     * with.
     */
    override val viewModel by sharedViewModel<PoiDetailsViewModel>()
    override val viewModelVariableId: Int = BR.viewModel
    override val layoutId: Int = R.layout.fragment_poi_details
    private val coachmarkTutorialViewModel: CoachmarkTutorialViewModel by sharedViewModel()
    private val searchLocationViewModel: SearchLocationViewModel by sharedViewModel()

    /** The tolerance observer of the location drawn last; a redrawn location replaces it. */
    private var toleranceObserver: Observer<Int>? = null

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // The callback receives whether the map engine initialised; everything below runs only
        // inside it, so until it fires no observer is registered.
        MapHelper.initHereMaps(requireContext()) { isInitialized ->
            binding.poiDetailsContentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            viewModel.setTitle(getPoiName(requireContext(), viewModel.poi))
            // Prefers the entity's ready-made addressString and builds one from its address only
            // when that is null; a null entity passes buildAddress(null) and a null geolocation.
            searchLocationViewModel.searchEntity.observe(viewLifecycleOwner, Observer { searchEntity ->
                val addressString = searchEntity?.addressString ?: AddressHelper.buildAddress(searchEntity?.address)
                viewModel.setSearchAddress(addressString, searchEntity?.geolocation)
            })
            initToolbar()
            initCoachmarkTutorial()
            initLocationPermission()
            initMap(isInitialized)
            initSettingsContent()
            initPoiTypeDetailsClickListener()
            initToleranceSlider()
        }
    }

    private fun initToolbar() {
        viewModel.showDeletePoiToolbarAction.observe(viewLifecycleOwner, Observer {
            // The menu is offered only while the view model allows deletion; toggling this makes
            // the fragment's menu be rebuilt through onCreateOptionsMenu.
            setHasOptionsMenu(it)
        })
    }

    private fun initToleranceSlider() {
        // The slider position is forwarded as a tolerance step; the view model turns it into the
        // tolerance that drives the map circle.
        binding.poiDetailsCategorizationSlider.setOnSeekBarChangeListener(true) { position ->
            viewModel.setToleranceStep(position)
        }
    }

    private fun initPoiTypeDetailsClickListener() {
        // Also fires when initSettingsContent checks a button from the view model's type, so
        // onRadioButtonClicked can receive the current type back; any other id, such as -1 after a
        // cleared selection, is ignored.
        binding.poiDetailsTypeRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {

                binding.poiDetailTypeHome.id -> viewModel.onRadioButtonClicked(PoiType.Home.id)
                binding.poiDetailTypeWork.id -> viewModel.onRadioButtonClicked(PoiType.Work.id)
                binding.poiDetailTypeBusinessPartner.id -> viewModel.onRadioButtonClicked(PoiType.Business.id)
            }
        }
    }

    private fun initLocationPermission() {
        // With the permission already held, a grant is reported at once; otherwise the view model
        // shows its dialog, whose positive answer (LOCATION_PERMISSION) starts the system request.
        viewModel.checkAccessCoarseLocationPermissionEvent.observe(viewLifecycleOwner, {
            if (requireContext().hasAccessFineLocationPermission()) {
                viewModel.onRequestAccessFineLocationPermissionResult(true)
            } else {
                viewModel.showAdditionalPermissionDialog()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The engine and the map view are resumed here and paused in onPause, so the map does not
        // run in the background.
        MapHelper.resumeMapEngine()
        binding.poiDetailsMapView.onResume()
        // Re-reports a grant on every resume, but only while the permission is held and the view
        // model still needs a user location.
        if (requireContext().hasAccessFineLocationPermission() && viewModel.userLocationShouldBeFetched()) {
            viewModel.onRequestAccessFineLocationPermissionResult(true)
        }
    }

    override fun onPause() {
        super.onPause()
        MapHelper.pauseMapEngine()
        binding.poiDetailsMapView.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // request code of the fine location permission request
            PERMISSION_REQUEST_ACCESS_FINE_LOCATION -> {
                // The grant status is handed to the same callback used when the permission was
                // already present.
                val granted = grantResults.wasPermissionGranted()
                viewModel.onRequestAccessFineLocationPermissionResult(granted)
                MBLoggerKit.d("Access coarse location permission granted: $granted")
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initMap(isInitialized: Boolean) {
        // Clips the map to the layout's outline shape.
        binding.poiDetailsMapViewLayout.clipToOutline = true
        // When the engine failed to start only the hint is shown, and no map observer is attached.
        binding.poiDetailsMapNotAvailableHint.setVisible(!isInitialized)
        if (isInitialized) {
            val mapView = binding.poiDetailsMapView
            // An emission without a bounding box only measures one and hands it to the view model;
            // the map is drawn only from an emission that carries a box.
            viewModel.mapLocationData.observe(viewLifecycleOwner, Observer { geoLocation ->
                val mapBoundingBox = geoLocation.mapGeoBoundingBox
                if (mapBoundingBox != null) {
                    // The map is drawn the first time, when it has no map yet, or when the entity
                    // asks for a forced update; other emissions leave the camera alone.
                    if (mapView.map == null || geoLocation.forceUpdate) {
                        setUserLocationMap(mapView, geoLocation, mapBoundingBox)
                    }
                } else {
                    val boundingBox = mapView.measureUserLocationGeoBoundingBox(geoLocation)
                    viewModel.setMapGeoBoundingBox(boundingBox.mapToEntity())
                }
                // The click target is reset on every emission, so navigation always carries the
                // latest location entity.
                setOnMapClickListener(geoLocation)
            })
        }
    }

    private fun setUserLocationMap(
        mapView: MapView,
        mapUserLocationEntity: MapUserLocationEntity,
        geoBoundingBox: MapGeoBoundingBox
    ) {
        // Moves the camera to the geolocation inside the box, then centres the circle on the box
        // centre with the entity's radius.
        mapView.setUserLocationMap(
            mapUserLocationEntity.geolocation.mapToGeoCoordinate(),
            geoBoundingBox.mapToBoundingBox()
        )
        mapView.setMapCircle(geoBoundingBox.mapToBoundingBox().center, mapUserLocationEntity.radius)
        // The tolerance observer is attached only after 500 ms, so the first circle is drawn from
        // the entity's own radius. From then on each tolerance value re-measures the box with that
        // radius, moves the circle, zooms and writes the new box back to the view model. The
        // observer of an earlier location is removed first.
        mapView.postDelayed({
            // The view may be gone by the time the delay ends; the callback then returns without
            // observing anything.
            val owner = viewLifecycleOwnerLiveData.value ?: return@postDelayed
            toleranceObserver?.let { viewModel.tolerance.removeObserver(it) }
            viewModel.tolerance.observe(owner, Observer<Int> { tolerance ->
                val newUserBoundingBox = mapView.measureUserLocationGeoBoundingBox(
                    mapUserLocationEntity.copy(radius = tolerance)
                )
                MapProvider.adjustMapCircle(newUserBoundingBox.center, tolerance)
                mapView.zoomInteractive(newUserBoundingBox)
                viewModel.setMapGeoBoundingBox(newUserBoundingBox.mapToEntity())
            }.also { toleranceObserver = it })
        }, MAP_ZOOM_DELAY)
    }

    private fun setOnMapClickListener(mapUserLocationEntity: MapUserLocationEntity) {
        // Tapping the map tile opens the map screen with the entity captured at the last emission.
        binding.poiDetailsMapViewClickTile.setOnClickListener {
            viewModel.navigateTo(
                Screen.PoiDetails.Map(NavDirectionEntity.PoiDetailsToMap(mapUserLocationEntity))
            )
        }
    }

    private fun initSettingsContent() {
        viewModel.type.observe(viewLifecycleOwner, Observer {
            // A type id matching none of the three POI types maps to -1, which clears the
            // selection.
            binding.poiDetailsTypeRadioGroup.check(
                when {
                    it == PoiType.Home.id -> binding.poiDetailTypeHome.id
                    it == PoiType.Work.id -> binding.poiDetailTypeWork.id
                    it == PoiType.Business.id -> binding.poiDetailTypeBusinessPartner.id
                    else -> -1
                }
            )
        })
    }

    private fun initCoachmarkTutorial() {
        // With no user settings nothing happens; once the tutorial has been shown, the flow skips
        // straight to the location permission check.
        viewModel.showCoachmarkEvent.observe(viewLifecycleOwner, {
            viewModel.getUserSettings()?.let { userSettings ->
                if (!userSettings.tutorialSettings.poiDetailsShown) {
                    showCoachmarkTutorial()
                } else {
                    viewModel.checkAccessCoarseLocationPermissionEvent.call()
                }
            }
        })
    }

    private fun showCoachmarkTutorial() {
        // Resets the coachmark state before the step handlers are registered.
        coachmarkTutorialViewModel.clearAll()
        // When the legal screen opens, the content scrolls back to the top.
        coachmarkTutorialViewModel.showLegalEvent.observe(viewLifecycleOwner, {
            binding.poiDetailsScrollView.scrollTo(0, 0)
        })
        // A tap advances the tutorial: step 0 goes to 1, step 1 goes to 2, and step 2 finishes it;
        // other indexes are ignored.
        coachmarkTutorialViewModel.onScreenTaped.observe(viewLifecycleOwner, {
            when (it) {
                COACHMARK_TUTORIAL_INDEX_POI_TYPE -> {
                    showCoachmarkTutorialSearchAddress()
                }
                COACHMARK_TUTORIAL_INDEX_SEARCH_ADDRESS -> {
                    showCoachmarkTutorialTolerancePerimeter()
                }
                COACHMARK_TUTORIAL_INDEX_TOLERANCE_PERIMETER -> {
                    onCoachmarkTutorialFinished()
                }
            }
        })
        // Back moves one step back: from 2 to 1, and from 1 the tutorial restarts at step 0; back
        // on step 0 does nothing.
        coachmarkTutorialViewModel.onBackClicked.observe(viewLifecycleOwner, {
            when (it) {
                COACHMARK_TUTORIAL_INDEX_TOLERANCE_PERIMETER -> {
                    showCoachmarkTutorialSearchAddress()
                }
                COACHMARK_TUTORIAL_INDEX_SEARCH_ADDRESS -> {
                    startTutorialProcess()
                }
            }
        })
        // Done ends the tutorial the same way as a tap on the last step.
        coachmarkTutorialViewModel.onDoneClicked.observe(viewLifecycleOwner, {
            onCoachmarkTutorialFinished()
        })
        startTutorialProcess()
    }

    private fun startTutorialProcess() {
        // Clears the overlay and scrolls to the top first, so step 0 measures the Work button at
        // its resting position after the delay.
        coachmarkTutorialViewModel.clearScreen()
        binding.poiDetailsScrollView.smoothScrollTo(0, 0)
        android.os.Handler().postDelayed({
            viewModel.openCoachmarkDialog()
            showCoachmarkTutorialPoiType()
        }, COACHMARK_TUTORIAL_DELAY)
    }

    private fun onCoachmarkTutorialFinished() {
        // Scrolls to the top before the view model records the end of the tutorial.
        binding.poiDetailsScrollView.smoothScrollTo(0, 0)
        viewModel.onCoachmarkTutorialFinished()
    }

    private fun showCoachmarkTutorialPoiType() {
        coachmarkTutorialViewModel.clearScreen()
        coachmarkTutorialViewModel.setStep(
            CoachmarkTutorialEntity(
                visibleRect = Rect().also { binding.poiDetailTypeWork.getGlobalVisibleRect(it) }.toVisibleRect(),
                title = getString(R.string.tutorial_poi_type_title),
                text = getString(R.string.tutorial_poi_type_text),
                stepIndex = COACHMARK_TUTORIAL_INDEX_POI_TYPE,
                cornerStyle = CornerStyle.EDGE
            )
        )
    }

    private fun showCoachmarkTutorialSearchAddress() {
        coachmarkTutorialViewModel.clearScreen()
        // The scroll offset is the address layout's top plus the input layout's bottom, e.g. top
        // 600 and bottom 120 scroll to y 720.
        binding.poiDetailsScrollView.smoothScrollTo(
            0,
            binding.poiDetailsMapAddressLayout.top + binding.poiDetailsAddressInputLayout.bottom
        )
        android.os.Handler().postDelayed({
            coachmarkTutorialViewModel.setStep(
                CoachmarkTutorialEntity(
                    visibleRect = Rect().also { binding.poiDetailsAddressInput.getGlobalVisibleRect(it) }.toVisibleRect(),
                    title = getString(R.string.tutorial_poi_address_search_title),
                    text = getString(R.string.tutorial_poi_address_search_text),
                    stepIndex = COACHMARK_TUTORIAL_INDEX_SEARCH_ADDRESS,
                    cornerStyle = CornerStyle.ROUND
                )
            )
        }, COACHMARK_TUTORIAL_SCROLL_DELAY)
    }

    private fun showCoachmarkTutorialTolerancePerimeter() {
        coachmarkTutorialViewModel.clearScreen()
        // Scrolls so that the perimeter layout's bottom is the scroll offset before its rect is
        // measured.
        binding.poiDetailsScrollView.smoothScrollTo(0, binding.poiDetailsPerimeterLayout.bottom)
        android.os.Handler().postDelayed({
            coachmarkTutorialViewModel.setStep(
                CoachmarkTutorialEntity(
                    visibleRect = Rect().also { binding.poiDetailsPerimeterLayout.getGlobalVisibleRect(it) }.toVisibleRect(),
                    doneButtonVisible = true,
                    title = getString(R.string.tutorial_poi_perimeter_title),
                    text = getString(R.string.tutorial_poi_perimeter_text),
                    stepIndex = COACHMARK_TUTORIAL_INDEX_TOLERANCE_PERIMETER,
                    cornerStyle = CornerStyle.EDGE
                )
            )
        }, COACHMARK_TUTORIAL_SCROLL_DELAY)
    }

    // result codes: 1000 positive, 1001 negative, 1002 neutral button
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The first four dialogs share one mapping of positive, negative and neutral answers to
        // view-model calls.
        when (requestCode) {
            DialogRequestCode.POI_ADDRESS_NOT_COMPLETE,
            DialogRequestCode.POI_SAME_NAME,
            DialogRequestCode.POI_SAME_ADDRESS,
            DialogRequestCode.POI_NUMBER_HOME_ADDRESSES -> {
                when (resultCode) {
                    DialogResultCode.POSITIVE -> {
                        viewModel.onPositiveButtonClicked()
                    }
                    DialogResultCode.NEGATIVE -> {
                        viewModel.onNegativeButtonClicked()
                    }
                    DialogResultCode.NEUTRAL -> {
                        viewModel.onNeutralButtonClicked()
                    }
                    else -> return
                }.checkAllMatched
            }
            DialogRequestCode.POI_DELETE -> {
                // Deletion runs only on a positive answer; every other answer leaves the POI in
                // place.
                if (resultCode == DialogResultCode.POSITIVE) {
                    viewModel.onDeletePoiConfirmed()
                }
            }
            DialogRequestCode.POI_FIRST_WORK -> {
                when (resultCode) {
                    DialogResultCode.POSITIVE -> {
                        // The existing work POI id comes from the dialog data extra; a missing
                        // extra or a different data type gives a null id.
                        val id =
                            (data?.getSerializableExtra("key.dialog_data") as? DialogData.TypeText.PoiErrorFirstWork)?.existingId
                        viewModel.onUpdateFirstWorkAddressConfirmed(id)
                    }
                    // A neutral answer to this dialog is ignored.
                    DialogResultCode.NEGATIVE -> {
                        viewModel.onNegativeButtonClicked()
                    }
                }
            }
            DialogRequestCode.LOCATION_PERMISSION -> {
                // A positive answer starts the system request, whose result arrives in
                // onRequestPermissionsResult under the same request code.
                if (resultCode == DialogResultCode.POSITIVE) {
                    requestAccessFineLocationPermission(
                        PERMISSION_REQUEST_ACCESS_FINE_LOCATION
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs only after showDeletePoiToolbarAction has enabled the options menu.
        inflater.inflate(R.menu.poi_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true, so the click is marked handled and is not passed on.
            R.id.action_delete_poi -> {
                viewModel.onDeletePoiClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
