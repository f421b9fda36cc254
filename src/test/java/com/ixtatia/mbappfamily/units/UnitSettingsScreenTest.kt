/*
 * Tests the unit settings screen as reached from the settings list. The screen's choices come from
 * the unit preferences of MBIngressKit's current user, and each click is expected to save that one
 * preference. The first test checks the loaded state, the labels, two saves, and a fresh activity
 * showing what was saved. The second makes unit updates fail with a 503 and expects the click to
 * be reverted both on screen and at the user. It then clears the failure and saves another unit.
 */
package com.ixtatia.mbappfamily.units

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.ris.driverlog.android.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings → Units as the settings screen opens it: the units of the user, saved, rolled back on an error. */
@RunWith(RobolectricTestRunner::class)
class UnitSettingsScreenTest {

    @get:Rule
    val app = AppRule()

    /**
     * The preferences are read anew on each call, so every check sees the current user as it
     * stands after the last save.
     */
    private fun units() = MBIngressKit.currentUser()!!.unitPreferences

    private fun openUnits(): UnitSettingsActivity {
        val menu = app.launchMenu()
        app.tapSettingsItem(menu, R.string.settings_units)
        // The settings tap only starts the activity; the test builds the activity from the
        // reported intent so it can reach contentBinding.
        val intent = app.nextStarted(UnitSettingsActivity::class.java)
        return Robolectric.buildActivity(UnitSettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the screen shows the user's units and saves a change of each kind`() {
        val screen = openUnits()
        val binding = screen.contentBinding
        // The units load after setup, so the test waits for the expected loaded choices, km and
        // L/100 km, before checking the rest.
        app.idleUntil("units loaded") { binding.radioKm.isChecked && binding.segmentPetrol.segmentL100Km.isChecked }
        assertTrue(binding.radio24Hour.isChecked && binding.radioBar.isChecked && binding.radioCelcius.isChecked)
        // Once loaded, the content is shown and the progress indicator is hidden.
        assertTrue(binding.unitSettingsContent.isShown && !binding.unitSettingsProgress.isShown)

        // Each choice says its unit.
        assertEquals(listOf("mi", "mi/kWh"), listOf(binding.radioMi.text, binding.segmentElectric.segmentMilesKwh.text).map { it.toString() })
        binding.radioMi.performClick()
        app.idleUntil("miles saved") { units().speedDistanceUnit == UnitPreferences.SpeedDistanceUnits.MILES }
        binding.segmentElectric.segmentMilesKwh.performClick()
        app.idleUntil("EV unit saved") { units().consumptionEvUnit == UnitPreferences.ConsumptionEvUnits.MILES_PER_KILOWATT_HOUR }
        assertEquals(UnitPreferences.SpeedDistanceUnits.MILES, units().speedDistanceUnit)
        // The combustion unit keeps its loaded value, so each click changes only its own field of
        // the preferences.
        assertEquals(UnitPreferences.ConsumptionCoUnits.LITERS_PER_100_KILOMETERS, units().consumptionCoUnit)

        // A second visit loads what was saved.
        screen.finish()
        // This second activity comes straight from getStartIntent, since only what it loads is
        // under test here.
        val again = Robolectric.buildActivity(UnitSettingsActivity::class.java, UnitSettingsActivity.getStartIntent(app.app)).setup().get()
        app.idleUntil("saved units loaded") { again.contentBinding.radioMi.isChecked && again.contentBinding.segmentElectric.segmentMilesKwh.isChecked }
    }

    @Test
    fun `a change the server refuses is rolled back on the screen and at the user`() {
        val binding = openUnits().contentBinding
        app.idleUntil("units loaded") { binding.radioCelcius.isChecked }
        // The failure is set on MBIngressKit, and the finally block clears it even if an assertion
        // fails, so the saves below and later tests are not refused.
        MBIngressKit.unitPreferencesFailure = ResponseError.httpError(503, "Service unavailable")
        try {
            binding.radioFahrenheit.performClick()
            // The refused change is undone on screen: Celsius is checked again and Fahrenheit is
            // unchecked.
            app.idleUntil("Celsius again") { binding.radioCelcius.isChecked && !binding.radioFahrenheit.isChecked }
            assertEquals(UnitPreferences.TemperatureUnits.CELSIUS, units().temperatureUnit)
        } finally {
            MBIngressKit.unitPreferencesFailure = null
        }
        // With the failure cleared, a change of another kind goes through while the temperature
        // stays Celsius.
        binding.segmentGas.segmentKmKg.performClick()
        app.idleUntil("gas unit saved") { units().consumptionGasUnit == UnitPreferences.ConsumptionGasUnits.KILOMETERS_PER_KILOGRAM }
        assertEquals(UnitPreferences.TemperatureUnits.CELSIUS, units().temperatureUnit)
    }
}
