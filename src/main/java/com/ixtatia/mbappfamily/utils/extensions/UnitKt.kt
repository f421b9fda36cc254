/*
 * Turns a vehicle attribute's display unit into a label for the user. The generic entry point
 * checks the runtime type of displayUnit and hands it to the overload for that unit type. Each
 * overload maps its constants to string resources through the given Context. Unspecified constants
 * give an empty string, and so does any display unit type the dispatch does not match, so a caller
 * can append the result directly without a null check. Percent is the one label returned as a
 * literal rather than a resource.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.unit.ClockHourUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.CombustionConsumptionUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DistanceUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.ElectricityConsumptionUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.GasConsumptionUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.PressureUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.RatioUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.SpeedUnit
import com.ixtatia.mbcarkit.business.model.vehicle.unit.TemperatureUnit

/**
 * Dispatch looks only at the runtime type of displayUnit and ignores the type argument of Unit<*>.
 * A unit type missing from this list falls into the else branch and silently gets an empty label,
 * so a new unit type needs a branch here as well as its own overload.
 */
fun VehicleAttribute.Unit<*>.localizedDisplayUnit(context: Context): String {
    // Binding displayUnit to a local val reads it once and lets each branch smart-cast it to the
    // matching unit type before calling that type's overload.
    return when (val unit = this.displayUnit) {
        is ClockHourUnit -> unit.localizedDisplayUnit(context)
        is CombustionConsumptionUnit -> unit.localizedDisplayUnit(context)
        is ElectricityConsumptionUnit -> unit.localizedDisplayUnit(context)
        is GasConsumptionUnit -> unit.localizedDisplayUnit(context)
        is PressureUnit -> unit.localizedDisplayUnit(context)
        is RatioUnit -> unit.localizedDisplayUnit(context)
        is DistanceUnit -> unit.localizedDisplayUnit(context)
        is SpeedUnit -> unit.localizedDisplayUnit(context)
        is TemperatureUnit -> unit.localizedDisplayUnit(context)
        else -> ""
    }
}

fun ClockHourUnit.localizedDisplayUnit(context: Context): String {
    // The when has no else branch, so the compiler requires it to be exhaustive. If a constant is
    // added to ClockHourUnit, compilation stops until it is given a label here, and the same holds
    // for every overload below.
    return when (this) {
        ClockHourUnit.UNSPECIFIED_CLOCK_HOUR_UNIT -> ""
        // getString resolves against the Context's current configuration, so the label follows the
        // locale that is active at call time. A cached result will not change if the locale
        // changes later.
        ClockHourUnit.T12H -> context.getString(R.string.setting_units_12h)
        ClockHourUnit.T24H -> context.getString(R.string.setting_units_24h)
    }
}

fun CombustionConsumptionUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        CombustionConsumptionUnit.UNSPECIFIED_COMBUSTION_CONSUMPTION_UNIT -> ""
        CombustionConsumptionUnit.LITER_PER_100KM -> {
            context.getString(R.string.setting_units_liters_per_100_kilometers)
        }
        CombustionConsumptionUnit.KM_PER_LITER -> {
            context.getString(R.string.setting_units_kilometers_per_liter)
        }
        // UK and US gallons differ in volume, so the two miles-per-gallon units need separate
        // labels and cannot share one string.
        CombustionConsumptionUnit.MPG_UK -> {
            context.getString(R.string.setting_units_miles_per_gallon_uk)
        }
        CombustionConsumptionUnit.MPG_US -> {
            context.getString(R.string.setting_units_miles_per_gallon_us)
        }
    }
}

fun ElectricityConsumptionUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        ElectricityConsumptionUnit.UNSPECIFIED_ELECTRICITY_CONSUMPTION_UNIT -> ""
        ElectricityConsumptionUnit.KWH_PER_100KM -> {
            context.getString(R.string.setting_units_kilowatt_hours_per_100_kilometers)
        }
        ElectricityConsumptionUnit.KM_PER_KWH -> {
            context.getString(R.string.setting_units_kilometers_per_kilowatt_hour)
        }
        ElectricityConsumptionUnit.KWH_PER_100MI -> {
            context.getString(R.string.setting_units_kilowatt_hours_per_100_miles)
        }
        ElectricityConsumptionUnit.M_PER_KWH -> {
            context.getString(R.string.setting_units_miles_per_kilowatt_hour)
        }
        // The gasoline-equivalent unit has its own resource, separate from the kilowatt-hour units
        // above it.
        ElectricityConsumptionUnit.MPGE -> {
            context.getString(R.string.setting_units_miles_per_gallon_gasoline_equivalent)
        }
    }
}

fun GasConsumptionUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        GasConsumptionUnit.UNSPECIFIED_GAS_CONSUMPTION_UNIT -> ""
        GasConsumptionUnit.KG_PER_100KM -> {
            context.getString(R.string.setting_units_kilogram_per_100_kilometers)
        }
        GasConsumptionUnit.KM_PER_KG -> {
            context.getString(R.string.setting_units_kilometers_per_kilogram)
        }
        GasConsumptionUnit.M_PER_KG -> {
            context.getString(R.string.setting_units_miles_per_kilogram)
        }
    }
}

fun PressureUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        PressureUnit.UNSPECIFIED_PRESSURE_UNIT -> ""
        PressureUnit.KPA -> context.getString(R.string.setting_units_kilopascal)
        PressureUnit.BAR -> context.getString(R.string.setting_units_bar)
        PressureUnit.PSI -> context.getString(R.string.setting_units_pounds_per_square_inch)
    }
}

fun RatioUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        RatioUnit.UNSPECIFIED_RATIO_UNIT -> ""
        // The percent sign is a literal rather than a string resource, so it is the same in every
        // locale and does not depend on the Context.
        RatioUnit.PERCENT -> "%"
    }
}

fun TemperatureUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        TemperatureUnit.UNSPECIFIED_TEMPERATURE_UNIT -> ""
        TemperatureUnit.CELSIUS -> context.getString(R.string.setting_units_celsius)
        TemperatureUnit.FAHRENHEIT -> context.getString(R.string.setting_units_fahrenheit)
    }
}

fun DistanceUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        DistanceUnit.KILOMETERS -> context.getString(R.string.setting_units_kilometers)
        DistanceUnit.MILES -> context.getString(R.string.setting_units_miles)
        DistanceUnit.UNSPECIFIED_DISTANCE_UNIT -> ""
    }
}

fun SpeedUnit.localizedDisplayUnit(context: Context): String {
    return when (this) {
        SpeedUnit.KM_PER_H -> context.getString(R.string.setting_units_kilometers_per_hour)
        SpeedUnit.M_PER_H -> context.getString(R.string.setting_units_miles_per_hour)
        SpeedUnit.UNSPECIFIED_SPEED_UNIT -> ""
    }
}
