/*
 * Chooses the car scope of an export: the selected car or all cars.
 */
package com.ixtatia.ris.driverlog.android.entities.export

enum class ExportCarType {
    SELECTED,
    ALL
}
