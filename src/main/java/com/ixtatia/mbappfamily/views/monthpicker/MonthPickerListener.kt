package com.ixtatia.mbappfamily.views.monthpicker

interface MonthPickerListener {
    /** Month counts from 0 as in Calendar. */
    fun onDateSelected(year: Int, month: Int)
}
