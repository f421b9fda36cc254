/*
 * Runs the screen for editing an archived trip. On creation it fetches the trip by id and feeds it
 * into the inherited detail state. From the selected trip type and the entered fields it derives
 * the address labels and whether saving is allowed. Pressing save either asks first about saving a
 * point of interest or edits right away, and the dialog answer reaches the same edit path with or
 * without that flag. Progress is shown before each request and hidden after loading, and also when
 * an edit fails.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.EditTripData
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails
import com.ixtatia.ris.driverlog.android.entities.general.LogbookDataSource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen.ArchiveDetails.ForResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen.ArchiveDetails.SavePOI
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen.Progress
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.mapToListDisplayErrorReason
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.addSources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes the Edit save-button text to the parent; tripId is kept here because both loading and
 * saving use it.
 */
class ArchiveDetailEditViewModel(
    trip: Trip?,
    private val tripId: Int,
    tripeType: TripType?,
    private val getTripUseCase: GetTripUseCase,
    private val editTripUseCase: EditTripUseCase,
    getUserSettingsUseCase: GetUserSettingsUseCase,
    getUserAccountNameUseCase: GetUserAccountNameUseCase
) : ArchiveDetailsViewModel(
    trip = trip,
    tripeType = tripeType,
    getUserSettingsUseCase = getUserSettingsUseCase,
    getUserAccountNameUseCase = getUserAccountNameUseCase,
    saveButtonText = ArchiveDetails.SaveButtonText.Edit
) {

    private val _startAddressLabel =
        MediatorLiveData<ArchiveDetails.StartAddress>().apply {
            addSource(selectedTripType) {
                // Only PRIVATE marks the start address optional; every other type, including a
                // null selection, makes it mandatory.
                postValue(if (it == TripType.PRIVATE) ArchiveDetails.StartAddress.Optional else ArchiveDetails.StartAddress.Mandatory)
            }
        }

    override val startAddressLabel: LiveData<ArchiveDetails.StartAddress> = _startAddressLabel

    private val _endAddressLabel =
        MediatorLiveData<ArchiveDetails.EndAddress>().apply {
            addSource(selectedTripType) {
                // Same rule as the start label: only PRIVATE makes the end address optional.
                postValue(if (it == TripType.PRIVATE) ArchiveDetails.EndAddress.Optional else ArchiveDetails.EndAddress.Mandatory)
            }
        }

    override val endAddressLabel: LiveData<ArchiveDetails.EndAddress> = _endAddressLabel

    /**
     * Recomputed whenever any of the seven sources emits; the lambda reads every value straight
     * from the LiveData, so which source fired does not matter.
     */
    private val _saveEnabled = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSources(
            sources = listOf(
                tripDetails,
                startAddress,
                endAddress,
                driver,
                contact,
                purpose,
                selectedTripType
            )
        ) {
            mediator.postValue(
                if (tripDetails.value?.isLocked != true && selectedTripType.value != null) {
                    when (selectedTripType.value) {
                        TripType.BUSINESS -> {
                            addressProvided() && editDataProvided()
                        }
                        TripType.COMMUTE -> {
                            addressProvided()
                        }
                        else -> {
                            true
                        }
                    }

                } else false
            )
        }
    }

    override val saveButtonEnabled: LiveData<Boolean> = _saveEnabled

    init {
        // The fetch starts as soon as the view model is created; retry reruns the same function.
        loadTripDetails()
    }

    override fun onPrimaryButtonClicked() {
        // If the POI question is needed, saving waits for the dialog answer handled in the two
        // dialog callbacks below.
        if (shouldAskForSavePoi())
            navigateTo(SavePOI)
        else
            editTrip(false)
    }

    private fun editTrip(savePoi: Boolean) {
        // Progress is shown before the guards, so each early return must hide it again or the
        // spinner would stay.
        navigateTo(Progress.Show(dimWindow = true))

        val tripType = selectedTripType.value ?: return navigateTo(Progress.Hide)
        val tripOrig = tripDetails.value ?: return navigateTo(Progress.Hide)

        // Start and end times are taken from the loaded trip rather than from any field, and
        // tripId replaces whatever id that trip carried.
        val trip = tripOrig.copy(
            altDriverName = driver.value,
            contact = contact.value,
            purpose = purpose.value,
            comment = comment.value,
            startAddress = startAddress.value,
            endAddress = endAddress.value,
            startDateTimeUtc = tripDetails.value?.startDateTimeUtc,
            endDateTimeUtc = tripDetails.value?.endDateTimeUtc,
            tripId = tripId,
            tripType = tripType,
        )
        val editTripData =
            EditTripData(trip = trip, logbookDataSource = LogbookDataSource.SERVER, createPoi = savePoi)
        viewModelScope.launch {
            when (editTripUseCase.invoke(editTripData)) {
                is AppResult.Success -> {
                    // After success the view model waits one second and then navigates with the
                    // result, without posting Progress.Hide here.
                    delay(1000)
                    // Null addresses become empty strings only in the returned copy; the data sent
                    // to the use case keeps the nulls.
                    val tempTrip = trip.copy(startAddress = trip.startAddress.orEmpty(), endAddress = trip.endAddress.orEmpty(), tripType = tripType)
                    navigateTo(
                        ForResult.Updated(trip = tempTrip)
                    )
                }
                is AppResult.Error -> {
                    callRequestFailedSnackBar()
                    navigateTo(Progress.Hide)
                }
            }
        }
    }

    private fun loadTripDetails() {

        navigateTo(Progress.Show(true))

        viewModelScope.launch {

            // On success it stores the trip, hides the error and marks the details loaded; on
            // failure it posts the mapped error state and shows it.
            when (val userAccountNameRequestResult = getTripUseCase.invoke(parameters = tripId)) {
                is AppResult.Success -> {
                    setTripDetails(userAccountNameRequestResult.value)
                    _tripDetailsErrorVisible.postValue(false)
                    _tripDetailsLoaded.postValue(true)
                }
                is AppResult.Error -> {
                    _tripDetailsError.postValue(
                        ListDisplayState.Error(
                            userAccountNameRequestResult.reason.mapToListDisplayErrorReason()
                        )
                    )
                    _tripDetailsErrorVisible.postValue(true)
                }
            }
            // Runs after either branch in the same coroutine, so progress is hidden whether
            // loading succeeded or failed.
            navigateTo(Progress.Hide)
        }
    }

    override fun onErrorRetryClicked() {
        loadTripDetails()
    }

    // 90 is the request code of the save-POI dialog
    override fun onDialogPositiveClicked(requestCode: Int) {
        // Any other request code is ignored; a positive answer edits and also asks for a POI.
        if(requestCode == DialogRequestCode.SAVE_POI) {
            editTrip(true)
        }
    }

    override fun onDialogNegativeClickedSavePoiDenied(requestCode: Int) {
        // Declining the POI dialog still saves the trip, just without creating a POI.
        if(requestCode == DialogRequestCode.SAVE_POI) {
            editTrip(false)
        }
    }
}
