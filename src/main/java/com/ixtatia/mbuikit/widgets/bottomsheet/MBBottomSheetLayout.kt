package com.ixtatia.mbuikit.widgets.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.getDimenPx

/**
 * Bottom sheet layout that shows an optional title above the given content.
 * It is used by [MBBaseBottomSheetDialog] to wrap the dialog content.
 */
class MBBottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the container layout as a child of this view; must run first, since the content
        // and title lookups below depend on it.
        inflate(context, R.layout.mb_bottom_sheet_container, this)
        // Vertical so the handle and title section stack above the content.
        this.orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Passing the theme lets the drawable resolve theme attributes.
        this.background =
            resources.getDrawable(R.drawable.mb_bottom_sheet_bg, context.theme)
    }

    // #########################################################################
    // # Content
    // #########################################################################

    /** Adds the ui described by [layoutResId] to the bottom sheet container. */
    fun addContent(layoutResId: Int): View {
        val container =
            this.findViewById<FrameLayout>(R.id.mb_bottom_sheet_content_container)
        // Inflating against the container without attaching keeps the layout's layout_* attributes
        // as container params, which addView then uses.
        val content =
            LayoutInflater.from(context).inflate(layoutResId, container, false)

        return this.addContent(content)
    }

    /**
     * Adds the given [view] to the bottom sheet container.
     * Note that if [layoutParams] is supplied with no or null you need to make
     * sure the view passes correct layout params itself. */
    fun addContent(
        view: View, layoutParams: ViewGroup.LayoutParams? = null
    ): View {
        val container =
            this.findViewById<FrameLayout>(R.id.mb_bottom_sheet_content_container)

        if (layoutParams == null) {
            // When the container is not found, nothing is added but the view is still returned.
            container?.addView(view)
        } else {
            container?.addView(view, layoutParams)
        }

        return view
    }

    /**
     * Helper method to simplify the usage in [MBBaseBottomSheetDialog].
     * Throws an [IllegalArgumentException] if neither a view nor a layout is given.
     */
    fun addContent(
        layoutResId: Int, view: View?, layoutParams: ViewGroup.LayoutParams?
    ): View {
        // A view takes precedence over a layout id when both are given.
        return if (view != null) {
            addContent(view, layoutParams)
        } else if (layoutResId != 0) {
            addContent(layoutResId)
        } else {
            throw IllegalArgumentException(
                "You need to provide either a layoutResId or a view parameter."
            )
        }
    }

    // #########################################################################
    // # Utility
    // #########################################################################

    /** Gets the height of the layouts handle section in px. */
    fun getPeekHeightHandleOnly(): Int {
        // Handle margin counts above and below the handle, for example 8 + 4 + 6 * 2 = 24 px.
        return getDimenPx(R.dimen.mb_bottom_sheet_shadow_padding_top) +
            getDimenPx(R.dimen.mb_bottom_sheet_handle_height) +
            getDimenPx(R.dimen.mb_bottom_sheet_handle_margin_vertical) * 2
    }

    /** Gets the height of the layouts title section in px. */
    fun getPeekHeightWithTitle(): Int {
        // Handle section plus title minimum height and default margin, for example 24 + 48 + 16 =
        // 88 px.
        return getDimenPx(R.dimen.mb_bottom_sheet_shadow_padding_top) +
            getDimenPx(R.dimen.mb_bottom_sheet_handle_height) +
            getDimenPx(R.dimen.mb_bottom_sheet_handle_margin_vertical) * 2 +
            getDimenPx(R.dimen.mb_bottom_sheet_title_min_height) +
            getDimenPx(R.dimen.mb_margin_default)
    }

    // #########################################################################
    // # Title
    // #########################################################################

    /** Displays the given [title] above the content of the layout. */
    fun setTitle(title: CharSequence?) {
        // Null and empty both hide the title; GONE frees its space so the content moves up.
        if (title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.mb_bottom_sheet_title_tv).text = null
            findViewById<TextView>(R.id.mb_bottom_sheet_title_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mb_bottom_sheet_title_tv).text = title
            findViewById<TextView>(R.id.mb_bottom_sheet_title_tv).visibility = View.VISIBLE
        }
    }

    /** Displays the given [titleResId] above the content of the layout. */
    fun setTitle(titleResId: Int) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        setTitle(context.getString(titleResId))
    }
}
