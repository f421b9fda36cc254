package com.ixtatia.mbappfamily.profile.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R

/**
 * This ProfileItem represents a ProfileField of the type switch, enabling the user to enable or disable it.
 */
internal class ProfileFieldSwitchItem(
    val title: String,
    checked: Boolean
) : BaseProfileRecyclerItem() {

    val checked = ObservableBoolean(checked)

    override fun getLayoutRes() = R.layout.item_profile_field_switch

    override fun getModelId() = BR.model

    override fun applyValue(value: String?) {
        // Any non-null value, even an empty string, turns the switch on; null turns it off.
        checked.set(value != null)
    }

    /**
     * Uses the same "" or null encoding as applyValue.
     */
    override fun currentValue(): String? = if (checked.get()) "" else null

    fun onCheckedChanged(checked: Boolean) {
        this.checked.set(checked)
        getCallback()?.onValueChanged(if (checked) "" else null)
    }
}
