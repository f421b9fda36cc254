/*
 * Wraps one SettingsCategory as a recycler row bound through BR.model to item_settings_category,
 * and gives the layout the category's title and rows.
 */
package com.ixtatia.mbappfamily.settings.items

import androidx.databinding.ObservableArrayList
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.settings.model.SettingsCategory
import com.ixtatia.mbappfamily.settings.model.SettingsItem
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * One category of the settings list: its title over its rows.
 */
class CategorySettingsItem(val category: SettingsCategory) : MBBaseRecyclerItem() {

    val title: String = category.title

    /**
     * The rows are copied once, at construction, so changes to this list and to category.items do
     * not reach each other.
     */
    val items = ObservableArrayList<SettingsItem>().apply { addAll(category.items) }

    override fun getLayoutRes() = R.layout.item_settings_category

    override fun getModelId() = BR.model
}
