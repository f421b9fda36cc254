/*
 * Holds one profile text value in an observable field that the bound layout shows. The
 * constructor's mode picks a delegate once. In text mode, each text change goes to the item's
 * callback. In click mode, the view is not editable, and a click or gaining focus reports a null
 * value. Mandatory items get an asterisk added to their hint.
 */
package com.ixtatia.mbappfamily.profile.items

import android.text.Editable
import androidx.databinding.ObservableField
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback

internal class ProfileEditTextItem(
    content: String?,
    var hint: String?,
    var hasNext: Boolean,
    mode: Mode = Mode.TEXT,
    val inputType: Int,
    val isMandatory: Boolean
) : BaseProfileRecyclerItem() {

    enum class Mode {
        TEXT,
        CLICK
    }

    private val delegate = Delegate.create(mode)

    init {
        // Runs once at construction, so a hint of "Name" becomes "Name*", while a null hint stays
        // null.
        if (isMandatory) hint = hint?.let { "$it*" }
    }

    /**
     * Initializers run in declaration order, so this must stay below the delegate it reads.
     */
    val editable = delegate.editable
    val content = ObservableField(content)

    override fun getLayoutRes() = R.layout.item_profile_edit_text

    override fun getModelId() = BR.model

    override fun applyValue(value: String?) {
        content.set(value)
    }

    override fun currentValue() = content.get()

    fun onTextChanged(editable: Editable) {
        delegate.textChanged(getCallback(), editable)
    }

    fun onItemClicked() {
        delegate.itemClicked(getCallback())
    }

    fun onFocusChanged(hasFocus: Boolean) {
        // Losing focus is ignored, so only gaining focus reaches the delegate.
        if (hasFocus)
            delegate.focusReceived(getCallback())
    }
}
/**
 * This class implements the variation of the ProfileEditTextItem depending on the type of text item.
 */
private sealed class Delegate {

    open fun textChanged(callback: ProfileValueCallback?, editable: Editable) {}

    open fun itemClicked(callback: ProfileValueCallback?) {}

    open fun focusReceived(callback: ProfileValueCallback?) {}

    /**
     * Returns if the view behind is enabled for editing text or not.
     */
    abstract val editable: Boolean

    private class TextDelegate : Delegate() {

        override val editable = true

        override fun textChanged(callback: ProfileValueCallback?, editable: Editable) {
            callback?.onValueChanged(editable.toString())
        }
    }

    private class ClickDelegate : Delegate() {

        override val editable = false

        override fun itemClicked(callback: ProfileValueCallback?) {
            // Reports null, not text, because this view cannot be edited.
            callback?.onValueChanged(null)
        }

        override fun focusReceived(callback: ProfileValueCallback?) {
            callback?.onValueChanged(null)
        }
    }

    companion object {

        /**
         * This when must cover every Mode, so adding a mode needs a new branch here.
         */
        fun create(mode: ProfileEditTextItem.Mode) = when (mode) {
            ProfileEditTextItem.Mode.TEXT -> TextDelegate()
            ProfileEditTextItem.Mode.CLICK -> ClickDelegate()
        }
    }
}
