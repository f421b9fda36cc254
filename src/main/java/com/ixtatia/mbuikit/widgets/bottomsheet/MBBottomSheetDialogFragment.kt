package com.ixtatia.mbuikit.widgets.bottomsheet

import android.os.Bundle
import android.view.View

/**
 * Title, content and callback are held as constructor properties and handed to
 * MBBaseBottomSheetDialogFragment through its overrides. They are not saved, so a sheet that the
 * system recreates (after a rotation or a process restore) closes instead of showing.
 */
class MBBottomSheetDialogFragment private constructor(
    override val title: CharSequence?,
    override val contentLayoutResId: Int = 0,
    private val contentView: View? = null,
    private val onContentCreatedMethod: ((View, MBBottomSheetDialogFragment) -> Unit)? =
        null
) : MBBaseBottomSheetDialogFragment() {

    /** Used by the system to recreate the sheet. */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    /**
     * Returns the view given to the builder; null when only a layout id was configured.
     */
    override fun getContent(): View? {
        return contentView
    }

    override fun onContentCreated(view: View, dialogFragment: MBBaseBottomSheetDialogFragment) {
        // The cast holds only when the base class passes this fragment as dialogFragment.
        onContentCreatedMethod?.invoke(view, dialogFragment as MBBottomSheetDialogFragment)
    }

    /**
     * Unlike MBBottomSheetDialog.Builder it takes no Context, so the title can be set only as a
     * CharSequence, not from a resource id.
     */
    class Builder(
        private var title: CharSequence? = null,
        private var contentLayoutResId: Int = 0,
        private var contentView: View? = null,
        private var onContentCreatedMethod:
        (
        (
            @ParameterName(name = "view") View,
            @ParameterName(name = "dialog") MBBottomSheetDialogFragment
        ) -> Unit
        )? = null
    ) {
        /** Specifies the title for the builder. Returns the same builder instance. */
        fun title(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        /** Specifies the content layout for the builder. Returns the same builder instance. */
        fun content(contentLayoutResId: Int): Builder {
            this.contentLayoutResId = contentLayoutResId
            return this
        }

        /** Specifies the content view for the builder. Returns the same builder instance. */
        fun content(contentView: View): Builder {
            // The same View instance is shared by every fragment built from this builder.
            this.contentView = contentView
            return this
        }

        /**
         * Callback that can be used to inflate and append the content of the bottom sheet after
         * the view/layout has been created.
         */
        fun onContentCreated(onContentCreatedMethod:
                             (
                                 (
                                     @ParameterName(
                                         name = "view"
                                     ) View,
                                     @ParameterName(name = "dialog") MBBottomSheetDialogFragment
                                 ) -> Unit
                             )
        ): Builder {
            this.onContentCreatedMethod = onContentCreatedMethod
            return this
        }

        /**
         * Build the configured instance of the [MBBottomSheetDialogFragment] that has been
         * configured in this builder.
         * @returns The created dialog fragment.
         */
        fun build(): MBBottomSheetDialogFragment {
            // Builder state is kept, so repeated builds produce fragments with identical settings.
            return MBBottomSheetDialogFragment(
                title, contentLayoutResId, contentView, onContentCreatedMethod
            )
        }
    }
}
