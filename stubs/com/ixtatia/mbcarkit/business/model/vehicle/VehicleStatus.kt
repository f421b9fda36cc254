/*
 * Stand-in for the vehicle status models of the MBCarKit car backend (outside code, no source here):
 * the doors, windows, tires and body data that the car reports, each value with the attribute it
 * comes in. The car stand-in publishes them on the socket for the selected vehicle.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

/**
 * One reported value; null while the car has not reported it.
 */
data class VehicleAttribute<T>(val value: T?) {
    /**
     * The unit a reported value is shown in (one of the enums of `vehicle.unit`).
     */
    data class Unit<U>(val displayUnit: U)
}

enum class OpenStatus { OPENED, CLOSED }

enum class LockStatus { LOCKED, UNLOCKED }

enum class WindowState { CLOSED, OPENED, INTERMEDIATE, AIRING_INTERMEDIATE, AIRING_POSITION, RUNNING }

enum class SunroofState {
    CLOSED, OPENED, OPEN_LIFTING, RUNNING, ANTI_BOOMING, INTERMEDIATE_SLIDING, INTERMEDIATE_LIFTING,
    OPENING, CLOSING, ANTI_BOOMING_LIFTING, INTERMEDIATE_POSITION, OPENING_LIFTING, CLOSING_LIFTING
}

enum class RooftopState { UNLOCKED, OPEN_LOCKED, CLOSE_LOCKED }

enum class TireMarkerState { NONE, MARK, LOW_PRESSURE, SOFT_WARNING, DEFLATION }

data class Door(
    val state: VehicleAttribute<OpenStatus> = VehicleAttribute(null),
    val lockStatus: VehicleAttribute<LockStatus> = VehicleAttribute(null)
)

data class Doors(
    val frontLeft: Door = Door(),
    val frontRight: Door = Door(),
    val rearLeft: Door = Door(),
    val rearRight: Door = Door(),
    val decklid: Door = Door()
)

data class Sunroof(val status: VehicleAttribute<SunroofState> = VehicleAttribute(null))

data class Windows(
    val frontLeft: VehicleAttribute<WindowState> = VehicleAttribute(null),
    val frontRight: VehicleAttribute<WindowState> = VehicleAttribute(null),
    val rearLeft: VehicleAttribute<WindowState> = VehicleAttribute(null),
    val rearRight: VehicleAttribute<WindowState> = VehicleAttribute(null),
    val flipWindowStatus: VehicleAttribute<OpenStatus> = VehicleAttribute(null),
    val sunroof: Sunroof = Sunroof()
)

data class VehicleData(
    val engineHoodStatus: VehicleAttribute<OpenStatus> = VehicleAttribute(null),
    val rooftopState: VehicleAttribute<RooftopState> = VehicleAttribute(null)
)

data class Tire(val warningLevel: VehicleAttribute<TireMarkerState> = VehicleAttribute(null))

data class Tires(
    val frontLeft: Tire = Tire(),
    val frontRight: Tire = Tire(),
    val rearLeft: Tire = Tire(),
    val rearRight: Tire = Tire()
)
