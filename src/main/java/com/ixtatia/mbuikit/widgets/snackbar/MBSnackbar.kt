/*
 * Shows an MBSnackbarView in a BaseTransientBottomBar, where the view also serves as the content
 * callback. make walks up from a view to find a parent and sets up the content with defaults and a
 * long duration. The fluent setters forward to the content and return this snackbar. show calls
 * the content's onShow before the base shows the bar.
 */
package com.ixtatia.mbuikit.widgets.snackbar

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Snackbar showing the kit's [MBSnackbarView]: text, optional icon and action.
 */
class MBSnackbar private constructor(
    parent: ViewGroup,
    private val content: MBSnackbarView
) : BaseTransientBottomBar<MBSnackbar>(parent, content, content) {

    init {
        // The kit view draws its own background.
        view.setBackgroundColor(Color.TRANSPARENT)
        // With zero padding, the kit view alone decides its insets.
        view.setPadding(0, 0, 0, 0)
    }

    fun setIcon(icon: Drawable?): MBSnackbar = apply { content.setIcon(icon) }

    fun setText(text: CharSequence?): MBSnackbar = apply { content.setText(text) }

    fun setLayoutType(layoutType: MBSnackbarLayoutType): MBSnackbar = apply { content.setLayoutType(layoutType) }

    fun setStyle(style: MBSnackbarStyle): MBSnackbar = apply { content.setStyle(style) }

    /**
     * The action runs the caller's click and then always dismisses the bar.
     */
    fun setAction(text: CharSequence?, click: (View) -> Unit): MBSnackbar = apply {
        content.setAction(text) {
            click(it)
            dismiss()
        }
    }

    override fun show() {
        content.onShow()
        super.show()
    }

    companion object {

        /** A long-showing snackbar with [text] in the nearest suitable parent of [view]. */
        fun make(view: View, text: CharSequence): MBSnackbar {
            // This throws when no frame or CoordinatorLayout lies above the view and the view
            // itself is not a ViewGroup.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")
            val content = MBSnackbarView(parent.context)
                .setStyle(MBSnackbarStyle.Primary)
                .setText(text)
                .setIcon(null as Drawable?)
                .setLayoutType(MBSnackbarLayoutType.SingleLine)
            return MBSnackbar(parent, content).setDuration(LENGTH_LONG)
        }

        /** The nearest CoordinatorLayout, else the window's content frame, else the last frame. */
        private fun findSuitableParent(start: View): ViewGroup? {
            var view: View? = start
            var fallback: ViewGroup? = null
            // The start view is checked first. A CoordinatorLayout or the content frame is
            // returned at once. Other frames overwrite the fallback, so the frame nearest the root
            // wins.
            while (view != null) {
                if (view is CoordinatorLayout) return view
                if (view is FrameLayout) {
                    if (view.id == android.R.id.content) return view
                    fallback = view
                }
                view = view.parent as? View
            }
            return fallback ?: start as? ViewGroup
        }
    }
}
