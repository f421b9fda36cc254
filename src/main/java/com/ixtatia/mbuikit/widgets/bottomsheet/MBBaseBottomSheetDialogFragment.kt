package com.ixtatia.mbuikit.widgets.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [BottomSheetDialogFragment] whose dialog is an [MBBaseBottomSheetDialog]: the content from
 * [contentLayoutResId] or [getContent] is wrapped with the kit's bottom sheet layout and title.
 */
abstract class MBBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Title above the content; null or empty hides it. */
    abstract val title: CharSequence?

    /** Layout of the content, or 0 to use [getContent]. */
    abstract val contentLayoutResId: Int

    /** View of the content, used when [contentLayoutResId] is 0. */
    abstract fun getContent(): View?

    /** Called once the content has been created and wrapped. */
    open fun onContentCreated(view: View, dialogFragment: MBBaseBottomSheetDialogFragment) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fragment = this
        return object : MBBaseBottomSheetDialog(requireContext()) {
            override val title: CharSequence? get() = fragment.title
            override val contentLayoutResId: Int get() = fragment.contentLayoutResId
            override fun getContent(): View? = fragment.getContent()
            override fun onContentCreated(view: View, dialog: MBBaseBottomSheetDialog) =
                fragment.onContentCreated(view, fragment)
        }
    }
}
