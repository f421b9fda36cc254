package com.ixtatia.mbuikit.widgets.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ixtatia.mbuikit.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base [BottomSheetDialog] that wraps its content with [MBBottomSheetLayout]. The title given
 * via [setTitle] is also applied to the title view of that layout.
 */
abstract class MBBaseBottomSheetDialog(
    context: Context
) : BottomSheetDialog(context, R.style.MBBottomSheetDialogTheme) {

    /**
     * Stays null until a setContentView overload wraps content; until then setTitle changes only
     * the dialog's own title.
     */
    private var bottomSheetLayout: MBBottomSheetLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentLayoutResId = this.contentLayoutResId
        // A non-zero layout id wins, and getContent() is then not called at all.
        if (contentLayoutResId != 0) {
            setContentView(contentLayoutResId)
        } else {
            val content = getContent()

            if (content != null) {
                setContentView(content)
            } else {
                // Reached when neither source is given: wrapContentView passes 0 and no view to
                // MBBottomSheetLayout.addContent, which throws IllegalArgumentException, so
                // creation fails here.
                @Suppress("ResourceType")
                setContentView(contentLayoutResId)
            }

        }

        // Runs after the content is wrapped so that bottomSheetLayout exists and its title view
        // receives the title.
        updateTitle()
    }

    /**
     * Every overload routes through wrapContentView, so BottomSheetDialog only ever receives the
     * wrapper layout, never the raw content.
     */
    override fun setContentView(layoutResId: Int) {
        super.setContentView(
            this.wrapContentView(
                layoutResId, null, null
            )
        )
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapContentView(0, view, null))
    }

    override fun setContentView(
        view: View, params: ViewGroup.LayoutParams?
    ) {
        super.setContentView(wrapContentView(0, view, params))
    }

    /**
     * Wraps the actual content with [MBBottomSheetLayout] and will be threaded though
     * [onContentCreated] in the sub-classes for further specialization or configuration
     * inside the dialog after creation.
     */
    private fun wrapContentView(
        layoutResId: Int,
        view: View?,
        params: ViewGroup.LayoutParams?
    ): View {
        // A new wrapper is built on every call; a later setContentView replaces the earlier layout
        // and the reference used by setTitle.
        val bottomSheetLayout = MBBottomSheetLayout(context)
        this.bottomSheetLayout = bottomSheetLayout
        val content = bottomSheetLayout.addContent(layoutResId, view, params)
        // Called before the wrapper is passed to the superclass and, from onCreate, before
        // updateTitle, so the title view is not filled yet.
        onContentCreated(content, this)
        return bottomSheetLayout
    }

    // #########################################################################
    // # Title
    // #########################################################################

    /**
     * Applies the current [title] to the dialog and the bottom sheet layout.
     */
    fun updateTitle() {
        // Reads the abstract title again on every call, so a subclass whose title changes can call
        // this to refresh both places.
        setTitle(title)
    }

    /**
     * Sets the title of the dialog and applies it to the title view of the bottom sheet layout.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        bottomSheetLayout?.setTitle(title)
    }

    // #########################################################################
    // # Result
    // #########################################################################

    /**
     * Callback invoked after the content of this dialog has been created and wrapped with
     * the bottom sheet. Sub-classes can override this method to specialize/configure the dialog.
     *
     * @param view The inflated layout that has been added the the bottom sheet.
     */
    open fun onContentCreated(view: View, dialog: MBBaseBottomSheetDialog) {}

    /**
     * Abstract member to obtain the title (can be null or a charSequence) to
     * be displayed in the dialog.
     */
    abstract val title: CharSequence?

    /**
     * When showing (or creating) the dialog either the [contentLayoutResId] or [getContent]
     * will be used to obtain the content. Inner implementations can either return a non-zero value
     * from [contentLayoutResId] or a non-null object from [getContent]. If none of the values
     * is returned correctly - an [IllegalArgumentException] is thrown.
     */
    abstract val contentLayoutResId: Int

    /**
     * When showing (or creating) the dialog either the [contentLayoutResId] or [getContent]
     * will be used to obtain the content. Inner implementations can either return a non-zero value
     * from [contentLayoutResId] or a non-null object from [getContent]. If none of the values
     * is returned correctly - an [IllegalArgumentException] is thrown.
     */
    abstract fun getContent(): View?
}
