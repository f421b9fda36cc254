/*
 * Three export states (DONE, DOWNLOADING and FAILED) carried by DbExportStateModel.
 */
package com.ixtatia.ris.driverlog.android.fw_database_room.model.export

enum class DbExportState {
    DONE,
    DOWNLOADING,
    FAILED
}
