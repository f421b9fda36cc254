/*
 * Holds the picker's months as an oldest-first list of whole years, twelve items per year, and
 * tracks which item is selected. The first time both year and month are valid, the list is built;
 * later assignments only move scrollPosition. The view reports each settled position through
 * onSnapPositionChanged, which selects that item, updates yearTitle and fires
 * Events.onMonthSelected. minimumDate and maximumDate decide which items are enabled, extend the
 * list to reach each bound and pull an out-of-range selection back inside. minPosition and
 * maxPosition give the view the range of indices it may snap to.
 */
package com.ixtatia.mbappfamily.views.monthpicker

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbloggerkit.MBLoggerKit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * Observable storing the month items to display and enabling user interaction.
 */
class MonthPickerObservable(private val events: Events) : BaseObservable() {

    /**
     * The setter rejects a minimum whose month lies after the current month: it logs an error and
     * keeps the old value. Null is accepted, because it converts to year 0, month 0.
     */
    var minimumDate: Date? = null
        set(value) {
            if(currentDate.isBefore(PickerDate.fromDate(value))) {
                MBLoggerKit.e("Cannot set a minimumDate that is after today!")
            } else {
                field = value
                applyMinimumDate()
            }
        }

    /**
     * The setter rejects a maximum whose month lies before minDate; otherwise it stores the value
     * and rebuilds the bounds.
     */
    var maximumDate: Date? = null
        set(value) {
            if(PickerDate.fromDate(value).isBefore(minDate)) {
                MBLoggerKit.e("Cannot set a maximumDate that is before the minimumDate!")
            } else {
                field = value
                applyMaximumDate()
            }
        }

    /**
     * The current month is captured on first access and stays fixed for the life of this object.
     */
    private val currentDate: PickerDate by lazy { PickerDate.fromDate(Date()) }
    private var selectedDate: PickerDate? = null

    val yearTitle = ObservableField<String>()
    val items = ObservableArrayList<PickableMonthItem>()
    val scrollPosition = ObservableInt()
    val minPosition: Int
        get() = calculateMinPosition()

    val maxPosition: Int
        get() = calculateMaxPosition()

    /**
     * Returns the index of the first selected item, or NO_POSITION if no item is selected.
     */
    val currentSelectedPosition: Int
        get() {
            items.forEachIndexed { index, pickableMonthItem ->
                if (pickableMonthItem.selected.get()) {
                    return index
                }
            }
            return RecyclerView.NO_POSITION
        }


    /**
     * -1 means unset; applyDate ignores changes until both year and month are set.
     */
    var year: Int = -1
        set(value) {
            field = value
            applyDate()
        }

    var month: Int = -1
        set(value) {
            field = value
            applyDate()
        }

    /**
     * With no maximumDate set, the current month is the upper bound.
     */
    private val maxDate: PickerDate
        get() = if (maximumDate != null) {
            PickerDate.fromDate(maximumDate)
        } else {
            currentDate
        }

    /**
     * With no minimumDate set, this is year 0, month 0, so in practice no lower limit applies.
     */
    private val minDate: PickerDate
        get() = PickerDate.fromDate(minimumDate)


    /**
     * Tapping an item only scrolls to it; the item becomes selected once the snap reports its
     * position.
     */
    private val itemEvents = object : PickableMonthItem.Events {
        override fun onItemSelected(year: Int, month: Int) {
            selectItem(year, month)
        }
    }

    fun onSnapPositionChanged(newSnapPosition: Int) {
        val itemSize = items.size
        // Positions outside the list are ignored.
        if (newSnapPosition >= 0 && itemSize > newSnapPosition) {
            items.forEachIndexed { index, pickableMonthItem ->
                if (index == newSnapPosition) {
                    pickableMonthItem.select()
                    yearTitle.set("${pickableMonthItem.year}")
                    selectedDate = PickerDate(pickableMonthItem.year, pickableMonthItem.month)
                    events.onMonthSelected(pickableMonthItem.year, pickableMonthItem.month)
                } else {
                    pickableMonthItem.deselect()
                }
            }
            // When the snap lands within the first six items, the previous year's 12 months are
            // prepended. Every existing index then shifts by 12; for example, position 4 becomes
            // 16.
            if (newSnapPosition <= 5) {
                items.addAll(0, createItemsForYear(items.first().year - 1))
            }
        }
    }


    private fun applyDate() {
        // Months are zero-based, as in Calendar.MONTH, so only 0 to 11 is accepted.
        if (year >= 0 && month >= 0 && month <= 11) {
            if (items.isEmpty()) {
                createInitialItems(year, month)
            } else {
                selectItem(year, month)
            }
        }
    }

    private fun applyMinimumDate() {
        applyDateBounds(minDate, false)
    }

    private fun applyMaximumDate() {
        applyDateBounds(maxDate, true)
    }

    private fun applyDateBounds(bound: PickerDate, isUpperBound: Boolean) {
        // Before the initial items exist there is nothing to adjust; createItemsForYear applies
        // the bounds when the items are built.
        if (items.isEmpty()) {
            return
        }

        if (isUpperBound) {
            adjustItemsUpperBound(bound)
        } else {
            adjustItemsLowerBound(bound)
        }

        for (item in items) {
            if (shouldEnableDate(item.year, item.month)) {
                item.enable()
            } else {
                // Disabled items are also deselected, so a month outside the bounds never stays
                // selected.
                item.disable()
                item.deselect()
            }
        }

        adjustScrollingIfNecessary()
    }

    private fun adjustScrollingIfNecessary() {
        val minDate = minDate
        val maxDate = maxDate
        val selectedDate = selectedDate
        // For example, with the selection before minDate, the first item on or after minDate is
        // selected and scrolled to. If nothing matches, the index is -1 and nothing happens.
        val indexToScroll = when {
            selectedDate != null && selectedDate.isBefore(minDate) -> {
                findScrollableIndex(minDate.year, minDate.month, false)
            }
            selectedDate != null && selectedDate.isAfter(maxDate) -> {
                findScrollableIndex(maxDate.year, maxDate.month, true)
            }
            else -> -1
        }
        if (indexToScroll != -1) {
            items[indexToScroll].select()
            scrollTo(indexToScroll)
        }
    }

    private fun findScrollableIndex(year: Int, month: Int, isUpperBound: Boolean): Int {
        if (isUpperBound) {
            val iterator = items.listIterator(items.size)
            while (iterator.hasPrevious()) {
                val pickableMonthItem = iterator.previous()
                if (pickableMonthItem.isBefore(year, month) ||
                        pickableMonthItem.isSameDate(year, month)) {
                    // After previous(), nextIndex() is the index of the item that previous() just
                    // returned.
                    return iterator.nextIndex()
                }
            }
            return -1
        } else {
            return items.indexOfFirst { it.isAfter(year, month) || it.isSameDate(year, month) }
        }
    }

    private fun adjustItemsLowerBound(minDate: PickerDate) {
        val firstItem = items.first()
        // For example, with the first item in year 10 and minDate in year 8, yearDifference is 3
        // and years 9, 8 and 7 are prepended in that order, which leaves year 7 in front.
        if (minimumDate != null && firstItem.isAfter(minDate.year, minDate.month)) {
            val yearDifference = firstItem.year - minDate.year + 1
            for (i in 0 until yearDifference) {
                items.addAll(0, createItemsForYear(firstItem.year - i - 1))
            }
        }
    }

    private fun adjustItemsUpperBound(maxDate: PickerDate) {
        val lastItem = items.last()
        if (lastItem.isBefore(maxDate.year, maxDate.month)) {
            // For example, with the last item in year 10 and maxDate in year 12, years 11, 12 and
            // 13 are appended.
            val yearDifference = maxDate.year - lastItem.year + 1
            for (i in 0 until yearDifference) {
                items.addAll(createItemsForYear(lastItem.year + i + 1))
            }
        }
    }

    private fun createInitialItems(year: Int, month: Int) {
        val initialItems: MutableList<PickableMonthItem> = mutableListOf()

        val maxYear = maxDate.year
        // For example, with maxYear 10 and year 7, four years (7 to 10) are built, giving 48
        // items. A year after maxYear still yields two years, and selectItem then finds no match.
        val yearsToCreate = max(2, maxYear - year + 1)
        for (i in 0 until yearsToCreate) {
            val currentYear = maxYear - i
            // Years are built from maxYear downward and each one is inserted at the front, so the
            // final list runs oldest first.
            initialItems.addAll(0, createItemsForYear(currentYear))
        }
        // The list is replaced in one step after it is fully built, rather than growing one year
        // at a time.
        items.clear()
        items.addAll(initialItems)
        selectItem(year, month)
    }

    private fun createItemsForYear(year: Int): List<PickableMonthItem> {
        val monthItems = mutableListOf<PickableMonthItem>()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // The day is set to 1 before the month changes. Otherwise, a current day such as the 31st
        // would roll months with fewer days over into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val defaultLocale = Locale.getDefault()

        for (i in 0..11) {
            calendar.set(Calendar.MONTH, i)
            // The month name follows the device's default locale; if no name is available, the
            // label is empty.
            val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, defaultLocale)
                    ?: ""
            monthItems.add(PickableMonthItem(monthName, year, i,
                    shouldEnableDate(year, i), itemEvents))
        }
        return monthItems
    }

    private fun selectItem(year: Int, month: Int) {
        // Only scrollPosition changes here. If the month is not in the list, nothing happens.
        val index = items.indexOfFirst { it.isSameDate(year, month) }
        if (index != -1) {
            scrollTo(index)
        }
    }

    private fun scrollTo(position: Int) {
        scrollPosition.set(position)
    }

    private fun shouldEnableDate(year: Int, month: Int): Boolean {
        val maxDate = maxDate
        val minDate = minDate
        // Both bounds are inclusive, compared first by year and then by month.
        return (year < maxDate.year || (year == maxDate.year && month <= maxDate.month)) &&
                (year > minDate.year || (year == minDate.year && month >= minDate.month))
    }

    private fun calculateMinPosition(): Int {
        if (items.isEmpty()) {
            return RecyclerView.NO_POSITION
        }
        if (minimumDate != null) {
            val minDate = PickerDate.fromDate(minimumDate)
            val minPosition = items.indexOfFirst { it.isSameDate(minDate.year, minDate.month) }
            // If no item matches minDate, indexOfFirst gives -1 and the result is clamped to 0.
            return max(0, minPosition)
        }
        return 0
    }

    private fun calculateMaxPosition(): Int {
        if (items.isEmpty()) {
            return RecyclerView.NO_POSITION
        }
        val maxDate = maxDate
        val iterator = items.listIterator(items.size)
        var maxPosition = RecyclerView.NO_POSITION
        while (iterator.hasPrevious()) {
            val pickableMonthItem = iterator.previous()
            if (pickableMonthItem.isSameDate(maxDate.year, maxDate.month)) {
                maxPosition = iterator.nextIndex()
                break
            }
        }
        // If no item matches maxDate, the result is 0.
        return max(0, maxPosition)
    }

    private data class PickerDate(val year: Int, val month: Int) {

        companion object {
            /**
             * Converts the date using the default Calendar's time zone; null becomes year 0, month
             * 0.
             */
            fun fromDate(date: Date?): PickerDate {
                return if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    return PickerDate(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH))
                } else {
                    return PickerDate(0, 0)
                }
            }
        }

        fun isBefore(other: PickerDate): Boolean {
            return (year < other.year) || (year == other.year && month < other.month)
        }

        fun isAfter(other: PickerDate): Boolean {
            return (year > other.year) || (year == other.year && month > other.month)
        }
    }

    interface Events {
        fun onMonthSelected(year: Int, month: Int)
    }
}
