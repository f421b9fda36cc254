/*
 * Backs the list and detail screens for one kind of trip attribute (contact, driver or purpose),
 * chosen by tripAttributeType and fixed for the view model's life. A load fills _tripAttributes,
 * from which tripAttributes derives the sorted list of the chosen kind, and saveButtonEnabled and
 * _listDisplayState are fed from LiveData sources. Add, rename and delete each build a changed
 * TripAttributes, send the whole object through editTripAttributesUseCase and reload on success.
 * selectedTripAttribute carries the mode into the detail screen: null means a new entry is added,
 * a value means that entry is replaced.
 */
package com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.entities.general.list.mapToListDisplayErrorReason
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributes
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.presentation.general.livedata.SingleLiveEvent
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.comparisons.compareValues

/**
 * A null selection marks the detail screen as adding a new entry; onSaveButtonClicked checks for
 * null or empty.
 */
private val DEFAULT_SELECTED_DRIVER = null
private const val DEFAULT_INPUT = ""

class TripAttributesViewModel(val tripAttributeType: TripAttributeType,
                              private val getTripAttributesUseCase: GetTripAttributesUseCase,
                              private val editTripAttributesUseCase: EditTripAttributesUseCase
) : ToolbarViewModel(), TripAttributesInteractions, ErrorScreenInteractions {

    private val _tripAttributes = MutableLiveData<TripAttributes>()
    /**
     * Picks the set for tripAttributeType and sorts it by default-locale lowercase, so case is
     * ignored: {"bob", "Alice"} gives ["Alice", "bob"]. The result is null while _tripAttributes
     * is null, as after a failed load.
     */
    val tripAttributes = _tripAttributes.map {
        return@map when(tripAttributeType) {
            TripAttributeType.CONTACT -> it?.contacts
            TripAttributeType.DRIVER -> it?.drivers
            TripAttributeType.PURPOSE -> it?.purposes
        }?.sortedWith(Comparator<String> { o1, o2 ->
            compareValues(o1.lowercase(Locale.getDefault()), o2.lowercase(Locale.getDefault())) })
    }

    /**
     * Posted true to enter the list's edit mode and false after a successful delete.
     */
    val listEditModeEvent = SingleLiveEvent<Boolean>()

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * True exactly when inputTripAttribute is non-empty, as wired in initSaveButton.
     */
    val saveButtonEnabled = MediatorLiveData<Boolean>()

    /**
     * The entry being edited on the detail screen; null or empty means a new entry is being added.
     */
    private val selectedTripAttribute = MutableLiveData<String>()
    val inputTripAttribute = MutableLiveData<String>()

    private val _listDisplayState = MediatorLiveData<ListDisplayState>()
    val listDisplayState: LiveData<ListDisplayState> = _listDisplayState

    /**
     * Loading starts first, but its values go through postValue, which sets them in a later
     * main-thread task, so the sources added below still receive them.
     */
    init {
        loadTripAttributes()
        initSaveButton()
        initListDisplayState()
    }

    private fun initSaveButton() {
        // An empty string disables saving, for example right after onCreateEntryClicked clears the
        // input.
        saveButtonEnabled.addSource(inputTripAttribute) { newInputString ->
            saveButtonEnabled.postValue(newInputString.isNotEmpty())
        }
    }

    private fun initListDisplayState() {
        // Null lists are skipped, so the Error state posted by a failed load is not overwritten by
        // this source.
        _listDisplayState.addSource(tripAttributes) {
            it?.let {
                _listDisplayState.postValue(if(it.isEmpty()) ListDisplayState.NoResults else ListDisplayState.Results)
            }
        }
    }

    /**
     * Used by init, refresh, retry and the success paths of save and delete; each call replaces
     * the whole TripAttributes rather than merging into it.
     */
    private fun loadTripAttributes() {
        _isRefreshing.postValue(true)
        viewModelScope.launch {
            val response = getTripAttributesUseCase()
            when(response) {
                is AppResult.Success -> {
                    _tripAttributes.postValue(response.value)
                    _isRefreshing.postValue(false)
                }
                is AppResult.Error -> {
                    _isRefreshing.postValue(false)
                    // Clearing the data makes later delete and save calls do nothing until a load
                    // succeeds.
                    _tripAttributes.postValue(null)
                    _listDisplayState.postValue(ListDisplayState.Error(response.reason.mapToListDisplayErrorReason()))
                }
            }
        }
    }

    fun refresh() {
        loadTripAttributes()
    }

    fun onEditTripAttributeClicked() {
        listEditModeEvent.postValue(true)
    }

    /**
     * The null selection sends onSaveButtonClicked down the add path and leaves the detail toolbar
     * title unset.
     */
    fun onCreateEntryClicked() {
        selectedTripAttribute.postValue(DEFAULT_SELECTED_DRIVER)
        inputTripAttribute.postValue("")
        navigateTo(Screen.Settings.TripAttributes.Detail.Add)
    }

    /**
     * The clicked text is both the selection to be replaced and the prefilled input.
     */
    override fun onTripAttributeClicked(tripAttribute: String) {
        selectedTripAttribute.postValue(tripAttribute)
        inputTripAttribute.postValue(tripAttribute)
        navigateTo(Screen.Settings.TripAttributes.Detail.Update)
    }

    /**
     * Only asks for confirmation, passing the count; the list itself is changed in
     * onDeleteTripAttributesConfirmed.
     */
    fun onDeleteTripAttributes(selectedAttributesIds: List<String>) {
        navigateTo(Screen.Settings.TripAttributes.Delete(selectedAttributesIds.size, tripAttributeType))
    }

    fun onDeleteTripAttributesConfirmed(selectedAttributesIds: List<String>) {
        // Does nothing when no attributes are loaded. Each branch assigns a fresh HashSet instead
        // of changing the current set, and ids that are not present are ignored by removeAll.
        _tripAttributes.value?.let {
            val tempTripAttributes = it.copy()

            when(tripAttributeType) {
                TripAttributeType.DRIVER -> {
                    tempTripAttributes.drivers = tempTripAttributes.drivers.toMutableList().apply {
                        removeAll(selectedAttributesIds)
                    }.toHashSet()
                }
                TripAttributeType.CONTACT -> {
                    tempTripAttributes.contacts = tempTripAttributes.contacts.toMutableList().apply {
                        removeAll(selectedAttributesIds)
                    }.toHashSet()
                }
                TripAttributeType.PURPOSE -> {
                    tempTripAttributes.purposes = tempTripAttributes.purposes.toMutableList().apply {
                        removeAll(selectedAttributesIds)
                    }.toHashSet()
                }
            }.checkAllMatched

            navigateTo(Screen.Progress.Show(true))
            viewModelScope.launch {
                val response = editTripAttributesUseCase(tempTripAttributes)
                when (response) {
                    is AppResult.Success -> {
                        navigateTo(Screen.Progress.Hide)
                        listEditModeEvent.postValue(false)
                        refresh()
                    }
                    is AppResult.Error -> {
                        // On failure the loaded list and edit mode are left unchanged; only the
                        // progress is hidden.
                        callRequestFailedSnackBar()
                        navigateTo(Screen.Progress.Hide)
                    }
                }
            }
        }
    }

    /**
     * Hides the progress; nothing is sent and the list stays as it is.
     */
    fun onDeleteTripAttributesCanceled() {
        navigateTo(Screen.Progress.Hide)
    }

    override fun onRetryClicked() {
        refresh()
    }

    /**
     * Does nothing if the input or the loaded attributes are null. A null or empty selection adds
     * the input, and any other selection is replaced by it.
     */
    fun onSaveButtonClicked() {
        val input = inputTripAttribute.value
        input?.let {
            _tripAttributes.value?.let {
                val updatedTripAttributes =
                        if(selectedTripAttribute.value.isNullOrEmpty()) addToAttributeList(it.copy(), input)
                        else replaceInAttributeList(it.copy(), input)

                navigateTo(Screen.Progress.Show(true))
                viewModelScope.launch {
                    val response = editTripAttributesUseCase(updatedTripAttributes)
                    when (response) {
                        is AppResult.Success -> {
                            // The new value becomes the selection once saved, so a second save on the
                            // same screen replaces this entry, and a retry after a failure still finds the old one.
                            if (!selectedTripAttribute.value.isNullOrEmpty()) selectedTripAttribute.postValue(input)
                            // Short pause between hiding the progress and closing the detail screen
                            navigateTo(Screen.Progress.Hide)
                            delay(100)
                            navigateTo(Screen.Settings.TripAttributes.Detail.Close)
                            refresh()
                        }
                        is AppResult.Error -> {
                            callRequestFailedSnackBar()
                            navigateTo(Screen.Progress.Hide)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the object it was given with the chosen set widened; adding a value already present
     * changes nothing because of the HashSet: {"Anna"} plus "Anna" stays {"Anna"}.
     */
    private fun addToAttributeList(tripAttributes: TripAttributes, input: String): TripAttributes {
        return tripAttributes.apply {
            when(tripAttributeType) {
                TripAttributeType.DRIVER -> {
                    this.drivers = this.drivers.toMutableList().apply {
                        add(input)
                    }.toHashSet()
                }
                TripAttributeType.CONTACT -> {
                    this.contacts = this.contacts.toMutableList().apply {
                        add(input)
                    }.toHashSet()
                }
                TripAttributeType.PURPOSE -> {
                    this.purposes = this.purposes.toMutableList().apply {
                        add(input)
                    }.toHashSet()
                }
            }.checkAllMatched
        }
    }

    /**
     * Finds the selection's position in the set's iteration order and overwrites it there, so the
     * selection must be in the set. Renaming to an existing value merges the two: {"A", "B"} with
     * "A" renamed to "B" gives {"B"}.
     */
    private fun replaceInAttributeList(tripAttributes: TripAttributes, input: String): TripAttributes {
        return tripAttributes.apply {
            when(tripAttributeType) {
                TripAttributeType.DRIVER -> {
                    this.drivers = this.drivers.toMutableList().apply {
                        this[indexOf(selectedTripAttribute.value)] = input
                    }.toHashSet()
                }
                TripAttributeType.CONTACT -> {
                    this.contacts = this.contacts.toMutableList().apply {
                        this[indexOf(selectedTripAttribute.value)] = input
                    }.toHashSet()
                }
                TripAttributeType.PURPOSE -> {
                    this.purposes = this.purposes.toMutableList().apply {
                        this[indexOf(selectedTripAttribute.value)] = input
                    }.toHashSet()
                }
            }.checkAllMatched
        }
    }

    /**
     * In add mode the selection is null, so the title is left as it is.
     */
    fun setDetailToolbarTitle() {
        selectedTripAttribute.value?.let {
            setTitle(it)
        }
    }
}
