/*
 * Binding adapters that choose between network and API wording for an error screen's title and
 * message.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState

@BindingAdapter(value = ["errorType", "errorTitleApi", "errorTitleNetwork"], requireAll = false)
fun TextView.setErrorTitle(errorType: ListDisplayState.Error.Reason?, errorTitleApi: String?, errorTitleNetwork: String?) {
    // Because requireAll is false, missing attributes arrive as null. Only Reason.Network selects
    // the network text. Every other reason, and a null errorType, gets the API text.
    this.text = if (errorType == ListDisplayState.Error.Reason.Network) {
        errorTitleNetwork
    } else {
        errorTitleApi
    }
}

@BindingAdapter(value = ["errorType", "errorMessageApi", "errorMessageNetwork"], requireAll = false)
fun TextView.setErrorMessage(errorType: ListDisplayState.Error.Reason?, errorMessageApi: String?, errorMessageNetwork: String?) {
    this.text = if (errorType == ListDisplayState.Error.Reason.Network) {
        errorMessageNetwork
    } else {
        errorMessageApi
    }
}
