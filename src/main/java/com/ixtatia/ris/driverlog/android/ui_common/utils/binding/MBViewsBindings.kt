/*
 * Data-binding adapters let layout XML drive custom widgets: they tint a radio button's compound
 * drawables, trigger relayout of edit fields, fill an autocomplete adapter and set button text
 * from a StringResource.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton
import com.ixtatia.mbuikit.widgets.edittexts.MBAutocompleteTextView
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText
import com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton
import com.ixtatia.ris.driverlog.android.entities.assets.StringResource
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.getString

@BindingAdapter("drawableColor")
fun MBRadioButton.setDrawableColor(color: Int) {
    // compoundDrawables holds one slot per side, null where no drawable is set, so empty slots are
    // skipped.
    compoundDrawables.filterNotNull().forEach {
        DrawableCompat.setTint(it, color)
    }
}

@BindingAdapter("requestLayout")
fun MBEditText.setRequestLayout(requestLayout: Boolean) {
    // Binding false leaves layout untouched; only true forces a pass.
    if (!requestLayout) return

    requestLayout()
}

/**
 * requireAll means this adapter applies only when both attributes are bound together.
 */
@BindingAdapter(
    "app:text",
    "requestLayout",
    requireAll = true
)
fun MBEditText.setText(text: String?, requestLayout: Boolean) {
    setText(text)

    if (!requestLayout) return

    requestLayout()
}

@BindingAdapter("requestLayout")
fun MBAutocompleteTextView.setRequestLayout(requestLayout: Boolean) {
    if (!requestLayout) return

    requestLayout()
}

@BindingAdapter("adapterItems")
fun MBAutocompleteTextView.setAdapterItems(items: Set<String>) {
    // The list follows the set's iteration order.
    setAdapterItems(items.toList())
}

@BindingAdapter("text")
fun MBPrimaryButton.setText(stringResource: StringResource?) {
    text = context.getString(stringResource)
}
