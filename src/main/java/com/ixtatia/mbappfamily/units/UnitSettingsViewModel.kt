/*
 * Holds the state for the unit-settings screen. Creating it starts a load of the user's unit
 * preferences through the interactor, and the result fills LiveData that the view observes. Each
 * public setter copies the interactor's current preferences with one field changed and sends the
 * copy as an update. Loading and updating share progressVisible, which is raised before each
 * request and lowered in onAlways however the request ends. Both report failures through
 * errorEvent, using text built by the error message provider.
 */
package com.ixtatia.mbappfamily.units

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.units.interactor.UnitSettingsInteractor
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class UnitSettingsViewModel(
    private val unitSettingsInteractor: UnitSettingsInteractor,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    val petrolEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val electricEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val gasEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val unitPreferences: MutableLiveData<UnitPreferences> = MutableLiveData()
    val contentAvailable: MutableLiveData<Boolean> = MutableLiveData()

    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Carries the user-facing text from defaultErrorMessage for both load failures and update
     * failures.
     */
    val errorEvent: MutableLiveEvent<String> = MutableLiveEvent()

    /**
     * Loading starts as soon as the ViewModel is constructed, so a view that attaches afterwards
     * finds progressVisible already true until the request ends.
     */
    init {
        loadPreferences()
    }

    /**
     * Like every setter here, this changes one field only and takes the rest from the interactor's
     * cached preferences, so a call made before those exist does nothing.
     */
    fun setSpeedDistanceUnit(unit: UnitPreferences.SpeedDistanceUnits) {
        MBLoggerKit.d("SpeedDistanceUnit -> $unit")
        updateUnitPreferences { current ->
            current.copy(speedDistanceUnit = unit)
        }
    }

    fun setConsumptionCoUnit(unit: UnitPreferences.ConsumptionCoUnits) {
        MBLoggerKit.d("ConsumptionCoUnits -> $unit")
        updateUnitPreferences { current ->
            current.copy(consumptionCoUnit = unit)
        }
    }

    fun setConsumptionEvUnit(unit: UnitPreferences.ConsumptionEvUnits) {
        MBLoggerKit.d("ConsumptionEvUnits -> $unit")
        updateUnitPreferences { current ->
            current.copy(consumptionEvUnit = unit)
        }
    }

    fun setConsumptionGasUnit(unit: UnitPreferences.ConsumptionGasUnits) {
        MBLoggerKit.d("ConsumptionGasUnits -> $unit")
        updateUnitPreferences { current ->
            current.copy(consumptionGasUnit = unit)
        }
    }

    fun setTirePressure(unit: UnitPreferences.TirePressureUnits) {
        MBLoggerKit.d("TirePressureUnit -> $unit")
        updateUnitPreferences { current ->
            current.copy(tirePressureUnit = unit)
        }
    }

    fun setTimeUnit(unit: UnitPreferences.ClockHoursUnits) {
        MBLoggerKit.d("ClockHoursUnit -> $unit")
        updateUnitPreferences { current ->
            current.copy(clockHoursUnit = unit)
        }
    }

    fun setTemperatureUnit(unit: UnitPreferences.TemperatureUnits) {
        MBLoggerKit.d("TemperatureUnit -> $unit")
        updateUnitPreferences { current ->
            current.copy(temperatureUnit = unit)
        }
    }

    private fun loadPreferences() {
        showProgress()
        unitSettingsInteractor.loadUnitPreferences()
            .onComplete { preferences ->
                onPreferencesLoaded(preferences)
            }.onFailure { error ->
                onPreferencesLoadingError(error)
            }.onAlways { _, _, _ ->
                dismissProgress()
            }
    }

    /**
     * The snapshot read here serves twice: as the base the action copies, and as the value
     * restored on failure. If the interactor holds no preferences yet, or the action returns null,
     * no request is sent and progress is not shown.
     */
    private fun updateUnitPreferences(action: (UnitPreferences) -> UnitPreferences?) {
        val currentPreferences = unitSettingsInteractor.unitPreferences
        if (currentPreferences != null) {
            val newPreferences = action(currentPreferences)
            if (newPreferences != null) {
                showProgress()
                // Only failure gets a handler here; onAlways clears the progress flag on success
                // and on failure alike.
                unitSettingsInteractor.updateUnitPreferences(newPreferences)
                    .onFailure { error ->
                        onPreferencesUpdateError(currentPreferences, error)
                    }.onAlways { _, _, _ ->
                        dismissProgress()
                    }
            }
        }
    }

    private fun showProgress() {
        progressVisible.value = true
    }

    private fun dismissProgress() {
        progressVisible.value = false
    }

    /**
     * contentAvailable is set last, so by the time it turns true the preferences value is already
     * in place.
     */
    private fun onPreferencesLoaded(preferences: UnitPreferences) {
        petrolEnabled.value = true
        unitPreferences.value = preferences
        contentAvailable.value = true
    }

    private fun onPreferencesLoadingError(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }

    private fun onPreferencesUpdateError(
        currentPreferences: UnitPreferences,
        error: ResponseError<out RequestError>?
    ) {
        // Puts the pre-update snapshot back, so if unit A was stored and the user picked unit B,
        // views bound to unitPreferences show A again.
        unitPreferences.value = currentPreferences
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
    }
}
