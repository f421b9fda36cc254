/*
 * Picker cell for one month that exposes its selection and enabled state as observable booleans. A
 * tap on an enabled month reports its year and month through Events. The comparison methods order
 * months by year, then by month.
 */
package com.ixtatia.mbappfamily.views.monthpicker

import androidx.databinding.ObservableBoolean

/**
 * One month of the picker; month counts from 0 as in Calendar.
 */
class PickableMonthItem(
        val monthName: String,
        val year: Int,
        val month: Int,
        enabled: Boolean,
        private val events: Events
) {

    val selected = ObservableBoolean(false)
    val enabled = ObservableBoolean(enabled)

    /** A tap on a disabled month is ignored. */
    fun onClicked() {
        if (enabled.get()) {
            events.onItemSelected(year, month)
        }
    }

    fun select() = selected.set(true)

    fun deselect() = selected.set(false)

    fun enable() = enabled.set(true)

    fun disable() = enabled.set(false)

    fun isSameDate(year: Int, month: Int) = this.year == year && this.month == month

    /**
     * For example, year 2020 month 11 is before year 2021 month 0, and a month is neither before
     * nor after itself.
     */
    fun isBefore(year: Int, month: Int) = this.year < year || (this.year == year && this.month < month)

    fun isAfter(year: Int, month: Int) = this.year > year || (this.year == year && this.month > month)

    interface Events {
        fun onItemSelected(year: Int, month: Int)
    }
}
