package com.ixtatia.mbappfamily.profile.items

import androidx.databinding.ObservableField
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R

/**
 * A profile field whose value is one of [items] (key to text), picked from a drop-down; with
 * [notifyKeys] the key of the picked text is reported, else the text.
 */
class ProfileSelectableValuesItem(
    val items: Map<String, String>,
    val emptyItem: String?,
    val hint: String?,
    selectedKey: String?,
    val notifyKeys: Boolean = true
) : BaseProfileRecyclerItem() {

    val keySelection = ObservableField<String>(selectedKey)

    override fun getLayoutRes() = R.layout.item_profile_selectable_values

    override fun getModelId() = BR.model

    override fun applyValue(value: String?) {
        keySelection.set(value)
    }

    override fun currentValue(): String? = keySelection.get()

    fun onValueChanged(value: String?) {
        keySelection.set(value)
        getCallback()?.onValueChanged(value)
    }
}
