package com.ixtatia.mbappfamily.profile.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R

/**
 * This ProfileItem represents a ProfileField of the type Checkbox, enabling the user to mark or unmark it.
 */
internal class ProfileFieldCheckBoxItem(
    val title: String,
    checked: Boolean
) : BaseProfileRecyclerItem() {

    val checked = ObservableBoolean(checked)

    override fun getLayoutRes() = R.layout.item_profile_field_check_box

    override fun getModelId() = BR.model

    override fun applyValue(value: String?) {
        // Any non-null value, even an empty string, means checked; only null unchecks.
        checked.set(value != null)
    }

    /**
     * Encodes the state as "" or null, so it round-trips through applyValue.
     */
    override fun currentValue(): String? = if (checked.get()) "" else null

    fun onCheckedChanged(checked: Boolean) {
        this.checked.set(checked)
        getCallback()?.onValueChanged(if (checked) "" else null)
    }
}
