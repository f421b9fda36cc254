package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData

/**
 * Non-cancelable full-screen progress spinner; the window behind is dimmed when the type asks so.
 */
class ProgressDialogFragment : AppCompatDialogFragment() {

    /** Set by hide; the removal may still be pending, so show does not count this spinner. */
    private var isHiding = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dimWindow = requireArguments().getBoolean(KEY_DIM_WINDOW)
        return AppCompatDialog(requireContext()).apply {
            setContentView(FrameLayout(context).apply {
                addView(ProgressBar(context), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            })
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (!dimWindow) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    companion object {
        private val TAG = ProgressDialogFragment::class.java.simpleName
        private const val KEY_DIM_WINDOW = "key.dim_window"

        /** Shows the spinner unless one is already shown by this fragment manager. */
        fun show(fragmentManager: FragmentManager, type: DialogData.TypeProgress) {
            val shown = fragmentManager.findFragmentByTag(TAG)
            if (shown != null && (shown as? ProgressDialogFragment)?.isHiding != true) return
            ProgressDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_DIM_WINDOW, type.dimWindow) }
                isCancelable = false
            }.showNow(fragmentManager, TAG)
        }

        /** Removes the spinner; does nothing when none is shown. */
        fun hide(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? ProgressDialogFragment)?.let {
                it.isHiding = true
                it.dismissAllowingStateLoss()
            }
        }
    }
}
