/*
 * Each layer is looked up by its fileName, which in every entry is the constant's name in lower
 * case plus ".png"; for example, DOOR_REAR_LEFT_UNLOCKED gives door_rear_left_unlocked.png. The
 * string, not the constant, decides the file. Renaming an entry therefore keeps its file, and a
 * new entry needs a matching string.
 */
package com.ixtatia.mbappfamily.topview

/**
 * The layers of the top-view image: the car itself and each part drawn over it, by the file name
 * under which the vehicle image service hands out its image.
 */
enum class VehiclePart(val fileName: String) {
    CAR("car.png"),
    BIGFLIPWINDOW_OPEN("bigflipwindow_open.png"),
    COWL("cowl.png"),
    /**
     * Each of the four doors has an open image and an unlock image. The front doors use UNLOCK in
     * both constant and file name, the rear doors UNLOCKED.
     */
    DOOR_FRONT_LEFT_OPEN("door_front_left_open.png"),
    DOOR_FRONT_LEFT_UNLOCK("door_front_left_unlock.png"),
    DOOR_FRONT_RIGHT_OPEN("door_front_right_open.png"),
    DOOR_FRONT_RIGHT_UNLOCK("door_front_right_unlock.png"),
    DOOR_REAR_LEFT_OPEN("door_rear_left_open.png"),
    DOOR_REAR_LEFT_UNLOCKED("door_rear_left_unlocked.png"),
    DOOR_REAR_RIGHT_OPEN("door_rear_right_open.png"),
    DOOR_REAR_RIGHT_UNLOCKED("door_rear_right_unlocked.png"),
    /**
     * The roof has one rooftop-open image and two sunroof states, open and ventilate.
     */
    ROOFTOP_OPEN("rooftop_open.png"),
    SUNROOF_OPEN("sunroof_open.png"),
    SUNROOF_VENTILATE("sunroof_ventilate.png"),
    TIRE_FRONT_LEFT("tire_front_left.png"),
    TIRE_FRONT_RIGHT("tire_front_right.png"),
    TIRE_REAR_LEFT("tire_rear_left.png"),
    TIRE_REAR_RIGHT("tire_rear_right.png"),
    TRUNK_OPEN("trunk_open.png"),
    TRUNK_UNLOCK("trunk_unlock.png"),
    /**
     * Each window has four images: open or ventilated, each drawn for a closed and for an opened
     * door. Picking a window image therefore also takes its door's state.
     */
    WINDOW_FRONT_LEFT_OPEN_DOOR_CLOSED("window_front_left_open_door_closed.png"),
    WINDOW_FRONT_LEFT_OPEN_DOOR_OPENED("window_front_left_open_door_opened.png"),
    WINDOW_FRONT_LEFT_VENTILATE_DOOR_CLOSED("window_front_left_ventilate_door_closed.png"),
    WINDOW_FRONT_LEFT_VENTILATE_DOOR_OPENED("window_front_left_ventilate_door_opened.png"),
    WINDOW_FRONT_RIGHT_OPEN_DOOR_CLOSED("window_front_right_open_door_closed.png"),
    WINDOW_FRONT_RIGHT_OPEN_DOOR_OPENED("window_front_right_open_door_opened.png"),
    WINDOW_FRONT_RIGHT_VENTILATE_DOOR_CLOSED("window_front_right_ventilate_door_closed.png"),
    WINDOW_FRONT_RIGHT_VENTILATE_DOOR_OPENED("window_front_right_ventilate_door_opened.png"),
    WINDOW_REAR_LEFT_OPEN_DOOR_CLOSED("window_rear_left_open_door_closed.png"),
    WINDOW_REAR_LEFT_OPEN_DOOR_OPENED("window_rear_left_open_door_opened.png"),
    WINDOW_REAR_LEFT_VENTILATE_DOOR_CLOSED("window_rear_left_ventilate_door_closed.png"),
    WINDOW_REAR_LEFT_VENTILATE_DOOR_OPENED("window_rear_left_ventilate_door_opened.png"),
    WINDOW_REAR_RIGHT_OPEN_DOOR_CLOSED("window_rear_right_open_door_closed.png"),
    WINDOW_REAR_RIGHT_OPEN_DOOR_OPENED("window_rear_right_open_door_opened.png"),
    WINDOW_REAR_RIGHT_VENTILATE_DOOR_CLOSED("window_rear_right_ventilate_door_closed.png"),
    WINDOW_REAR_RIGHT_VENTILATE_DOOR_OPENED("window_rear_right_ventilate_door_opened.png")
}
