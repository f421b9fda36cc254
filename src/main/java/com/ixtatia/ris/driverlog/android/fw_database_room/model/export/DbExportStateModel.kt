/*
 * Pairs an Int id with a DbExportState; data class equality compares both fields.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.export

data class DbExportStateModel(
    val id : Int,
    val state : DbExportState
)
