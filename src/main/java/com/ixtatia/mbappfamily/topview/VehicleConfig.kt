package com.ixtatia.mbappfamily.topview

/**
 * [VehicleConfig] describes what elements of vehicle are to be highlighted or displayed on an image
 * and how are they to be oriented (horizontal or vertical).
 *
 * @param orientation Orientation in which the image is to be displayed
 * @param doorFrontLeft What state the front-left door is in
 * @param doorFrontRight What state the front-right door is in
 * @param doorRearLeft What state the rear-left door is in
 * @param doorRearRight What state the rear-right door is in
 * @param tireFrontLeft What state the front-left tire is in
 * @param tireFrontRight What state the front-right tire is in
 * @param tireRearLeft What state the rear-left tire is in
 * @param tireRearRight What state the rear-right tire is in
 * @param windowFrontLeft What state the front-left window is in
 * @param windowFrontRight What state the front-right window is in
 * @param windowRearLeft What state the rear-left window is in
 * @param windowRearRight What state the rear-right window is in
 * @param cowl What state the cowl is in
 * @param decklid What state the decklid is in
 * @param sunroof What state the sunroof is in
 * @param rooftop What state the rooftop is in
 * @param bigFlipWindow What state the big flip window is in
 *
 * @see [DoorState]
 * @see [OpenState]
 * @see [Orientation]
 * @see [VehicleViewState]
 * @see [WarningState]
 * @see [WindowState]
 */
data class VehicleConfig(
    var orientation: Orientation = Orientation.VERTICAL,
    val doorFrontLeft: DoorState = DoorState.OK,
    val doorFrontRight: DoorState = DoorState.OK,
    val doorRearLeft: DoorState = DoorState.OK,
    val doorRearRight: DoorState = DoorState.OK,
    val tireFrontLeft: WarningState = WarningState.OK,
    val tireFrontRight: WarningState = WarningState.OK,
    val tireRearLeft: WarningState = WarningState.OK,
    val tireRearRight: WarningState = WarningState.OK,
    val windowFrontLeft: WindowState = WindowState.OK,
    val windowFrontRight: WindowState = WindowState.OK,
    val windowRearLeft: WindowState = WindowState.OK,
    val windowRearRight: WindowState = WindowState.OK,
    val cowl: WarningState = WarningState.OK,
    val decklid: DoorState = DoorState.OK,
    val sunroof: WindowState = WindowState.OK,
    val rooftop: OpenState = OpenState.OK,
    val bigFlipWindow: OpenState = OpenState.OK
) {

    /**
     * Enumerates [VehicleConfig] door states
     */
    enum class DoorState {
        /**
         * Door is closed and locked (or can be considered as such)
         */
        OK,
        /**
         * Door is unlocked and closed
         */
        UNLOCKED,
        /**
         * Door is opened
         */
        OPENED
    }

    /**
     * Enumerates [VehicleConfig] warning state (used for tires and cowl)
     */
    enum class WarningState {
        /**
         * Everything is in order and nothing requires user's attention
         */
        OK,

        /**
         * Something needs user's attention (e.g. low tire pressure)
         */
        WARNING
    }

    /**
     * Enumerates [VehicleConfig] window states
     */
    enum class WindowState {
        /**
         * Window is closed
         */
        OK,

        /**
         * Window is slightly opened for ventilation
         */
        VENTILATE,

        /**
         * Window is opened
         */
        OPENED
    }

    /**
     * Enumerates [VehicleConfig] open states (used for rooftop and big flip window)
     */
    enum class OpenState {
        /**
         * Element is closed
         */
        OK,

        /**
         * Element is opened
         */
        OPENED
    }

    /**
     * Enumerates [VehicleConfig] orientations
     */
    enum class Orientation {
        /**
         * Image is to be displayed vertically
         */
        VERTICAL,

        /**
         * Image is to be displayed horizontally
         */
        HORIZONTAL
    }

    internal companion object {
        /**
         * Construct a [VehicleConfig] instance from a [VehicleViewState] and
         * a [TopViewImageOrientation] instance, mapping all [VehicleViewState] properties
         * to equivalently named properties in [VehicleConfig], as well as the corresponding
         * enum-type properties.
         *
         * Because both classes have equivalent types and states, we use [valueOf] on both
         * external and internal enum-typed properties to access the corresponding enum types.
         *
         * @return a constructed [VehicleConfig] instance with all equivalently named properties
         * from [VehicleViewState] and [TopViewImageOrientation], as well as the corresponding
         * enum-typed properties converted to the equivalent [VehicleConfig] enum types.
         *
         * @see [VehicleConfig]
         * @see [VehicleViewState]
         * @see [TopViewImageOrientation]
         */
        internal fun fromVehicleViewState(
            viewState: VehicleViewState,
            orientation: TopViewImageOrientation
        ): VehicleConfig {

            // Each local below takes the name of a viewState property. A local is not in scope
            // inside its own initializer, so the right-hand side still reads the viewState
            // property. From the next line on, that name means the converted local.
            with(viewState) {
                // The conversion matches constants by name. valueOf throws
                // IllegalArgumentException when a source constant has no same-named constant here,
                // so a constant added to TopViewImageOrientation or a VehicleViewState state enum
                // must also be added to the matching enum in this class. The function parameter
                // outranks any viewState member with the same name, so this reads the parameter.
                val vehicleOrientation = Orientation.valueOf(orientation.name)
                val doorFrontLeft = DoorState.valueOf(doorFrontLeft.name)
                val doorFrontRight = DoorState.valueOf(doorFrontRight.name)
                val doorRearLeft = DoorState.valueOf(doorRearLeft.name)
                val doorRearRight = DoorState.valueOf(doorRearRight.name)
                val decklid = DoorState.valueOf(decklid.name)
                val windowFrontLeft = WindowState.valueOf(windowFrontLeft.name)
                val windowFrontRight = WindowState.valueOf(windowFrontRight.name)
                val windowRearLeft = WindowState.valueOf(windowRearLeft.name)
                val windowRearRight = WindowState.valueOf(windowRearRight.name)
                // Rooftop and the big flip window use OpenState, which has no VENTILATE. A source
                // value named VENTILATE for either would throw here.
                val bigFlipWindow = OpenState.valueOf(bigFlipWindow.name)
                val sunroof = WindowState.valueOf(sunroof.name)
                val rooftop = OpenState.valueOf(rooftop.name)
                // Cowl and tires share WarningState, so adding a constant for one of them adds it
                // for all five.
                val cowl = WarningState.valueOf(cowl.name)
                val tireFrontLeft = WarningState.valueOf(tireFrontLeft.name)
                val tireFrontRight = WarningState.valueOf(tireFrontRight.name)
                val tireRearLeft = WarningState.valueOf(tireRearLeft.name)
                val tireRearRight = WarningState.valueOf(tireRearRight.name)

                // Arguments are positional and must follow the constructor's parameter order, not
                // the order the locals are computed in. Many neighbours share a type (the four
                // tires and cowl are all WarningState; the doors and decklid are all DoorState),
                // so a swap still compiles and silently shows the state on the wrong element.
                return VehicleConfig(
                    vehicleOrientation,
                    doorFrontLeft,
                    doorFrontRight,
                    doorRearLeft,
                    doorRearRight,
                    tireFrontLeft,
                    tireFrontRight,
                    tireRearLeft,
                    tireRearRight,
                    windowFrontLeft,
                    windowFrontRight,
                    windowRearLeft,
                    windowRearRight,
                    cowl,
                    decklid,
                    sunroof,
                    rooftop,
                    bigFlipWindow
                )
            }
        }
    }
}
