/*
 * Backs the screen that creates a new POI (poi is null) or edits or deletes an existing one. Form
 * state lives in LiveData seeded from the POI. Mediators derive the tolerance from a slider step,
 * enable saving once the required fields are filled, and combine geolocation and tolerance into
 * the map state. Location comes from the device, from the search screen or from reverse geocoding,
 * and each source writes geolocation and address. A save first runs unforced, and conflicts open
 * error dialogs whose positive button repeats the same save forced. Each save or delete call shows
 * progress first.
 */
package com.ixtatia.ris.driverlog.android.presentation.poi.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.map.MapGeoBoundingBox
import com.ixtatia.ris.driverlog.android.entities.map.MapUserLocationEntity
import com.ixtatia.ris.driverlog.android.entities.navigation.NavDirectionEntity
import com.ixtatia.ris.driverlog.android.entities.poi.CreatePoiData
import com.ixtatia.ris.driverlog.android.entities.poi.EditPoiData
import com.ixtatia.ris.driverlog.android.entities.poi.LocationUpdatesConfig
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.entities.poi.PoiType
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.CreatePoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.EditPoiUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetLocationAddressFromGeolocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLastLocationUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.GetUserLocationUpdatesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.addSources
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pause between storing the coachmark as shown and firing the permission check, in milliseconds.
 */
private const val SHOW_LOCATION_PROMPT_DELAY = 100L

private const val MINIMUM_SLIDER_VALUE = 200
private const val MAXIMUM_SLIDER_VALUE = 1000
private const val TOLERANCE_SLIDER_STEPS = 50

private const val MAP_ALPHA_FULL_VISIBLE = 1.0f
private const val MAP_ALPHA_HALF_VISIBLE = 0.5f

/**
 * Used by setMapGeoBoundingBox when tolerance has no value yet.
 */
private const val DEFAULT_TOLERANCE = 200

class PoiDetailsViewModel(
    val poi: Poi?,
    private val getLocationAddressFromGeolocationUseCase: GetLocationAddressFromGeolocationUseCase,
    private val getUserLastLocationUseCase: GetUserLastLocationUseCase,
    private val getUserLocationUpdatesUseCase: GetUserLocationUpdatesUseCase,
    private val editPoiUseCase: EditPoiUseCase,
    private val createPoiUseCase: CreatePoiUseCase,
    private val deletePoiUseCase: DeletePoiUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val editUserSettingsUseCase: EditUserSettingsUseCase
) : ToolbarViewModel() {

    /**
     * In this class it is fired only after the coachmark tutorial is closed and recorded.
     */
    val checkAccessCoarseLocationPermissionEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    /**
     * For a new POI, geolocation starts null, so the coachmark is requested as soon as
     * mapLocationData has an observer. It is also fired when the legal coachmark closes.
     */
    private val _showCoachmarkEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val showCoachmarkEvent: LiveData<Unit?> = _showCoachmarkEvent

    val saveButtonEnabled = MediatorLiveData<Boolean>()
    /**
     * Stays half visible until a location exists. setMapEnabled raises it to full, and any
     * non-null geolocation that reaches mapLocationData calls setMapEnabled.
     */
    val mapAlpha = MutableLiveData(if (poi == null) MAP_ALPHA_HALF_VISIBLE else MAP_ALPHA_FULL_VISIBLE)
    val address = MutableLiveData(poi?.address)
    val geolocation = MutableLiveData(poi?.geolocation)
    val type = MutableLiveData(poi?.type)
    val contact = MutableLiveData(poi?.contact)
    /**
     * Holds the slider position, not the tolerance. A POI with tolerance 450 gives (450 - 200) /
     * 50 = 5, and no POI gives step 0. Integer division rounds down, so 475 would come back as
     * step 5 and tolerance 450.
     */
    val toleranceStepValue = MutableLiveData(((poi?.tolerance ?: MIN_TOLERANCE_VALUE) - MIN_TOLERANCE_VALUE) / STEP_TOLERANCE_VALUE)
    val tolerance = MediatorLiveData<Int>().apply {
        addSource(toleranceStepValue) {
            // Inverse of the step formula: step 5 becomes 200 + 5 * 50 = 450. A null step falls
            // back to the minimum, 200.
            postValue(MIN_TOLERANCE_VALUE + (it ?: 0) * STEP_TOLERANCE_VALUE)
        }
    }
    /**
     * (1000 - 200) / 50 = 16 steps, so the slider spans tolerances from 200 to 1000.
     */
    private val _sliderSteps = MutableLiveData((MAX_TOLERANCE_VALUE - MIN_TOLERANCE_VALUE) / STEP_TOLERANCE_VALUE)
    val sliderSteps: LiveData<Int> = _sliderSteps

    /**
     * Only an existing POI can be deleted, so the toolbar action is shown only when one was passed
     * in.
     */
    private val _showDeletePoiToolbarAction = MutableLiveData(poi != null)
    val showDeletePoiToolbarAction: LiveData<Boolean> = _showDeletePoiToolbarAction

    /**
     * Starts true and is posted true again on every location update.
     */
    private val _requestAddressLayoutEvent = MutableLiveData(true)
    val requestAddressLayout: LiveData<Boolean> = _requestAddressLayoutEvent

    /**
     * Map state is built only from a non-null geolocation. The bounding box of the current value
     * is carried over into each new entity.
     */
    val mapLocationData = MediatorLiveData<MapUserLocationEntity>().apply {
        addSource(geolocation) {
            if (it == null) {
                _showCoachmarkEvent.call()
            } else {
                setMapEnabled()
                // Nothing is posted until tolerance has a value. Its mediator computes one only
                // while it is observed, which happens here once mapLocationData itself is
                // observed.
                tolerance.value?.let { currentTolerance ->
                    postValue(MapUserLocationEntity(value?.mapGeoBoundingBox, it, currentTolerance, true))
                }
            }
        }
        // Only the first tolerance value is taken over, later changes come with the geolocation
        addSource(tolerance) {
            // Runs only after geolocation is known. Until then, each tolerance change is skipped
            // and the source stays registered.
            geolocation.value?.let { geolocationValue ->
                it?.let { toleranceValue ->
                    val entity = MapUserLocationEntity(value?.mapGeoBoundingBox, geolocationValue, toleranceValue)
                    postValue(entity)
                    removeSource(tolerance)
                }
            }
        }
    }

    init {
        // Recomputed whenever address, type or contact changes. Geolocation and tolerance are not
        // sources, so they never change the button even though saving needs them.
        saveButtonEnabled.addSources(listOf(address, type, contact)) {
            checkSaveButtonEnabledState()
        }
    }

    private fun checkSaveButtonEnabledState() {
        saveButtonEnabled.postValue(
            when (type.value) {
                // Business POIs also need a contact, so with address and type set but contact
                // empty the button stays disabled. Other types ignore contact.
                PoiType.Business.id -> businessInformationProvided()
                else -> basicInformationProvided()
            }
        )
    }

    private fun businessInformationProvided(): Boolean = basicInformationProvided() && !contact.value.isNullOrEmpty()

    /**
     * A null or empty address counts as missing.
     */
    private fun basicInformationProvided(): Boolean = (address.value?.isNotEmpty() ?: false) && type.value != null

    /**
     * Nothing happens when permission is denied. When it is granted, two independent coroutines
     * start, and each applies its location and reverse-geocodes it into the address.
     */
    fun onRequestAccessFineLocationPermissionResult(granted: Boolean) {
        if (granted) {
            viewModelScope.launch {
                when (val result = getUserLastLocationUseCase()) {
                    is AppResult.Success -> {
                        // The last known location is used only when no location is set yet. The
                        // update result below is applied even when one already exists.
                        if (geolocation.value == null) {
                            updateLocation(result.value)
                            reverseGeocodeGeolocationToAddress(result.value)
                        }
                    }
                    is AppResult.Error -> Unit
                }
            }

            viewModelScope.launch {
                when (val result = getUserLocationUpdatesUseCase(locationUpdatesRequest)) {
                    is AppResult.Success -> {
                        updateLocation(result.value)
                        reverseGeocodeGeolocationToAddress(result.value)
                    }
                    is AppResult.Error -> Unit
                }
            }
        }
    }

    /**
     * Fills the address from the coordinates. A failure leaves the current address unchanged.
     */
    private fun reverseGeocodeGeolocationToAddress(geolocation: Geolocation) {
        viewModelScope.launch {
            when (val result = getLocationAddressFromGeolocationUseCase(geolocation)) {
                is AppResult.Success -> address.postValue(result.value)
                is AppResult.Error -> Unit
            }
        }
    }

    fun updateLocation(userLocation: Geolocation) {
        // Both values are posted, so observers see them only after the main thread handles the
        // posts.
        geolocation.postValue(userLocation)
        _requestAddressLayoutEvent.postValue(true)
    }

    fun onRadioButtonClicked(poiTypeId: Int) {
        type.postValue(poiTypeId)
    }

    fun setToleranceStep(toleranceValue: Int) {
        // Takes a slider step, not a tolerance; the tolerance follows through its mediator.
        toleranceStepValue.postValue(toleranceValue)
    }

    fun onSaveButtonClicked() {
        createOrEditPoi(false)
    }

    private fun createOrEditPoi(force: Boolean) {
        // An absent poi means create, otherwise edit by its id. Force is false on the first
        // attempt and true after the user accepts a conflict dialog.
        if (poi == null) createNewPoi(force) else editPoi(force)
    }

    private fun createNewPoi(force: Boolean) {
        // Returns without any navigation if type, tolerance, address or geolocation is null.
        // Contact is the only optional field.
        val data = CreatePoiData(
            contact = contact.value,
            type = type.value ?: return,
            tolerance = tolerance.value ?: return,
            address = address.value ?: return,
            geolocation = geolocation.value ?: return,
            forceAction = force
        )
        // Progress is shown only after the data is complete, so an early return leaves no progress
        // screen open.
        navigateTo(Screen.Progress.Show(true))
        viewModelScope.launch {
            when (val result = createPoiUseCase(data)) {
                is AppResult.Success -> navigateTo(Screen.PoiDetails.ForResult.Created)
                is AppResult.Error -> handleError(result.reason)
            }
        }
    }

    private fun editPoi(force: Boolean) {
        // Same checks as createNewPoi, with the POI id also required.
        val data = EditPoiData(
            id = poi?.id ?: return,
            contact = contact.value,
            type = type.value ?: return,
            tolerance = tolerance.value ?: return,
            address = address.value ?: return,
            geolocation = geolocation.value ?: return,
            forceAction = force
        )
        navigateTo(Screen.Progress.Show(true))
        viewModelScope.launch {
            when (val result = editPoiUseCase(data)) {
                is AppResult.Success -> navigateTo(Screen.PoiDetails.ForResult.Edited)
                is AppResult.Error -> handleError(result.reason)
            }
        }
    }

    /**
     * Conflict reasons open their error dialogs with progress still shown, and the dialog buttons
     * hide it. Any other reason shows the snackbar and hides progress here.
     */
    private fun handleError(reason: AppResult.Error.Reason) {
        when (reason) {
            is AppResult.Error.Reason.PoiSameName -> navigateTo(Screen.PoiDetails.Error.SameName)
            is AppResult.Error.Reason.PoiSameAddress -> navigateTo(Screen.PoiDetails.Error.SameAddress)
            is AppResult.Error.Reason.PoiNumberHomeAddresses -> {
                navigateTo(Screen.PoiDetails.Error.NumberHomeAddresses(reason.numHomes))
            }
            is AppResult.Error.Reason.PoiFirstWork -> {
                // The dialog gets the conflicting address and the id of the POI that holds it.
                navigateTo(Screen.PoiDetails.Error.FirstWork(reason.address, reason.existingId))
            }
            else -> {
                callRequestFailedSnackBar()
                navigateTo(Screen.Progress.Hide)
            }
        }
    }

    fun onPositiveButtonClicked() {
        navigateTo(Screen.Progress.Hide)
        // Hides the dialog's progress first; the forced save then shows progress again.
        createOrEditPoi(true)
    }

    fun onNegativeButtonClicked() = navigateTo(Screen.Progress.Hide)
    fun onNeutralButtonClicked() = navigateTo(Screen.Progress.Hide)

    fun onDeletePoiClicked() {
        navigateTo(Screen.PoiDetails.Delete)
    }

    fun onDeletePoiConfirmed() {
        // Without an existing POI there is nothing to delete, so the call does nothing.
        val poiId = poi?.id ?: return
        navigateTo(Screen.Progress.Show(true))
        viewModelScope.launch {
            when (deletePoiUseCase(poiId)) {
                is AppResult.Success -> navigateTo(Screen.PoiDetails.ForResult.Deleted)
                is AppResult.Error -> {
                    callRequestFailedSnackBar()
                    navigateTo(Screen.Progress.Hide)
                }
            }
        }
    }

    // Removes the existing first work address before saving this one
    fun onUpdateFirstWorkAddressConfirmed(existingId: Int?) {
        // A null id only closes progress; nothing is deleted or saved.
        if (existingId == null) {
            navigateTo(Screen.Progress.Hide)
        } else {
            navigateTo(Screen.Progress.Show(true))
            viewModelScope.launch {
                // After a successful delete, the save runs again unforced, so new conflicts can
                // still appear. A failed delete only hides progress, without a snackbar.
                when (deletePoiUseCase(existingId)) {
                    is AppResult.Success -> createOrEditPoi(false)
                    is AppResult.Error -> navigateTo(Screen.Progress.Hide)
                }
            }
        }
    }

    /**
     * Order matters here: the tutorial closes, the shown flag is stored, and only after the delay
     * is the permission check event fired.
     */
    fun onCoachmarkTutorialFinished() {
        navigateTo(Screen.CoachmarkTutorial.Close)
        viewModelScope.launch {
            editUserSettingsUseCase.editCoachmarkShown(HAS_SHOWN_LOCATION_USAGE_PREFERENCE_KEY)
            delay(SHOW_LOCATION_PROMPT_DELAY)
            checkAccessCoarseLocationPermissionEvent.call()
        }
    }

    fun getUserSettings(): UserSettings? {
        // Reads the cached settings synchronously; any error yields null.
        return when (val result = getUserSettingsUseCase.getCachedUserSettings()) {
            is AppResult.Success -> result.value
            is AppResult.Error -> null
        }
    }

    fun setMapGeoBoundingBox(mapGeoBoundingBox: MapGeoBoundingBox) {
        // Replaces only the bounding box and keeps the geolocation. Tolerance falls back to 200 if
        // unset, and the last flag is false, while the geolocation path passes true.
        val newValue = mapLocationData.value?.let {
            it.copy(mapGeoBoundingBox, it.geolocation, tolerance.value ?: DEFAULT_TOLERANCE, false)
        }
        mapLocationData.postValue(newValue)
    }

    fun openLocationSearch() {
        navigateTo(
            Screen.PoiDetails.SearchLocation(
                NavDirectionEntity.PoiDetailsToSearch(
                    geolocation.value,
                    address.value
                )
            )
        )
    }

    /**
     * Address and geolocation must both be present. With both, the address, location and map are
     * updated. A null address reports the error with no changes, and an address without
     * geolocation is posted but the error is still reported.
     */
    fun setSearchAddress(buildAddress: String?, geolocation: Geolocation?) {
        if (buildAddress != null) {
            address.postValue(buildAddress)
            if (geolocation != null) {
                updateLocation(geolocation)
                setMapEnabled()
                return
            }
        }
        onLocationAddressError()
    }

    fun setMapEnabled() {
        mapAlpha.postValue(MAP_ALPHA_FULL_VISIBLE)
    }

    fun onLocationAddressError() {
        navigateTo(Screen.PoiDetails.Error.AddressNotComplete)
    }

    fun showAdditionalPermissionDialog() {
        navigateTo(Screen.PoiDetails.PermissionDialog)
    }

    fun onCoachmarkLegalClosed() {
        _showCoachmarkEvent.call()
    }

    fun openCoachmarkDialog() {
        navigateTo(Screen.PoiDetails.CoachmarkTutorial)
    }

    /**
     * True only while no geolocation is set, for example for a new POI before any location
     * arrives.
     */
    fun userLocationShouldBeFetched(): Boolean = geolocation.value == null

    companion object {
        private const val MIN_TOLERANCE_VALUE = 200
        private const val MAX_TOLERANCE_VALUE = 1000
        private const val STEP_TOLERANCE_VALUE = 50
        private const val HAS_SHOWN_LOCATION_USAGE_PREFERENCE_KEY = "key.poi_details_coachmark_showed"
        /**
         * Passed to the location updates use case on each permission grant.
         */
        private val locationUpdatesRequest = LocationUpdatesConfig(500L)
    }
}
