/*
 * Serializable user id plus an optional finOrVin; both have defaults, so a no-argument instance is
 * possible.
 */
package com.ixtatia.ris.driverlog.android.entities.export

import java.io.Serializable

data class ExportFilePathData(val userId: String = "", val finOrVin: String? = null) : Serializable
