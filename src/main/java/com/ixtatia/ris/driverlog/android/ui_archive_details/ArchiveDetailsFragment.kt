/*
 * Shows the details of an archived trip: a date title, departure and arrival time with mileage,
 * distance and duration, a static route map, a trip type selector, a note input and the trip's
 * lock state. All wiring waits for the map engine's init callback. That callback then observes the
 * trip details, whose every non-null emission redraws all sections. It also observes the search
 * location view model and pushes the chosen address and geolocation back into the details view
 * model. Both view models come from Koin's sharedViewModel, so they are shared with other screens
 * of the hosting activity. The map engine is resumed and paused with the fragment, and dialog
 * results are routed to the view model by request code.
 */
package com.ixtatia.ris.driverlog.android.ui_archive_details

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixtatia.mbappfamily.utils.extensions.showKeyboard
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.navigation.NavDirectionEntity
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel
import com.ixtatia.ris.driverlog.android.ui_archive_details.databinding.FragmentArchiveDetailsBinding
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setDistanceText
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setDurationText
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setDurationUnitText
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setIsEditableBackground
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setLockedInformation
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.ensureMapInitialized
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setAllGesturesEnabled
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setMapRoute
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setRoundTrip
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setVisible
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.AddressHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper.Format
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ArchiveDetailsFragment : BaseFragment<ArchiveDetailsViewModel, FragmentArchiveDetailsBinding>(), DialogInteractor {

    override val viewModel: ArchiveDetailsViewModel by sharedViewModel()
    override val viewModelVariableId: Int = BR.viewModel
    override val layoutId: Int = R.layout.fragment_archive_details
    internal val searchLocationViewModel: SearchLocationViewModel by sharedViewModel()

    /**
     * Maps segment button ids to trip types; an id outside the three known buttons throws
     * IllegalArgumentException.
     */
    private val onTripTypeChangeListener = object : MBSegmentGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: View, radioButton: View, isChecked: Boolean, id: Int) {
            // Events with isChecked false are ignored, so only a button that becomes checked
            // reaches the view model.
            if (isChecked) {
                viewModel.onTripTypeChanged(
                    tripeType = when (id) {
                        R.id.trip_details_type_private -> TripType.PRIVATE
                        R.id.trip_details_type_business -> TripType.BUSINESS
                        R.id.trip_details_type_commute -> TripType.COMMUTE
                        else -> throw IllegalArgumentException()
                    }
                )
            }
        }
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // Binding setup, both observers and the note input are set up only inside this callback.
        // If mapInitialized is false, the trip data is still shown but the map is replaced by a
        // hint.
        MapHelper.initHereMaps(requireContext()) { mapInitialized ->

            binding.apply {
                // Clips the map view to its container's outline so the map stays within the
                // container's shape.
                tripDetailsMapViewLayout.clipToOutline = true
                initTripType()
            }

            // Null trips are skipped, and each new trip re-applies title, extra data, map and
            // editability together.
            viewModel.tripDetails.observe(viewLifecycleOwner) { trip ->
                trip?.let {
                    setTitle(trip)
                    setExtraTripData(trip)
                    setMapData(trip, mapInitialized)
                    setEditable(trip)
                }
            }

            // Address choice: a structured address is formatted by AddressHelper, falling back to
            // addressString when that returns null. Without a structured address, addressString is
            // used. A null entity clears both the address and the geolocation.
            searchLocationViewModel.searchEntity.observe(viewLifecycleOwner) { searchEntity ->
                viewModel.setAddress(
                    searchAddress = searchEntity?.address?.let {
                        AddressHelper.buildAddress(requireContext(), it, true) ?: searchEntity.addressString
                    } ?: searchEntity?.addressString
                )
                viewModel.setGeolocation(searchEntity?.geolocation)
            }

            initNoteTextInput()
        }
    }

    /**
     * Sets up listeners on the note text input, so scrolling the scroll view works while the note input is focused.
     */
    internal fun initNoteTextInput() {
        requireContext().run {
            // On focus the top padding grows by this amount, and on focus loss it shrinks by the
            // same amount, so a focus then blur returns to the original padding.
            val focusPaddingShift = resources.getDimension(R.dimen.space_1).toInt()
            binding.apply {
                tripDetailsNoteInput.apply {
                    onFocusChangeListener = object : View.OnFocusChangeListener {
                        override fun onFocusChange(view: View?, hasFocus: Boolean) {
                            // The clear text icon is offered only while the note is focused.
                            tripDetailsNoteInputLayout.endIconMode = if (hasFocus) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
                            view?.apply {
                                if (hasFocus) { setPadding(paddingStart, paddingTop + focusPaddingShift, paddingRight, paddingBottom) }
                                else { setPadding(paddingStart, paddingTop - focusPaddingShift, paddingRight, paddingBottom) }
                            }
                        }
                    }
                    // Stops the nested scroll view from intercepting this touch stream so the note
                    // input handles the drag itself. Returning false lets the edit text still
                    // process the touch normally.
                    setOnTouchListener { _, _ ->
                        tripDetailsNestedScrollView.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                }
                // Tapping the surrounding layout, not just the text field, focuses the note and
                // opens the keyboard.
                tripDetailsNoteInputLayout.setOnClickListener {
                    tripDetailsNoteInput.apply {
                        requestFocus()
                        showKeyboard()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared map engine and this map view are resumed together and paused together in
        // onPause, matching the fragment lifecycle.
        MapHelper.resumeMapEngine()
        binding.tripDetailsMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        MapHelper.pauseMapEngine()
        binding.tripDetailsMapView.onPause()
    }

    internal fun setEditable(trip: Trip) {
        binding.apply {
            // Editing is enabled only for unlocked trips.
            setVariable(BR.isEditable, !trip.isLocked)
            setVariable(BR.isIncompleteTrip, trip.isApiOrPartiallyIncomplete)
            // Applies the new binding variables immediately, before the locked information view is
            // styled from the same trip.
            executePendingBindings()
            tripDetailsLockedInformation.setIsEditableBackground(trip)
            tripDetailsLockedInformation.setLockedInformation(trip)
        }
    }

    internal fun setTitle(trip: Trip) {
        // If the start time cannot be formatted, setTitle is not called and the previous title
        // stays.
        TimeHelper.formatDate(
            trip.startDateTimeUtc,
            Format.DATE_ISO_TIMEZONE,
            Format.DATE
        )?.let { formattedDate ->
            viewModel.setTitle(formattedDate)
        }
    }

    internal fun setExtraTripData(trip: Trip) {
        val placeholderDash = getString(R.string.placeholder_dash)
        val departureTime = TimeHelper.formatDate(trip.startDateTimeUtc, Format.DATE_ISO_TIMEZONE, Format.TIME)
        val arrivalTime = TimeHelper.formatDate(trip.endDateTimeUtc, Format.DATE_ISO_TIMEZONE, Format.TIME)
        // Mileage is truncated, not rounded: 12345.8 becomes "12345". A null mileage shows the
        // placeholder dash.
        val departureMilage = trip.startMileage?.toInt()?.toString() ?: placeholderDash
        val arrivalMilage = trip.endMileage?.toInt()?.toString() ?: placeholderDash

        binding.apply {
            tripDetailsTravelDistance.setDistanceText(trip.distanceTravelled)
            tripDetailsTravelDuration.setDurationText(trip.duration)
            tripDetailsTravelDurationUnit.setDurationUnitText(trip.duration)
            tripDetailsLabelDeparture.text = getString(R.string.trip_details_start_time_and_mileage, departureTime, departureMilage)
            tripDetailsLabelArrival.text = getString(R.string.trip_details_end_time_and_mileage, arrivalTime, arrivalMilage)
        }
    }

    internal fun initTripType() {
        // Registers the listener only when none is set, so repeated calls do not replace an
        // existing listener.
        if (binding.tripDetailsTypeGroup.onCheckedChangeListener == null) {
            binding.tripDetailsTypeGroup.setOnCheckedChangeListener(onTripTypeChangeListener)
        }
    }

    internal fun setMapData(trip: Trip, mapInitialized: Boolean) {
        // The hint is visible exactly when the map engine failed to initialize.
        binding.tripDetailsMapNotAvailableHint.setVisible(!mapInitialized)
        if (mapInitialized) {
            val mapRouteEntity = MapHelper.getMapRouteEntity(trip)
            binding.tripDetailsMapView.apply {
                ensureMapInitialized()

                // Round trips use a dedicated drawing. Other trips are drawn as a route from the
                // trip.
                if (MapHelper.isRoundTrip(trip)) setRoundTrip(trip)
                else setMapRoute(trip)

                // Gestures are off so the embedded map acts as a static preview; the click tile
                // opens the full map instead.
                setAllGesturesEnabled(false)
            }

            // The listener is reassigned on every trip emission, so it always carries the route
            // entity of the latest trip.
            binding.tripDetailsMapViewClickTile.setOnClickListener {
                viewModel.navigateTo(Screen.ArchiveDetails.Map(NavDirectionEntity.ArchiveDetailsToMap(mapRouteEntity)))
            }
        }
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For the save POI dialog only positive and negative results are forwarded, and any
            // other result code is ignored.
            DialogRequestCode.SAVE_POI -> when (resultCode) {
                DialogResultCode.POSITIVE -> viewModel.onDialogPositiveClicked(requestCode)
                DialogResultCode.NEGATIVE -> viewModel.onDialogNegativeClickedSavePoiDenied(requestCode)
                else -> return
            }
            // The merge error dialog is treated as acknowledged whatever its result code.
            DialogRequestCode.ARCHIVE_DETAILS_ERROR_MERGE -> viewModel.onMergeErrorDialogOkClicked()
            else -> return
        }.checkAllMatched
    }
}
