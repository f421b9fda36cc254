/*
 * Represents one selectable row bound to item_search_and_pick, which also serves as a
 * FilterableValue through its key and value. A click forwards key, value and the result of
 * selected.invert() to Events, while select and deselect set the observable flag exposed to the
 * binding.
 */
package com.ixtatia.mbappfamily.picker.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.picker.interactor.FilterableValue
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.utils.extensions.invert

internal class SearchAndPickItem(
    override val key: String,
    override val value: String,
    private val events: Events
) : MBBaseRecyclerItem(), FilterableValue {
    val selected = ObservableBoolean(false)

    override fun getLayoutRes(): Int = R.layout.item_search_and_pick
    override fun getModelId() = BR.model

    fun onItemClicked() {
        events.onSelectionChanged(key, value, selected.invert())
    }

    fun select() {
        selected.set(true)
    }

    fun deselect() {
        selected.set(false)
    }

    interface Events {
        fun onSelectionChanged(key: String, value: String, selected: Boolean)
    }
}
