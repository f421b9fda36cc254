package com.ixtatia.mbuikit.components.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButton
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogFragmentButtonGroup
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * State of a kit dialog (layout fragment_mb_dialog): title, message, buttons. A button click runs
 * the button's action and asks the dialog to close.
 */
class MBGenericDialogViewModel(
    val title: String?,
    val message: CharSequence?,
    buttons: List<DialogButton>,
    orientation: DialogButtonOrientation
) : ViewModel(), DialogFragmentButtonGroup.Listener {

    val titleVisible = MutableLiveData(!title.isNullOrEmpty())

    val contentAvailable = MutableLiveData(!message.isNullOrEmpty())

    val buttons = MutableLiveArrayList<DialogButton>().apply {
        value.addAll(buttons)
        dispatchChange()
    }

    val buttonOrientation = MutableLiveData(orientation)

    /** Sent after a button's action has run. */
    val dismissEvent = MutableLiveUnitEvent()

    override fun onDialogButtonClicked(button: DialogButton) {
        button.action?.invoke()
        dismissEvent.sendEvent()
    }
}
