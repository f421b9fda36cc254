/*
 * Wraps the ids to delete in one immutable value.
 */
package com.ixtatia.ris.driverlog.android.entities.poi

data class DeletePoisData(val ids: List<Int>)
