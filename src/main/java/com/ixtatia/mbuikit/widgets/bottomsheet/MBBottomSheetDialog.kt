package com.ixtatia.mbuikit.widgets.bottomsheet

import android.content.Context
import android.view.View

/**
 * BottomSheetDialog implementation that is configured through its [Builder].
 */
class MBBottomSheetDialog private constructor(
    context: Context,
    private val titleArg: CharSequence?,
    override val contentLayoutResId: Int = 0,
    private val contentView: View? = null,
    private val onContentCreatedMethod: ((View, MBBottomSheetDialog) -> Unit)? =
        null
) : MBBaseBottomSheetDialog(context) {

    /**
     * Fixed when the builder runs; updateTitle re-applies the same value.
     */
    override val title: CharSequence?
        get() = titleArg

    override fun getContent(): View? {
        return contentView
    }

    override fun onContentCreated(view: View, dialog: MBBaseBottomSheetDialog) {
        // The cast holds because wrapContentView always passes this instance as the dialog.
        onContentCreatedMethod?.invoke(view, dialog as MBBottomSheetDialog)
    }

    /**
     * Builder class that forms a fluent API for creating a [MBBottomSheetDialog].
     *
     * Provides the capability of setting a title and content.
     * Content can be provided at build time with the [content] function or during the dialogs
     * creation with the [onContentCreated] method.
     */
    class Builder(
        val context: Context,
        private var title: CharSequence? = null,
        private var contentLayoutResId: Int = 0,
        private var contentView: View? = null,
        private var onContentCreatedMethod:
        (
        (
            @ParameterName(name = "view") View,
            @ParameterName(
                name = "dialog"
            ) MBBottomSheetDialog
        ) -> Unit
        )? = null
    ) {
        /** Specifies the title for the builder. Returns the same builder instance. */
        fun title(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun title(titleResId: Int): Builder {
            // Resolved at once with the builder's context, so the dialog keeps this string even if
            // resources change later.
            this.title = context.getString(titleResId)
            return this
        }

        /** Specifies the content layout for the builder. Returns the same builder instance. */
        fun content(contentLayoutResId: Int): Builder {
            // If both a layout id and a view are set, onCreate uses the layout id and the view is
            // ignored.
            this.contentLayoutResId = contentLayoutResId
            return this
        }

        /** Specifies the content view for the builder. Returns the same builder instance. */
        fun content(contentView: View): Builder {
            // The same View instance goes to every dialog built from this builder; a View can have
            // only one parent at a time.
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
                                     @ParameterName(name = "dialog") MBBottomSheetDialog
                                 ) -> Unit
                             )
        ): Builder {
            this.onContentCreatedMethod = onContentCreatedMethod
            return this
        }

        /**
         * Build the configured instance of the [MBBottomSheetDialog] that has been configured in
         * this builder.
         * @returns The created dialog instance.
         */
        fun build(): MBBottomSheetDialog {
            // The builder is not reset, so calling build again yields another dialog with the same
            // settings.
            return MBBottomSheetDialog(
                context, title, contentLayoutResId, contentView, onContentCreatedMethod
            )
        }
    }
}
