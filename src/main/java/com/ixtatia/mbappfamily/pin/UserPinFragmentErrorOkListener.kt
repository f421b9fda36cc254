/*
 * After an error dialog is confirmed, this empties all three PIN fields so the user can enter them
 * again.
 */
package com.ixtatia.mbappfamily.pin

import android.view.View
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding

internal class UserPinFragmentErrorOkListener(
    private val handler: UserPinErrorEventHandler,
    private val pair: Pair<String, String>
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        with(handler.fragment.binding as FragmentUserPinBinding) {
            editPinOld.clear()
            editPinNew.clear()
            editPinConfirm.clear()
            // Focus goes to the old PIN field when it is visible, otherwise to the new PIN field,
            // so retyping starts at the first shown input.
            if (editPinOld.visibility == View.VISIBLE) editPinOld.requestFocus() else editPinNew.requestFocus()
        }
    }
}
