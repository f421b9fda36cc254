/*
 * Draws overlay images of vehicle parts onto an Android Canvas according to the part states held
 * in a VehicleConfig. Each object in the sealed hierarchy reads the config fields for its own area
 * and passes each state to an overloaded drawIfNecessary helper. That helper maps the state to a
 * VehiclePart, or to nothing, and then calls draw, which hands rawImages and the part to
 * Canvas.draw. The components share no mutable state, and companion all gathers the six drawable
 * objects.
 */
package com.ixtatia.mbappfamily.topview

import android.graphics.Canvas
import com.ixtatia.mbappfamily.topview.VehicleConfig.DoorState
import com.ixtatia.mbappfamily.topview.VehicleConfig.OpenState
import com.ixtatia.mbappfamily.topview.VehicleConfig.WarningState
import com.ixtatia.mbappfamily.topview.VehicleConfig.WindowState
import com.ixtatia.mbloggerkit.MBLoggerKit

sealed class VehicleComponent {

  /**
   * Implementations only read config and pass rawImages through unchanged, even when it is null,
   * so any handling of a missing map or image happens inside Canvas.draw.
   */
  abstract fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig)

  object Sunroof : VehicleComponent() {

    // The sunroof has two images, so one of the two-part overloads runs; which one depends on the
    // declared type of config.sunroof.
    override fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      drawIfNecessary(
          config.sunroof,
          rawImages,
          canvas,
          VehiclePart.SUNROOF_OPEN,
          VehiclePart.SUNROOF_VENTILATE
      )
    }
  }

  /**
   * The draw and drawWithDoors methods differ only in shouldShowDoors; both finish with the big
   * flip window.
   */
  object Windows : VehicleComponent() {

    override fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      // Because shouldShowDoors is false, door states are ignored here, and every open or
      // ventilating window uses its DOOR_CLOSED image.
      drawWindows(rawImages, canvas, config, shouldShowDoors = false)
      drawBigFlipWindow(rawImages, canvas, config)
    }

    fun drawWithDoors(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      // For example, windowFrontLeft OPENED with doorFrontLeft OPENED yields
      // WINDOW_FRONT_LEFT_OPEN_DOOR_OPENED, but an UNLOCKED door falls back to
      // WINDOW_FRONT_LEFT_OPEN_DOOR_CLOSED.
      drawWindows(rawImages, canvas, config, shouldShowDoors = true)
      drawBigFlipWindow(rawImages, canvas, config)
    }

    private fun drawWindows(
        rawImages: Map<String, ByteArray>?,
        canvas: Canvas,
        config: VehicleConfig,
        shouldShowDoors: Boolean
    ) {
      // Each window is paired with the door on the same corner, because the image chosen depends
      // on that door's state.
      drawCombinedIfNecessary(
          config.windowFrontLeft, rawImages, config.doorFrontLeft, canvas,
          VehiclePart.WINDOW_FRONT_LEFT_OPEN_DOOR_OPENED,
          VehiclePart.WINDOW_FRONT_LEFT_OPEN_DOOR_CLOSED,
          VehiclePart.WINDOW_FRONT_LEFT_VENTILATE_DOOR_OPENED,
          VehiclePart.WINDOW_FRONT_LEFT_VENTILATE_DOOR_CLOSED, shouldShowDoors
      )
      drawCombinedIfNecessary(
          config.windowFrontRight, rawImages, config.doorFrontRight, canvas,
          VehiclePart.WINDOW_FRONT_RIGHT_OPEN_DOOR_OPENED,
          VehiclePart.WINDOW_FRONT_RIGHT_OPEN_DOOR_CLOSED,
          VehiclePart.WINDOW_FRONT_RIGHT_VENTILATE_DOOR_OPENED,
          VehiclePart.WINDOW_FRONT_RIGHT_VENTILATE_DOOR_CLOSED, shouldShowDoors
      )
      drawCombinedIfNecessary(
          config.windowRearLeft, rawImages, config.doorRearLeft, canvas,
          VehiclePart.WINDOW_REAR_LEFT_OPEN_DOOR_OPENED,
          VehiclePart.WINDOW_REAR_LEFT_OPEN_DOOR_CLOSED,
          VehiclePart.WINDOW_REAR_LEFT_VENTILATE_DOOR_OPENED,
          VehiclePart.WINDOW_REAR_LEFT_VENTILATE_DOOR_CLOSED, shouldShowDoors
      )
      drawCombinedIfNecessary(
          config.windowRearRight, rawImages, config.doorRearRight, canvas,
          VehiclePart.WINDOW_REAR_RIGHT_OPEN_DOOR_OPENED,
          VehiclePart.WINDOW_REAR_RIGHT_OPEN_DOOR_CLOSED,
          VehiclePart.WINDOW_REAR_RIGHT_VENTILATE_DOOR_OPENED,
          VehiclePart.WINDOW_REAR_RIGHT_VENTILATE_DOOR_CLOSED, shouldShowDoors
      )
    }

    private fun drawBigFlipWindow(
        rawImages: Map<String, ByteArray>?,
        canvas: Canvas,
        config: VehicleConfig
    ) {
      // With a single image, either the WarningState or the OpenState overload runs, depending on
      // the type of config.bigFlipWindow.
      drawIfNecessary(
          config.bigFlipWindow, rawImages, canvas,
          VehiclePart.BIGFLIPWINDOW_OPEN
      )
    }
  }

  /**
   * Four doors and the decklid each draw an open image or an unlock image; a state that is neither
   * OPENED nor UNLOCKED is logged and skipped.
   */
  object Doors : VehicleComponent() {

    override fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      drawIfNecessary(
          config.doorFrontRight, rawImages, canvas,
          VehiclePart.DOOR_FRONT_RIGHT_OPEN, VehiclePart.DOOR_FRONT_RIGHT_UNLOCK
      )
      drawIfNecessary(
          config.doorFrontLeft, rawImages, canvas,
          VehiclePart.DOOR_FRONT_LEFT_OPEN, VehiclePart.DOOR_FRONT_LEFT_UNLOCK
      )
      drawIfNecessary(
          config.doorRearRight, rawImages, canvas,
          VehiclePart.DOOR_REAR_RIGHT_OPEN, VehiclePart.DOOR_REAR_RIGHT_UNLOCKED
      )
      drawIfNecessary(
          config.doorRearLeft, rawImages, canvas,
          VehiclePart.DOOR_REAR_LEFT_OPEN, VehiclePart.DOOR_REAR_LEFT_UNLOCKED
      )
      drawIfNecessary(
          config.decklid, rawImages, canvas,
          VehiclePart.TRUNK_OPEN, VehiclePart.TRUNK_UNLOCK
      )
    }
  }

  object Rooftop : VehicleComponent() {

    override fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      drawIfNecessary(
          config.rooftop, rawImages, canvas,
          VehiclePart.ROOFTOP_OPEN
      )
    }
  }

  object Cowl : VehicleComponent() {

    override fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      drawIfNecessary(
          config.cowl, rawImages, canvas,
          VehiclePart.COWL
      )
    }
  }

  /**
   * Each tire is checked on its own, so any subset of the four tire images can appear.
   */
  object Tires : VehicleComponent() {

    override fun draw(rawImages: Map<String, ByteArray>?, canvas: Canvas, config: VehicleConfig) {
      drawIfNecessary(
          config.tireFrontRight, rawImages, canvas,
          VehiclePart.TIRE_FRONT_RIGHT
      )
      drawIfNecessary(
          config.tireFrontLeft, rawImages, canvas,
          VehiclePart.TIRE_FRONT_LEFT
      )
      drawIfNecessary(
          config.tireRearRight, rawImages, canvas,
          VehiclePart.TIRE_REAR_RIGHT
      )
      drawIfNecessary(
          config.tireRearLeft, rawImages, canvas,
          VehiclePart.TIRE_REAR_LEFT
      )
    }
  }

  /**
   * Only WARNING draws; any other value returns silently, without the debug log that the two-part
   * overloads write.
   */
  protected fun drawIfNecessary(
      state: WarningState,
      rawImages: Map<String, ByteArray>?,
      canvas: Canvas,
      vehiclePart: VehiclePart
  ) {
    if (state == WarningState.WARNING) {
      draw(canvas, rawImages, vehiclePart)
    }
  }

  /**
   * OPENED and UNLOCKED are exclusive branches, so at most one image per door is drawn.
   */
  protected fun drawIfNecessary(
      state: DoorState,
      rawImages: Map<String, ByteArray>?,
      canvas: Canvas,
      vehiclePartOpened: VehiclePart,
      vehiclePartUnlocked: VehiclePart
  ) {
    when (state) {
      DoorState.OPENED -> {
        draw(canvas, rawImages, vehiclePartOpened)
      }
      DoorState.UNLOCKED -> {
        draw(canvas, rawImages, vehiclePartUnlocked)
      }
      else -> {
        MBLoggerKit.d("Not drawing because door state is $state")
      }
    }
  }

  /**
   * OPENED and VENTILATE each pick their own image; every other window state draws nothing and is
   * logged.
   */
  protected fun drawIfNecessary(
      state: WindowState,
      rawImages: Map<String, ByteArray>?,
      canvas: Canvas,
      vehiclePartOpened: VehiclePart,
      vehiclePartVentilating: VehiclePart
  ) {
    when (state) {
      WindowState.OPENED -> {
        draw(canvas, rawImages, vehiclePartOpened)
      }
      WindowState.VENTILATE -> {
        draw(canvas, rawImages, vehiclePartVentilating)
      }
      else -> {
        MBLoggerKit.d("Not drawing because windows state is $state")
      }
    }
  }

  /**
   * Only OPENED draws; every other OpenState value is ignored without logging.
   */
  protected fun drawIfNecessary(
      state: OpenState,
      rawImages: Map<String, ByteArray>?,
      canvas: Canvas,
      vehiclePart: VehiclePart
  ) {
    if (state == OpenState.OPENED) {
      draw(canvas, rawImages, vehiclePart)
    }
  }
  /**
   * The DOOR_OPENED variant is used only when the door is OPENED and shouldShowDoors is true;
   * otherwise the DOOR_CLOSED variant is used. Leaving out shouldShowDoors gives the closed-door
   * behaviour, but both shown callers pass it.
   */
  protected fun drawCombinedIfNecessary(
      state: WindowState,
      rawImages: Map<String, ByteArray>?,
      doorState: DoorState,
      canvas: Canvas,
      windowOpenDoorOpened: VehiclePart,
      windowOpenDoorClosed: VehiclePart,
      windowVentilateDoorOpened: VehiclePart,
      windowVentilateDoorClosed: VehiclePart,
      shouldShowDoors: Boolean = false
  ) {
    when (state) {
      WindowState.OPENED -> {
        // For example, with state OPENED, doorState OPENED and shouldShowDoors false, the result
        // is windowOpenDoorClosed.
        draw(canvas, rawImages, if (doorState == DoorState.OPENED && shouldShowDoors) windowOpenDoorOpened else windowOpenDoorClosed)
      }
      WindowState.VENTILATE -> {
        draw(canvas, rawImages, if (doorState == DoorState.OPENED && shouldShowDoors) windowVentilateDoorOpened else windowVentilateDoorClosed)
      }
      else -> {
        MBLoggerKit.d("Not drawing combined because windows state is $state")
      }
    }
  }
  /**
   * Draws the part's image over the canvas; see [Canvas.draw].
   */
  protected fun draw(canvas: Canvas, rawImages: Map<String, ByteArray>?, vehiclePart: VehiclePart) {
    canvas.draw(rawImages, vehiclePart)
  }

  companion object {

    /**
     * As a getter, all builds a new set on every access. Kotlin's setOf keeps insertion order, so
     * iterating it yields Doors first and Tires last.
     */
    val all: Set<VehicleComponent> get() = setOf(
        Doors,
        Windows,
        Sunroof,
        Rooftop,
        Cowl,
        Tires
    )
  }
}
