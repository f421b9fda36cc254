/*
 * Keeps a private copy of the given values and filters it by a case-insensitive substring match on
 * each value's text, lowercasing both sides with the constructor's locale. The filter result also
 * reports whether the current selection is still among the matches.
 */
package com.ixtatia.mbappfamily.picker.interactor

import java.util.Locale

internal class FilterValuesInteractorImpl<T : FilterableValue>(private val locale: Locale) :
    FilterValuesInteractor<T> {

    override var selectedValue: T? = null

    private val _rawValues = mutableListOf<T>()
    override var rawValues: List<T>
        get() = _rawValues
        set(value) {
            // Copies the elements into the backing list, so later changes to the caller's list do
            // not alter the stored values.
            applyRawValues(value)
        }

    private fun applyRawValues(values: List<T>) {
        _rawValues.clear()
        _rawValues.addAll(values)
    }

    override fun filter(query: String): FilterValuesInteractor.FilterResult<T> {
        val filteredList = _rawValues.filter {
            matches(it, query)
        }
        val selectionIncluded = selectedValue?.let {
            filteredList.contains(it)
        } ?: false

        return FilterValuesInteractor.FilterResult(filteredList, selectionIncluded)
    }

    override fun clear() {
        selectedValue = null
        _rawValues.clear()
    }

    private fun matches(thisMatches: FilterableValue, query: String): Boolean {
        return thisMatches.value.lowercase(locale).contains(query.lowercase(locale))
    }
}
