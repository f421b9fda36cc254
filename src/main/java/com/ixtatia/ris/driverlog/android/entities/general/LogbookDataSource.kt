/*
 * Names the two places logbook data can come from, SERVER and LOCAL.
 */
package com.ixtatia.ris.driverlog.android.entities.general

enum class LogbookDataSource {
    SERVER,
    LOCAL
}
