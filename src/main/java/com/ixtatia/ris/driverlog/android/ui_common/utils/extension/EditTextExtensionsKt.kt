/*
 * Exposes an EditText's text as a StateFlow that starts empty and takes the full text after each
 * edit; the listener is never removed.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val EMPTY_STRING = ""

fun EditText.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow(EMPTY_STRING)
    addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes empty, and StateFlow skips values equal to its current one,
            // so unchanged text emits nothing.
            query.value = s?.toString() ?: EMPTY_STRING
        }
    })
    return query
}
