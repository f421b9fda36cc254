package com.ixtatia.mbappfamily.profile.items

import android.text.Editable
import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R

/**
 * This ProfileItem represents a ProfileField of the type Checkbox that is settable through external callback,
 * enabling the caller to mark or unmark it.
 */
class ProfileFieldCheckBoxSettableItem(
    val title: String,
    val hint: String?,
    val textValue: String,
    checked: Boolean
) : BaseProfileRecyclerItem() {

    val checked = ObservableBoolean(checked)
    private var checkboxValueCallback: CheckboxValueCallback? = null

    override fun getLayoutRes() = R.layout.item_profile_field_check_box_settable

    override fun getModelId() = BR.model

    /**
     * Applied values are ignored; state reaches the owner only through the checkbox and text
     * callbacks.
     */
    override fun applyValue(value: String?) {
    }

    override fun currentValue(): String? = null

    fun applyCheckboxCallback(cb: CheckboxValueCallback) {
        // Only one callback is held; a later call replaces the earlier one.
        this.checkboxValueCallback = cb
    }

    fun onCheckedChanged(checked: Boolean) {
        this.checked.set(checked)
        checkboxValueCallback?.onCheckboxValueChanged(checked)
    }

    fun onTextChanged(editable: Editable) {
        // Text edits go to the generic value callback, separate from checkbox changes.
        getCallback()?.onValueChanged(editable.toString())
    }
}
