/*
 * Stand-in for the unit preferences of the MBIngressKit sign-in kit (outside code, no source here):
 * the units in which the user's values are shown, kept on the user.
 */
package com.ixtatia.mbingresskit.common

data class UnitPreferences(
    val speedDistanceUnit: SpeedDistanceUnits = SpeedDistanceUnits.KILOMETERS,
    val consumptionCoUnit: ConsumptionCoUnits = ConsumptionCoUnits.LITERS_PER_100_KILOMETERS,
    val consumptionEvUnit: ConsumptionEvUnits = ConsumptionEvUnits.KILOWATT_HOURS_PER_100_KILOMETERS,
    val consumptionGasUnit: ConsumptionGasUnits = ConsumptionGasUnits.KILOGRAM_PER_100_KILOMETERS,
    val tirePressureUnit: TirePressureUnits = TirePressureUnits.BAR,
    val temperatureUnit: TemperatureUnits = TemperatureUnits.CELSIUS,
    val clockHoursUnit: ClockHoursUnits = ClockHoursUnits.TYPE_24H
) : java.io.Serializable {

    enum class SpeedDistanceUnits { KILOMETERS, MILES }

    enum class ConsumptionCoUnits { LITERS_PER_100_KILOMETERS, KILOMETERS_PER_LITER, MILES_PER_GALLON_UK, MILES_PER_GALLON_US }

    enum class ConsumptionEvUnits {
        KILOMETERS_PER_KILOWATT_HOUR,
        KILOWATT_HOURS_PER_100_KILOMETERS,
        KILOWATT_HOURS_PER_100_MILES,
        MILES_PER_GALLON_GASOLINE_EQUIVALENT,
        MILES_PER_KILOWATT_HOUR
    }

    enum class ConsumptionGasUnits { KILOGRAM_PER_100_KILOMETERS, KILOMETERS_PER_KILOGRAM, MILES_PER_KILOGRAM }

    enum class TirePressureUnits { KILOPASCAL, BAR, POUNDS_PER_SQUARE_INCH }

    enum class TemperatureUnits { CELSIUS, FAHRENHEIT }

    enum class ClockHoursUnits { TYPE_12H, TYPE_24H }
}
