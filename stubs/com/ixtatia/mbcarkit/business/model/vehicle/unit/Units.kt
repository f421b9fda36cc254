/*
 * Stand-in for the display units of the MBCarKit car backend (outside code, no source here): the
 * unit that a reported vehicle value is shown in (`VehicleAttribute.Unit.displayUnit`), each with
 * its unspecified value.
 */
package com.ixtatia.mbcarkit.business.model.vehicle.unit

enum class ClockHourUnit { UNSPECIFIED_CLOCK_HOUR_UNIT, T12H, T24H }

enum class CombustionConsumptionUnit {
    UNSPECIFIED_COMBUSTION_CONSUMPTION_UNIT, LITER_PER_100KM, KM_PER_LITER, MPG_UK, MPG_US
}

enum class ElectricityConsumptionUnit {
    UNSPECIFIED_ELECTRICITY_CONSUMPTION_UNIT, KWH_PER_100KM, KM_PER_KWH, KWH_PER_100MI, M_PER_KWH, MPGE
}

enum class GasConsumptionUnit { UNSPECIFIED_GAS_CONSUMPTION_UNIT, KG_PER_100KM, KM_PER_KG, M_PER_KG }

enum class PressureUnit { UNSPECIFIED_PRESSURE_UNIT, KPA, BAR, PSI }

enum class RatioUnit { UNSPECIFIED_RATIO_UNIT, PERCENT }

enum class TemperatureUnit { UNSPECIFIED_TEMPERATURE_UNIT, CELSIUS, FAHRENHEIT }

enum class DistanceUnit { UNSPECIFIED_DISTANCE_UNIT, KILOMETERS, MILES }

enum class SpeedUnit { UNSPECIFIED_SPEED_UNIT, KM_PER_H, M_PER_H }
