/*
 * Holds the state of a trip-archive filter form, seeding each field from the previously applied
 * FilterTripData so the form reopens with the earlier choices. At construction it loads the
 * driver, contact and purpose option sets in a coroutine. Click handlers toggle the trip type and
 * open the two date pickers one at a time, prefilling an empty date with the supplied today value.
 * A search tap tracks an analytics event, then emits a FilterTripData snapshot of all fields,
 * while reset clears every field and hides both pickers.
 */
package com.ixtatia.ris.driverlog.android.presentation.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.invert
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Both pickers start hidden; resetFilter posts these same values back.
 */
private const val DEFAULT_START_DATE_PICKER_SHOWN = false
private const val DEFAULT_END_DATE_PICKER_SHOWN = false

class ArchiveFilterViewModel(
        previousFilterData: FilterTripData,
        private val getTripAttributesUseCase: GetTripAttributesUseCase,
        private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : BaseViewModel() {
    val search: MutableLiveData<String> = MutableLiveData(previousFilterData.search)
    val driver: MutableLiveData<String> = MutableLiveData(previousFilterData.driver)
    /**
     * Option sets stay empty until getTripAttributes succeeds.
     */
    val driverOptions: MutableLiveData<Set<String>> = MutableLiveData(emptySet())
    val contact: MutableLiveData<String> = MutableLiveData(previousFilterData.contact)
    val contactOptions: MutableLiveData<Set<String>> = MutableLiveData(emptySet())
    val purpose: MutableLiveData<String> = MutableLiveData(previousFilterData.purpose)
    val purposeOptions: MutableLiveData<Set<String>> = MutableLiveData(emptySet())

    val tripType: MutableLiveData<TripType?> = MutableLiveData(previousFilterData.tripType)
    /**
     * Fired whenever the trip type is cleared, whether by a repeated click or by resetFilter.
     */
    val unselectTripTypeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Carries the assembled filter out once per search tap.
     */
    val filterTripsEvent: SingleLiveEvent<FilterTripData> = SingleLiveEvent()

    val requestLayout: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Mutable backing fields stay private, so only this class changes picker visibility and dates.
     */
    private val _showStartDatePicker = MutableLiveData(DEFAULT_START_DATE_PICKER_SHOWN)
    val showStartDatePicker: LiveData<Boolean> = _showStartDatePicker
    private val _showEndDatePicker = MutableLiveData(DEFAULT_END_DATE_PICKER_SHOWN)
    val showEndDatePicker: LiveData<Boolean> = _showEndDatePicker
    private val _startDate = MutableLiveData(previousFilterData.startDay)
    val startDate: LiveData<String?> = _startDate
    private val _endDate = MutableLiveData(previousFilterData.endDay)
    val endDate: LiveData<String?> = _endDate

    init {
        getTripAttributes()
    }

    /**
     * On Success the three option sets are posted; on Error nothing is posted, so the options keep
     * their empty defaults.
     */
    private fun getTripAttributes() {
        viewModelScope.launch {
            when (val result = getTripAttributesUseCase.invoke()) {
                is AppResult.Success -> {
                    driverOptions.postValue(result.value.drivers)
                    contactOptions.postValue(result.value.contacts)
                    purposeOptions.postValue(result.value.purposes)
                }
                is AppResult.Error -> {
                }
            }
        }
    }

    /**
     * Clicking the selected type clears it, and any other type replaces it: with DRIVE selected,
     * clicking DRIVE gives null and clicking another type gives that type. The clear writes value
     * synchronously before firing the event.
     */
    fun onTripTypeClicked(tripType: TripType) {
        if (this.tripType.value == tripType) {
            this.tripType.value = null
            unselectTripTypeEvent.call()
        } else {
            this.tripType.postValue(tripType)
        }
    }

    /**
     * Clears to null rather than back to the previous filter; the option sets are left untouched.
     */
    fun resetFilter() {
        search.postValue(null)
        driver.postValue(null)
        contact.postValue(null)
        purpose.postValue(null)
        tripType.postValue(null)
        requestLayout.postValue(true)

        unselectTripTypeEvent.call()

        _showStartDatePicker.postValue(DEFAULT_START_DATE_PICKER_SHOWN)
        _showEndDatePicker.postValue(DEFAULT_END_DATE_PICKER_SHOWN)
        _startDate.postValue(null)
        _endDate.postValue(null)
    }

    /**
     * The tracking call runs before the snapshot is built, so the emitted filter reads the field
     * values as they stand once tracking returns.
     */
    fun onSearchButtonClicked() {
        viewModelScope.launch {
            trackAnalyticsEventUseCase(LogbookTrackingEvent("archive_trips_filtered"))

            filterTripsEvent.postValue(
                    FilterTripData(
                            tripType = tripType.value,
                            startDay = startDate.value,
                            endDay = endDate.value,
                            search = search.value,
                            driver = driver.value,
                            contact = contact.value,
                            purpose = purpose.value
                    )
            )
        }
    }

    /**
     * When startDate is null, the first click posts today, e.g. a null start and today "12.03."
     * leaves startDate "12.03."; an open end picker is closed so both are not shown together.
     */
    fun onStartDatePickerClicked(today: String?) {
        _showStartDatePicker.invert()

        if (_startDate.value == null) {
            _startDate.postValue(today)
        }

        if (_showEndDatePicker.value == true) {
            _showEndDatePicker.postValue(false)
        }
    }

    /**
     * Mirrors onStartDatePickerClicked for the end date, closing the start picker if it is open.
     */
    fun onEndDatePickerClicked(today: String?) {
        _showEndDatePicker.invert()

        if (_endDate.value == null) {
            _endDate.postValue(today)
        }

        if (_showStartDatePicker.value == true) {
            _showStartDatePicker.postValue(false)
        }
    }

    /**
     * Posted, so a read of startDate immediately afterwards may still return the old date.
     */
    fun onStartDateChanged(date: String?) {
        _startDate.postValue(date)
    }

    fun onEndDateChanged(date: String?) {
        _endDate.postValue(date)
    }

}
