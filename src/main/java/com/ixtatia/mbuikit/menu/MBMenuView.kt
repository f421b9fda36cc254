/*
 * Builds the drawer menu in code as a vertical LinearLayout. It holds the top, custom and footer
 * item sections and then a footer text, in that fixed order. Each setter rebuilds one section from
 * its list, with one TextView row per visible item and the item's icon at the start.
 */
package com.ixtatia.mbuikit.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The drawer menu: the top items, the app's own (custom) items, the footer items and a footer
 * text, one row per visible item. A tap on a row goes to [onItemClickListener].
 */
class MBMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Read when a row is clicked, not when rows are built, so it can be set or replaced after the
     * items.
     */
    var onItemClickListener: ((MBMenuItem) -> Unit)? = null

    private val topSection = section()
    private val customSection = section()
    private val footerSection = section()
    private val footerTextView = TextView(context).apply {
        setPadding(padding, padding, padding, padding)
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        addView(topSection)
        addView(customSection)
        addView(footerSection)
        addView(footerTextView)
    }

    /**
     * Passing null empties the section, because fill treats it as an empty list.
     */
    fun setItems(items: List<MBMenuItem>?) = fill(topSection, items)

    fun setCustomItems(items: List<MBMenuItem>?) = fill(customSection, items)

    fun setFooterItems(items: List<MBMenuItem>?) = fill(footerSection, items)

    fun setFooterText(text: String?) {
        footerTextView.text = text
        // An empty string hides the view just as null does.
        footerTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun section() = LinearLayout(context).apply { orientation = VERTICAL }

    /**
     * Replaces the section's rows instead of appending. A visibility change only shows up once the
     * list is passed in again.
     */
    private fun fill(section: LinearLayout, items: List<MBMenuItem>?) {
        section.removeAllViews()
        items.orEmpty().filter { it.visible }.forEach { item ->
            section.addView(TextView(context).apply {
                // A default NO_ID item leaves the row's own id untouched.
                if (item.id != View.NO_ID) id = item.id
                setText(item.title)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, item.icon), null, null, null
                )
                setOnClickListener { onItemClickListener?.invoke(item) }
            })
        }
    }

    private val padding: Int
        get() = (PADDING_DP * resources.displayMetrics.density).toInt()

    private companion object {
        private const val PADDING_DP = 16
    }
}
