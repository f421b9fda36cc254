/*
 * Builds one SearchAndPickItem per value, sorted by text, and hands them to the filter interactor.
 * The selected item is kept in the interactor's selectedValue. The filtered list is published in
 * items, and a selection sends the picked key and text.
 */
package com.ixtatia.mbappfamily.picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.picker.interactor.FilterValuesInteractor
import com.ixtatia.mbappfamily.picker.items.SearchAndPickItem
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * The values to pick from, sorted by their text and narrowed by the search; the value picked
 * ends the search.
 */
class SearchAndPickViewModel internal constructor(
    val title: String,
    values: Map<String, String>,
    initialKey: String?,
    private val interactor: FilterValuesInteractor<SearchAndPickItem>
) : ViewModel(), SearchAndPickItem.Events {

    internal val items = MutableLiveData<List<SearchAndPickItem>>(emptyList())

    val pickedEvent = MutableLiveEvent<Pair<String, String>>()

    init {
        // Sorted by the shown text, not the key: "b" to "Apple" and "a" to "Pear" list Apple
        // first.
        interactor.rawValues = values.entries.sortedBy { it.value }.map { SearchAndPickItem(it.key, it.value, this) }
        // A null or unknown initialKey leaves nothing selected.
        interactor.selectedValue = interactor.rawValues.firstOrNull { it.key == initialKey }?.also { it.select() }
        // Publishes the full list once at start.
        onQueryChanged("")
    }

    fun onQueryChanged(query: String) {
        // The query is trimmed first, so "  ap " filters like "ap".
        items.value = interactor.filter(query.trim()).items
    }

    override fun onSelectionChanged(key: String, value: String, selected: Boolean) {
        // The previous item is deselected first, so at most one item stays selected.
        interactor.selectedValue?.deselect()
        interactor.selectedValue = interactor.rawValues.firstOrNull { it.key == key }?.also { if (selected) it.select() }
        // A deselection only clears the choice; only a selection ends the picking.
        if (selected) pickedEvent.sendEvent(key to value)
    }
}
