/*
 * View model for the archive details screen when several trips are merged into one. Its
 * constructor seeds the screen from the given trip and starts loading the trip attribute options.
 * A mediator recomputes whether saving is allowed each time an input changes. Pressing the primary
 * button sends the edited attributes, together with the ids of the trips being merged, to the save
 * use case. The flow's result then leads either to the merged-trip result screen or to a merge
 * error screen.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.MergeError
import com.ixtatia.ris.driverlog.android.entities.archive.MergeErrorType
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.entities.trip.SaveMergedTripData
import com.ixtatia.ris.driverlog.android.entities.trip.SavedMergedTripAttributes
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.SaveMergedTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.addSources
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ArchiveDetailsMergeViewModel(
    trip: Trip,
    tripeType: TripType,
    private val mergedTripIds: List<Int>,
    getUserSettingsUseCase: GetUserSettingsUseCase,
    getUserAccountNameUseCase: GetUserAccountNameUseCase,
    private val saveMergedTripUseCase: SaveMergedTripUseCase,
    private val getTripAttributesUseCase: GetTripAttributesUseCase
) : ArchiveDetailsViewModel(
    trip,
    tripeType,
    getUserSettingsUseCase,
    getUserAccountNameUseCase,
    StringResource.Plain.ArchiveDetails.SaveButtonText.Merge
) {

    /**
     * Each read of this getter builds a new LiveData that emits the mandatory label once, so on
     * this screen both addresses are always shown as required.
     */
    override val startAddressLabel: LiveData<StringResource.Plain.ArchiveDetails.StartAddress>
        get() = liveData {
            emit(StringResource.Plain.ArchiveDetails.StartAddress.Mandatory)
        }

    override val endAddressLabel: LiveData<StringResource.Plain.ArchiveDetails.EndAddress>
        get() = liveData {
            emit(StringResource.Plain.ArchiveDetails.EndAddress.Mandatory)
        }

    // Re-evaluates whether saving is allowed whenever any of the relevant inputs change
    private val _saveEnabled = MediatorLiveData<Boolean>().also { saveEnabled ->
        saveEnabled.addSources(
            listOf(
                tripDetails,
                startAddress,
                endAddress,
                driver,
                contact,
                purpose,
                selectedTripType
            )
        ) {
            // A locked trip or a missing trip type always disables saving. BUSINESS needs both
            // address and edit data, and any other type needs only addresses. For example, a
            // BUSINESS trip with addresses but no edit data stays disabled.
            val saveButtonEnabled =
                if (tripDetails.value?.isLocked == true || selectedTripType.value == null) {
                    false
                } else if (selectedTripType.value == TripType.BUSINESS) {
                    (addressProvided() && editDataProvided())
                } else {
                    addressProvided()
                }
            // postValue hands the result to the main thread, so observers see it after this
            // callback returns, not immediately.
            saveEnabled.postValue(saveButtonEnabled)
        }
    }

    override val saveButtonEnabled: LiveData<Boolean>
        get() = _saveEnabled

    /**
     * On the merge screen these dialog and retry callbacks do nothing.
     */
    override fun onDialogPositiveClicked(requestCode: Int) {}

    override fun onDialogNegativeClickedSavePoiDenied(requestCode: Int) {}

    override fun onErrorRetryClicked() {}

    init {
        // The trip is passed in already, so the details are marked as loaded without any fetch
        // before they are set.
        _tripDetailsLoaded.postValue(true)
        setTripDetails(trip)
        loadTripAttributes()
    }

    private fun loadTripAttributes() {
        viewModelScope.launch {
            // Only a success result reaches setTripAttributes. An error result leaves the
            // attributes as they were and shows nothing.
            val result = getTripAttributesUseCase()
            when (result) {
                is AppResult.Success -> {
                    setTripAttributes(result.value)
                }
                is AppResult.Error -> {
                }
            }
        }
    }

    override fun onPrimaryButtonClicked() {
        // The progress screen is requested before the merge starts, and the navigation that
        // follows the result replaces it.
        navigateTo(Screen.Progress.Show(true))
        mergeTrip()
    }

    private fun mergeTrip() {
        // The merge runs only when a trip type is selected. The other attributes are sent as they
        // are, including nulls.
        selectedTripType.value?.let { tripType ->
            val mergedTripAttributes = SavedMergedTripAttributes(
                tripTypeId = tripType.id,
                purpose = purpose.value,
                contact = contact.value,
                altDriverName = driver.value,
                comment = comment.value,
                startDateTime = tripDetails.value?.startDateTimeUtc,
                endDateTime = tripDetails.value?.endDateTimeUtc,
                startAddress = startAddress.value,
                endAddress = endAddress.value
            )

            // The ids identify the source trips that the save combines under these attributes.
            val saveMergedTripData = SaveMergedTripData(
                attributes = mergedTripAttributes,
                tripIds = mergedTripIds
            )

            viewModelScope.launch {
                // Every result emitted by the flow is handled. A success navigates with the saved
                // trip and the same merged ids, so the caller can tell which trips it replaced.
                saveMergedTripUseCase(saveMergedTripData).collect {
                    when (it) {
                        is AppResult.Success -> navigateTo(
                            Screen.ArchiveDetails.ForResult.Merged(
                                MergedTrip(
                                    trip = it.value,
                                    mergedTripIds = mergedTripIds
                                )
                            )
                        )
                        is AppResult.Error -> {
                            // The failure code is matched against enum names exactly. A matching
                            // name such as OTHER picks that type. A null code, an unknown code or
                            // an error value that is not a MergeError falls back to OTHER.
                            val error = (it.errorValue as? MergeError)?.failureReasonCode
                                ?.let { code -> MergeErrorType.values().firstOrNull { type -> type.name == code } }
                                ?: MergeErrorType.OTHER
                            navigateTo(
                                Screen.ArchiveDetails.MergeError(error)
                            )
                        }
                    }
                }
            }
        }
    }
}
