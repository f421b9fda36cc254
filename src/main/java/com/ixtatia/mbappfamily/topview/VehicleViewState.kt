/*
 * Turns car-kit vehicle models into small enums for the top view of a vehicle: doors, windows,
 * tires, sunroof, flip window, cowl, decklid and rooftop. Each field starts as OK and can only be
 * changed by the update methods. Each update method overwrites just the fields that come from its
 * input model, so fields fed by other models keep their last values. updateDoors, updateWindows
 * and updateVehicleData return this, which allows chained calls. In every mapper, a state that is
 * not listed, including null, becomes OK.
 */
package com.ixtatia.mbappfamily.topview

import com.ixtatia.mbcarkit.business.model.vehicle.Door
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.LockStatus
import com.ixtatia.mbcarkit.business.model.vehicle.OpenStatus
import com.ixtatia.mbcarkit.business.model.vehicle.RooftopState
import com.ixtatia.mbcarkit.business.model.vehicle.SunroofState
import com.ixtatia.mbcarkit.business.model.vehicle.TireMarkerState
import com.ixtatia.mbcarkit.business.model.vehicle.Tires
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.Windows
import com.ixtatia.mbcarkit.business.model.vehicle.WindowState as VehicleWindowState

class VehicleViewState {
    /**
     * The private setter keeps the update methods as the only writers; readers see the last mapped
     * value, or OK if nothing was mapped yet.
     */
    var doorFrontLeft: DoorState = DoorState.OK
        private set
    var doorFrontRight: DoorState = DoorState.OK
        private set
    var doorRearLeft: DoorState = DoorState.OK
        private set
    var doorRearRight: DoorState = DoorState.OK
        private set
    var tireFrontLeft: WarningState = WarningState.OK
        private set
    var tireFrontRight: WarningState = WarningState.OK
        private set
    var tireRearLeft: WarningState = WarningState.OK
        private set
    var tireRearRight: WarningState = WarningState.OK
        private set
    var windowFrontLeft: WindowState = WindowState.OK
        private set
    var windowFrontRight: WindowState = WindowState.OK
        private set
    var windowRearLeft: WindowState = WindowState.OK
        private set
    var windowRearRight: WindowState = WindowState.OK
        private set
    var sunroof: WindowState = WindowState.OK
        private set
    var bigFlipWindow: OpenState = OpenState.OK
        private set
    var cowl: WarningState = WarningState.OK
        private set
    var decklid: DoorState = DoorState.OK
        private set
    var rooftop: OpenState = OpenState.OK
        private set
    fun updateDoors(doors: Doors): VehicleViewState {
        doorFrontLeft = mapSingleDoor(doors.frontLeft)
        doorFrontRight = mapSingleDoor(doors.frontRight)
        doorRearLeft = mapSingleDoor(doors.rearLeft)
        doorRearRight = mapSingleDoor(doors.rearRight)
        // The decklid follows the same open and lock rules as the four doors.
        decklid = mapSingleDoor(doors.decklid)
        return this
    }

    /**
     * Being open wins over being unlocked: an opened door that is unlocked gives OPENED, a closed
     * unlocked door gives UNLOCKED, and a closed locked door or an unknown state gives OK.
     */
    private fun mapSingleDoor(door: Door): DoorState {
        return when (door.state.value) {
            OpenStatus.OPENED -> DoorState.OPENED
            else -> when (door.lockStatus.value) {
                LockStatus.UNLOCKED -> DoorState.UNLOCKED
                else -> DoorState.OK
            }
        }
    }

    fun updateWindows(windowStatus: Windows): VehicleViewState {
        windowFrontLeft = mapSingleWindow(windowStatus.frontLeft.value)
        windowFrontRight = mapSingleWindow(windowStatus.frontRight.value)
        windowRearLeft = mapSingleWindow(windowStatus.rearLeft.value)
        windowRearRight = mapSingleWindow(windowStatus.rearRight.value)
        bigFlipWindow = mapBigFlipWindow(windowStatus.flipWindowStatus.value)
        // The sunroof shares WindowState with the side windows, so it can show as OPENED or
        // VENTILATE.
        sunroof = mapSunroof(windowStatus.sunroof.status.value)
        return this
    }

    private fun mapSunroof(sunroofState: SunroofState?): WindowState {
        return when (sunroofState) {
            // Fully open, anti-booming and intermediate sliding positions count as OPENED.
            SunroofState.OPENED,
            SunroofState.ANTI_BOOMING,
            SunroofState.INTERMEDIATE_SLIDING,
            SunroofState.ANTI_BOOMING_LIFTING -> WindowState.OPENED
            // Moving and lifting states count as VENTILATE rather than OPENED.
            SunroofState.OPENING,
            SunroofState.OPEN_LIFTING,
            SunroofState.OPENING_LIFTING,
            SunroofState.INTERMEDIATE_LIFTING,
            SunroofState.RUNNING,
            SunroofState.CLOSING,
            SunroofState.CLOSING_LIFTING -> WindowState.VENTILATE
            else -> WindowState.OK
        }
    }

    /**
     * The flip window has only two display states, so any status other than OPENED, including
     * null, becomes OK.
     */
    private fun mapBigFlipWindow(openStatus: OpenStatus?): OpenState {
        return when (openStatus) {
            OpenStatus.OPENED -> OpenState.OPENED
            else -> OpenState.OK
        }
    }

    /**
     * INTERMEDIATE is shown as OPENED, while the airing positions and RUNNING are shown as
     * VENTILATE.
     */
    private fun mapSingleWindow(window: VehicleWindowState?): WindowState =
            when (window) {
                VehicleWindowState.OPENED,
                VehicleWindowState.INTERMEDIATE -> WindowState.OPENED
                VehicleWindowState.AIRING_INTERMEDIATE,
                VehicleWindowState.AIRING_POSITION,
                VehicleWindowState.RUNNING -> WindowState.VENTILATE
                else -> WindowState.OK
            }

    fun updateVehicleData(vehicleData: VehicleData): VehicleViewState {
        // The engine hood status feeds the cowl field and is shown as a warning, not as an open
        // state.
        cowl = mapCowl(vehicleData.engineHoodStatus.value)
        rooftop = mapRooftop(vehicleData.rooftopState.value)
        return this
    }

    /**
     * Both OPEN_LOCKED and UNLOCKED rooftop states show as OPENED; every other state, including
     * null, shows as OK.
     */
    private fun mapRooftop(rooftopState: RooftopState?) =
        when(rooftopState) {
            RooftopState.OPEN_LOCKED,
            RooftopState.UNLOCKED -> OpenState.OPENED
            else -> OpenState.OK
        }

    private fun mapCowl(openStatus: OpenStatus?): WarningState {
        return when (openStatus) {
            OpenStatus.OPENED -> WarningState.WARNING
            else -> WarningState.OK
        }
    }

    /**
     * Unlike the other update methods, this one returns Unit, so it cannot be chained.
     */
    fun updateTires(tires: Tires) {
        tireFrontLeft = mapTire(tires.frontLeft.warningLevel.value)
        tireFrontRight = mapTire(tires.frontRight.warningLevel.value)
        tireRearLeft = mapTire(tires.rearLeft.warningLevel.value)
        tireRearRight = mapTire(tires.rearRight.warningLevel.value)
    }

    /**
     * Any of the four marked pressure states gives WARNING for that tire; each tire is mapped on
     * its own from its warningLevel.
     */
    private fun mapTire(tireState: TireMarkerState?): WarningState {
        return when (tireState) {
            TireMarkerState.MARK,
            TireMarkerState.LOW_PRESSURE,
            TireMarkerState.SOFT_WARNING,
            TireMarkerState.DEFLATION -> WarningState.WARNING
            else -> WarningState.OK
        }
    }

    enum class WarningState {
        OK,
        WARNING
    }

    enum class WindowState {
        OK,
        VENTILATE,
        OPENED
    }

    /**
     * UNLOCKED sits between OK and OPENED and is only produced for a closed door.
     */
    enum class DoorState {
        OK,
        UNLOCKED,
        OPENED
    }

    enum class OpenState {
        OK,
        OPENED
    }
}
