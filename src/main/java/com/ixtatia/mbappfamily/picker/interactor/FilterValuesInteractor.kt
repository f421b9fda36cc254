/*
 * Defines a contract that keeps raw values and a selection, and filters those values by a text
 * query.
 */
package com.ixtatia.mbappfamily.picker.interactor

interface FilterValuesInteractor<T : FilterableValue> {

    var rawValues: List<T>

    var selectedValue: T?

    fun filter(query: String): FilterResult<T>

    fun clear()

    data class FilterResult<T>(val items: List<T>, val containsSelection: Boolean)
}
