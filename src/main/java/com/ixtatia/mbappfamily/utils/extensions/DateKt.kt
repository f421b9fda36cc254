/*
 * Wraps a Date in a Calendar of the default time zone.
 */
package com.ixtatia.mbappfamily.utils.extensions

import java.util.Calendar
import java.util.Date

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
