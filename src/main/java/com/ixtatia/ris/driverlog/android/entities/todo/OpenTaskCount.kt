/*
 * Wraps a count of open tasks that defaults to zero when no value is given.
 */
package com.ixtatia.ris.driverlog.android.entities.todo

data class OpenTaskCount(val count: Int = 0)
