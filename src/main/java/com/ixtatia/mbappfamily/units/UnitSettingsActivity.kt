/*
 * Shows a screen where the user picks units for speed and distance, petrol, electric and gas
 * consumption, tire pressure, temperature and clock format. The activity observes the view model's
 * unitPreferences. On each emitted value, every setup method pairs enum constants with bound radio
 * buttons or segments, checks the current one and installs a listener that sends the chosen
 * constant to the matching view model setter. Each group's listener is removed before its initial
 * check, so showing the stored value does not write it back.
 */
package com.ixtatia.mbappfamily.units

import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityUnitSettingsBinding
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits.TYPE_12H
import com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits.TYPE_24H
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.KILOMETERS_PER_LITER
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.LITERS_PER_100_KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.MILES_PER_GALLON_UK
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.MILES_PER_GALLON_US
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.KILOMETERS_PER_KILOWATT_HOUR
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.KILOWATT_HOURS_PER_100_KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.KILOWATT_HOURS_PER_100_MILES
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.MILES_PER_GALLON_GASOLINE_EQUIVALENT
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.MILES_PER_KILOWATT_HOUR
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits.KILOGRAM_PER_100_KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits.KILOMETERS_PER_KILOGRAM
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits.MILES_PER_KILOGRAM
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.MILES
import com.ixtatia.mbingresskit.common.UnitPreferences.TemperatureUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.TemperatureUnits.CELSIUS
import com.ixtatia.mbingresskit.common.UnitPreferences.TemperatureUnits.FAHRENHEIT
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits.BAR
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits.KILOPASCAL
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits.POUNDS_PER_SQUARE_INCH
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup

/**
 * Toolbar activity whose generic arguments tie it to the generated content binding and to
 * UnitSettingsViewModel.
 */
class UnitSettingsActivity : MBToolbarActivity<ActivityUnitSettingsBinding, UnitSettingsViewModel>() {

    companion object {
        /**
         * When singleTop is true the intent carries FLAG_ACTIVITY_CLEAR_TOP, so if this activity
         * is already in the task the activities above it are finished; run hands back the same
         * Intent through this.
         */
        fun getStartIntent(context: Context, singleTop: Boolean = false) = Intent(context, UnitSettingsActivity::class.java).run {
            if (singleTop) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            this
        }
    }

    override fun getToolbarTitle() = getString(R.string.setting_units_title)

    override fun getInitialStartButtonType() = ButtonType.BACK

    override fun getContentLayoutRes() = R.layout.activity_unit_settings

    /**
     * Data-binding variable id returned to the base class for the content model.
     */
    override fun getContentModelId() = BR.model

    /**
     * Scoping the provider to this activity keeps one view model across configuration changes; the
     * factory is given the activity.
     */
    override fun createViewModel() = ViewModelProvider(
            this,
            UnitSettingsViewModelFactory(this)
    ).get(UnitSettingsViewModel::class.java)

    override fun onContentBindingCreated(binding: ActivityUnitSettingsBinding) {
        super.onContentBindingCreated(binding)
        // Observation starts only after super has created the binding, because every setup method
        // reads contentBinding; tying it to this lifecycle also redelivers the latest value after
        // recreation.
        viewModel.unitPreferences.observe(this, onUnitPreferencesLoaded())
    }

    /**
     * Each emission reconfigures all seven groups from scratch, so the checked controls follow the
     * most recently emitted UnitPreferences.
     */
    private fun onUnitPreferencesLoaded() = Observer<UnitPreferences> { preferences ->
        setupSpeedDistance(preferences.speedDistanceUnit)
        setupConsumption(preferences.consumptionCoUnit, preferences.consumptionEvUnit, preferences.consumptionGasUnit)
        setupTirePressure(preferences.tirePressureUnit)
        setupTemperature(preferences.temperatureUnit)
        setupTimeSettings(preferences.clockHoursUnit)
    }

    private fun setupSpeedDistance(value: SpeedDistanceUnits) {
        val buttons: Map<SpeedDistanceUnits, RadioButton> = mapOf(
                KILOMETERS to contentBinding.radioKm,
                MILES to contentBinding.radioMi
        )
        setupRadioGroup(value, buttons, contentBinding.radioGroupSpeedDistance) { selectedValue ->
            viewModel.setSpeedDistanceUnit(selectedValue)
        }
    }

    /**
     * Consumption is split into three independent groups, petrol (co), electric (ev) and gas, each
     * living in its own included layout.
     */
    private fun setupConsumption(co: ConsumptionCoUnits, ev: ConsumptionEvUnits, gas: ConsumptionGasUnits) {
        setupConsumptionCo(co)
        setupConsumptionEv(ev)
        setupConsumptionGas(gas)
    }

    /**
     * Maps each petrol unit to its segment, for example MILES_PER_GALLON_UK to segmentMpgUk; a
     * unit with no entry leaves no segment checked.
     */
    private fun setupConsumptionCo(co: ConsumptionCoUnits) {
        val buttons: Map<ConsumptionCoUnits, MBSegment> =  mapOf(
                LITERS_PER_100_KILOMETERS to contentBinding.segmentPetrol.segmentL100Km,
                KILOMETERS_PER_LITER to contentBinding.segmentPetrol.segmentKmPerL,
                MILES_PER_GALLON_UK to contentBinding.segmentPetrol.segmentMpgUk,
                MILES_PER_GALLON_US to contentBinding.segmentPetrol.segmentMpgUs
        )
        setupSegmentGroup(co, buttons, contentBinding.segmentPetrol.groupPetrol) { selectedValue ->
            viewModel.setConsumptionCoUnit(selectedValue)
        }
    }

    /**
     * Same pattern as the petrol group with five electric units; selection is reported through
     * setConsumptionEvUnit.
     */
    private fun setupConsumptionEv(ev: ConsumptionEvUnits) {
        val buttons: Map<ConsumptionEvUnits, MBSegment> =  mapOf(
                KILOMETERS_PER_KILOWATT_HOUR to contentBinding.segmentElectric.segmentKmKwh,
                KILOWATT_HOURS_PER_100_KILOMETERS to contentBinding.segmentElectric.segmentKwh100Km,
                KILOWATT_HOURS_PER_100_MILES to contentBinding.segmentElectric.segmentKwh100Miles,
                MILES_PER_GALLON_GASOLINE_EQUIVALENT to contentBinding.segmentElectric.segmentMpge,
                MILES_PER_KILOWATT_HOUR to contentBinding.segmentElectric.segmentMilesKwh
        )
        setupSegmentGroup(ev, buttons, contentBinding.segmentElectric.groupElectric) { selectedValue ->
            viewModel.setConsumptionEvUnit(selectedValue)
        }
    }

    private fun setupConsumptionGas(gas: ConsumptionGasUnits) {
        val buttons: Map<ConsumptionGasUnits, MBSegment> = mapOf(
                KILOGRAM_PER_100_KILOMETERS to contentBinding.segmentGas.segmentKg100Km,
                KILOMETERS_PER_KILOGRAM to contentBinding.segmentGas.segmentKmKg,
                MILES_PER_KILOGRAM to contentBinding.segmentGas.segmentMilesKg
        )
        setupSegmentGroup(gas, buttons, contentBinding.segmentGas.groupGas) { selectedValue ->
            viewModel.setConsumptionGasUnit(selectedValue)
        }
    }

    /**
     * Three pressure units share one RadioGroup, so checking one button unchecks the other two.
     */
    private fun setupTirePressure(pressure: TirePressureUnits) {
        val buttons: Map<TirePressureUnits, RadioButton> = mapOf(
                KILOPASCAL to contentBinding.radioKpa,
                BAR to contentBinding.radioBar,
                POUNDS_PER_SQUARE_INCH to contentBinding.radioPsi
        )
        setupRadioGroup(pressure, buttons, contentBinding.radioGroupTirePressure) { selectedValue ->
            viewModel.setTirePressure(selectedValue)
        }
    }

    private fun setupTemperature(temperatureUnits: TemperatureUnits) {
        val buttons: Map<TemperatureUnits, RadioButton> = mapOf(
                CELSIUS to contentBinding.radioCelcius,
                FAHRENHEIT to contentBinding.radioFahrenheit
        )
        setupRadioGroup(temperatureUnits, buttons, contentBinding.radioGroupTemperature) { selectedValue ->
            viewModel.setTemperatureUnit(selectedValue)
        }
    }

    /**
     * TYPE_24H and TYPE_12H map to the two clock buttons; a selection goes to setTimeUnit.
     */
    private fun setupTimeSettings(time: ClockHoursUnits) {
        val buttons: Map<ClockHoursUnits, RadioButton> = mapOf(
                TYPE_24H to contentBinding.radio24Hour,
                TYPE_12H to contentBinding.radio12Hours
        )
        setupRadioGroup(time, buttons, contentBinding.radioGroupTime) { selectedValue ->
            viewModel.setTimeUnit(selectedValue)
        }
    }

    /**
     * Generic helper for plain RadioGroups: it checks the button mapped to initialValue, then
     * reports later user choices by reverse-looking up the checked button id in map.
     */
    private fun <T> setupRadioGroup(initialValue: T, map: Map<T, RadioButton>, group: RadioGroup, action: (T) -> Unit) {
        // Detach the listener so setting the initial selection does not trigger the action
        group.setOnCheckedChangeListener(null)
        // If initialValue has no mapped button, the lookup is null and the group keeps whatever
        // state it already had.
        map[initialValue]?.run { isChecked = true }
        // Example: the user taps radioMi, the group reports checkedId equal to radioMi.id, the
        // loop finds MILES and action calls setSpeedDistanceUnit(MILES). A cleared group reports
        // -1, which matches no entry, so nothing is called.
        group.setOnCheckedChangeListener({ radioGroup, checkedId ->
            for ((key, radio) in map.entries) {
                // Button ids in one map are distinct, so at most one entry matches and action runs
                // at most once per change.
                if (radio.id == checkedId) {
                    action(key)
                }
            }
        })
    }

    /**
     * Same flow as setupRadioGroup but for MBSegmentGroup, whose selection is set through
     * group.check(id) instead of the segment's own checked flag.
     */
    private fun <T> setupSegmentGroup(initialValue: T, map: Map<T, MBSegment>, group: MBSegmentGroup, action: (T) -> Unit) {
        // Detach the listener so setting the initial selection does not trigger the action
        group.setOnCheckedChangeListener(null)
        map[initialValue]?.run { group.check(id) }
        group.setOnCheckedChangeListener(MBSegmentGroup.OnCheckedChangeListener { radioGroup, radioButton, isChecked, checkedId ->
            if (!isChecked) return@OnCheckedChangeListener
            for ((key, segment) in map.entries) {
                // Example: checking segmentKwh100Km gives its id, the loop finds
                // KILOWATT_HOURS_PER_100_KILOMETERS and action passes it to setConsumptionEvUnit.
                if (segment.id == checkedId) {
                    action(key)
                }
            }
        })
    }
}
