/*
 * Holds the editable state of an archived trip's details screen as LiveData and leaves loading,
 * saving and dialog handling to subclasses. The constructor seeds the trip, addresses,
 * geolocations and trip type, and init starts an asynchronous load of user settings. Subclasses
 * call setTripDetails once a trip arrives; it posts the trip's fields and starts resolving the
 * driver name. Address editing takes two steps: openLocationSearch records which side is being
 * edited and navigates to search, then setAddress and setGeolocation write results into that side,
 * so they only take effect after an openLocationSearch call.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatia.ris.driverlog.android.entities.Geolocation
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.entities.general.AddressType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.navigation.NavDirectionEntity
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserAccountNameUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel

import kotlinx.coroutines.launch

/**
 * Starting value of the loaded flag; subclasses change it through _tripDetailsLoaded.
 */
private const val DEFAULT_TRIP_DETAILS_LOADED: Boolean = false

abstract class ArchiveDetailsViewModel(
    trip: Trip?,
    tripeType: TripType?,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val getUserAccountNameUseCase: GetUserAccountNameUseCase,
    val saveButtonText: StringResource.Plain.ArchiveDetails.SaveButtonText
) : ToolbarViewModel() {

    /**
     * Remembers which address the pending location search is for; while it is null, setAddress and
     * setGeolocation ignore their input.
     */
    private var addressType: AddressType? = null

    private val _tripDetails = MutableLiveData(trip)
    val tripDetails: LiveData<Trip?> get() = _tripDetails

    protected val _tripDetailsLoaded = MutableLiveData(DEFAULT_TRIP_DETAILS_LOADED)
    val tripDetailsLoaded: LiveData<Boolean> get() = _tripDetailsLoaded

    protected val _tripDetailsError = SingleLiveEvent<ListDisplayState.Error>()
    val tripDetailsError: LiveData<ListDisplayState.Error> get() = _tripDetailsError

    protected val _tripDetailsErrorVisible = SingleLiveEvent<Boolean>()
    val tripDetailsErrorVisible: LiveData<Boolean> get() = _tripDetailsErrorVisible

    val driver = MutableLiveData<String?>()
    val driverOptions = MutableLiveData<Set<String>>(emptySet())

    val contact = MutableLiveData<String?>()
    val contactOptions = MutableLiveData<Set<String>>(emptySet())

    val purpose = MutableLiveData<String?>()
    val purposeOptions = MutableLiveData<Set<String>>(emptySet())

    val comment = MutableLiveData<String?>()
    private val _startAddress = MutableLiveData(trip?.startAddress)
    val startAddress: LiveData<String?> get() = _startAddress

    private val _endAddress = MutableLiveData(trip?.endAddress)
    val endAddress: LiveData<String?> get() = _endAddress

    private val _selectedTripType = MutableLiveData(tripeType)
    val selectedTripType: LiveData<TripType?> get() = _selectedTripType

    abstract val startAddressLabel: LiveData<StringResource.Plain.ArchiveDetails.StartAddress>
    abstract val endAddressLabel: LiveData<StringResource.Plain.ArchiveDetails.EndAddress>
    abstract val saveButtonEnabled: LiveData<Boolean>

    /**
     * Kept alongside the address text so a search can start from the current point; only
     * setGeolocation changes these after construction.
     */
    private val startGeolocation = MutableLiveData(trip?.startLocation)
    private val endGeolocation = MutableLiveData(trip?.endLocation)
    /**
     * Stays null until the settings load succeeds, and a failed load leaves it null, which makes
     * shouldAskForSavePoi return false.
     */
    private var userSettings: UserSettings? = null

    init {
        loadUserSettings()
    }

    /**
     * Runs in viewModelScope, so the settings arrive some time after construction, and a check
     * made before then sees null.
     */
    private fun loadUserSettings() {
        viewModelScope.launch {
            val result = getUserSettingsUseCase(Unit)
            if (result is AppResult.Success) {
                userSettings = result.value
            }
        }
    }

    /**
     * A null trip is ignored and leaves every field as it was. The values are posted, so observers
     * and .value see them only after the main thread processes the posts.
     */
    protected fun setTripDetails(trip: Trip?) {
        trip?.let { trip ->
            _tripDetails.postValue(trip)
            _startAddress.postValue(trip.startAddress)
            _endAddress.postValue(trip.endAddress)
            setDriverName(trip)
            // Option sets are replaced only when the trip carries attributes; otherwise the
            // earlier options stay.
            trip.attributes?.let { setTripAttributes(it) }
            contact.postValue(trip.contact)
            purpose.postValue(trip.purpose)
            comment.postValue(trip.comment)
        }
    }

    protected fun setTripAttributes(tripAttributes: TripAttributes) {
        driverOptions.postValue(tripAttributes.drivers)
        contactOptions.postValue(tripAttributes.contacts)
        purposeOptions.postValue(tripAttributes.purposes)
    }

    /**
     * A non-empty alternate name wins, a locked trip without one gets null, and otherwise the
     * account name is fetched. For example, altDriverName "" on an unlocked trip gives the account
     * name.
     */
    private fun setDriverName(trip: Trip) {
        viewModelScope.launch {
            driver.postValue(
                when {
                    trip.altDriverName.isNullOrEmpty().not() -> trip.altDriverName
                    trip.isLocked -> null
                    else -> getAccountName()
                }
            )
        }
    }

    /**
     * Any result other than success gives null.
     */
    private suspend fun getAccountName(): String? {
        return (getUserAccountNameUseCase() as? AppResult.Success)?.value
    }

    /**
     * True only for a business trip with no matching POI, with autosave enabled in the loaded
     * settings, and with isApiOrPartiallyIncomplete false; a null trip fails that last check.
     */
    protected fun shouldAskForSavePoi(): Boolean {
        return selectedTripType.value == TripType.BUSINESS
                && tripDetails.value?.matchingPoi == null
                && userSettings?.poiBusinessAutosave == true
                && tripDetails.value?.isApiOrPartiallyIncomplete == false
    }

    fun onTripTypeChanged(tripeType: TripType) {
        _selectedTripType.postValue(tripeType)
    }

    /**
     * All three fields must be non-null and non-empty. These are current values, so posted values
     * that are not yet delivered are not seen.
     */
    fun editDataProvided(): Boolean = driver.value.isNullOrEmpty().not() &&
            contact.value.isNullOrEmpty().not() &&
            purpose.value.isNullOrEmpty().not()

    /**
     * Checks the address text only; the geolocations are not considered.
     */
    fun addressProvided(): Boolean = startAddress.value.isNullOrEmpty().not() &&
            endAddress.value.isNullOrEmpty().not()

    /**
     * Hands the search screen the current address and geolocation of the chosen side.
     */
    fun openLocationSearch(addressType: AddressType) {
        this.addressType = addressType
        val addressWithGeolocation: Pair<String?, Geolocation?> = when (addressType) {
            AddressType.START -> startAddress.value to startGeolocation.value
            AddressType.END -> endAddress.value to endGeolocation.value
        }
        navigateTo(
            Screen.ArchiveDetails.SearchLocation(
                NavDirectionEntity.ArchiveDetailsToSearch(
                    addressWithGeolocation.second,
                    addressWithGeolocation.first,
                )
            )
        )
    }

    /**
     * A null result is dropped, so the previous address stays.
     */
    fun setAddress(searchAddress: String?) {
        searchAddress?.let {
            when (addressType) {
                AddressType.START -> _startAddress.postValue(it)
                AddressType.END -> _endAddress.postValue(it)
                else -> { }
            }
        }
    }

    /**
     * A null geolocation is dropped, so the previous point for that side stays.
     */
    fun setGeolocation(geolocation: Geolocation?) {
        geolocation?.let {
            when (addressType) {
                AddressType.START -> startGeolocation.postValue(geolocation)
                AddressType.END -> endGeolocation.postValue(geolocation)
                else -> { }
            }
        }
    }

    /**
     * Dismissing the merge error only hides the progress indicator.
     */
    fun onMergeErrorDialogOkClicked() {
        navigateTo(Screen.Progress.Hide)
    }

    /**
     * Subclasses decide what the primary button, retry and dialog answers do, such as saving or
     * asking to save a POI.
     */
    abstract fun onPrimaryButtonClicked()
    abstract fun onErrorRetryClicked()
    abstract fun onDialogPositiveClicked(requestCode: Int)
    abstract fun onDialogNegativeClickedSavePoiDenied(requestCode: Int)
}
