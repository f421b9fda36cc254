/*
 * Draws a divider line over RecyclerView items during each draw pass. onDrawOver first resolves
 * the adapter with getParentAdapter, which caches it. It then walks the visible children and maps
 * each one to an adapter position. It asks the skip hook whether the divider for that item should
 * be left out, then calls drawDivider for a top or bottom line. The drawable is tinted once in the
 * constructor, and that tint is shared by every later draw.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView ItemDecoration for drawing a single Drawable as a divider.
 *
 * The class supports tinting the drawable with a color and a horizontal padding on both sides.
 * Subclasses can leave out dividers for certain items by overriding [skip].
 */
open class AdvancedDividerItemDecoration(
    private val divider: Drawable?,
    @ColorInt private val dividerColor: Int? = null,
    private val dividerPadding: Int = 0,
    protected val drawInitial: Boolean = true,
    protected val drawLast: Boolean = true,
    protected val adapterType: Class<out RecyclerView.Adapter<*>>? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Set on the first non-null lookup and never cleared afterwards. A null result is not kept, so
     * the lookup repeats until an adapter is found.
     */
    private var parentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
    protected fun getParentAdapter(parent: RecyclerView): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
        // Inside a ConcatAdapter the class must equal adapterType exactly, so subclasses don't
        // match. With no match, or a null adapterType, the result is null.
        return parentAdapter ?: parent.adapter.run {
            // inside a ConcatAdapter only the adapter of the given type is used
            if (this is ConcatAdapter) {
                this.adapters.firstOrNull { it.javaClass == adapterType }
            } else {
                this
            }
        }.also {
            parentAdapter = it
        }
    }

    /**
     * Runs once at construction, so the drawable is already tinted before the first draw.
     */
    init {
        tintDivider()
    }

    /**
     * Both view types are null when no adapter is resolved. nextItemViewType is also null for the
     * last item.
     */
    open fun skip(currentItemViewType: Int?, nextItemViewType: Int?): Boolean = false

    enum class DividerGravity {
        TOP, BOTTOM
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        var isFirstPosition: Boolean
        var isLastPosition: Boolean
        val parentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = getParentAdapter(parent)

        val childCount = parent.childCount
        // When no adapter is resolved, itemCount is 0, so every child maps to a null position
        // below and nothing is drawn.
        val itemCount = parentAdapter?.itemCount ?: 0
        for (childIndex in 0 until childCount) {
            val child = parent.getChildAt(childIndex)
            // Negative positions (NO_POSITION, for example while an item is being removed) and
            // positions at or past itemCount become null.
            val position: Int? = parent.getChildAdapterPosition(child).run {
                when {
                    this < 0 -> null
                    itemCount <= this -> null
                    else -> this
                }
            }
            if (position == null) {
                // This child is skipped, and the children after it still get their dividers in
                // this pass.
                continue
            }
            val currentItemPosition = position
            val nextItemPosition = currentItemPosition + 1
            isFirstPosition = position == 0
            // For example, with 5 items only position 4 counts as last.
            isLastPosition = parentAdapter != null && position == (parentAdapter.itemCount - 1)
            val currentItemViewType = parentAdapter?.getItemViewType(currentItemPosition)
            // The next view type is only read when a next item exists, so getItemViewType is never
            // called past the end.
            val nextItemViewType =
                if (!isLastPosition && parentAdapter != null) parentAdapter.getItemViewType(
                    nextItemPosition
                )
                else null
            if (!skip(currentItemViewType, nextItemViewType)) {
                // The top line is drawn only above item 0, and only when drawInitial is set.
                if (isFirstPosition && drawInitial) {
                    drawDivider(canvas, child, parent, DividerGravity.TOP)
                }
                // Every item gets a bottom line, except that the last item gets one only when
                // drawLast is set.
                if (!isLastPosition || drawLast) {
                    drawDivider(canvas, child, parent, DividerGravity.BOTTOM)
                }
            }
        }
        // Marks the decorations as needing recalculation and requests a new layout after every
        // draw pass.
        parent.invalidateItemDecorations()
    }

    /**
     * The line starts at the item's top or bottom edge and extends down by the drawable's
     * intrinsic height. It is inset by dividerPadding on both sides. For example, with a parent
     * width of 1080 and a padding of 16, it spans x 16 to 1064.
     */
    fun drawDivider(
        canvas: Canvas,
        item: View,
        parent: RecyclerView,
        gravity: DividerGravity
    ) {
        if (divider == null) return
        val lineTop = when (gravity) {
            DividerGravity.TOP -> item.top
            DividerGravity.BOTTOM -> item.bottom
        }
        val lineRight = parent.width - dividerPadding
        val lineBottom = lineTop + divider.intrinsicHeight
        divider.setBounds(dividerPadding, lineTop, lineRight, lineBottom)
        divider.draw(canvas)
    }

    private fun tintDivider() {
        if (divider == null || dividerColor == null) return
        // mutate keeps the tint from changing other drawables that share the same constant state.
        divider.mutate()
        // SRC_IN keeps the drawable's alpha shape and replaces its colour. BlendModeColorFilter
        // exists only from API 29 (Q), so older devices use the deprecated PorterDuff call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            divider.colorFilter =
                BlendModeColorFilter(dividerColor, BlendMode.SRC_IN)
        } else {
            @Suppress("DEPRECATION") divider.setColorFilter(
                dividerColor, PorterDuff.Mode.SRC_IN
            )
        }
    }
}
