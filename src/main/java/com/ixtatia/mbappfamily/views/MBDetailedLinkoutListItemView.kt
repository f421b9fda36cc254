/*
 * Renders one SummaryItem as a clickable row by inflating its layout into itself and filling the
 * icon, title, description and chevron whenever itemData is assigned. Clicks go to the item's
 * clickAction. The item's state then overrides part of that content, changing tint, description
 * colour and text. expandable and expanded only rotate the chevron, but expandable is also read
 * while the state is applied, so it must be set before itemData to affect a completed item.
 * Disabling the view dims it through alpha.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView
import kotlinx.android.synthetic.main.view_detailed_linkout_list_item.view.*

/**
 * Displays a summary item with a leading icon, a title, a description
 * and a trailing chevron.
 */
class MBDetailedLinkoutListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ALPHA_ENABLED = 1.0f
        private const val ALPHA_DIABLED = 0.3f
    }

    // Assigning null stores the null but leaves the previously shown content and click listener in
    // place.
    var itemData: SummaryItem? = null
        set(value) {
            field = value
            value?.let { item ->
                icon_start.setImageDrawable(ContextCompat.getDrawable(context, value.icon))
                title.text = value.title
                description.text = value.description
                icon_end.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_chevron_right
                    )
                )
                // The chevron is reset to visible on every assignment because an earlier
                // completed, non-expandable item may have left it invisible.
                icon_end.visibility = View.VISIBLE
                // This listener is installed before applyItemState runs, so the completed branch
                // can replace it.
                setOnClickListener {
                    item.clickAction?.invoke()
                }
                // Runs last so the state-specific icon, tint, colour and text override the values
                // set above.
                applyItemState(item.state)
            }
        }

    /**
     * Expandable state of item. Defines if it can be expanded.
     * If false the chevron is hidden once the item is completed.
     * @default false
     */
    var expandable = false
        set(newValue) {
            field = newValue
            // Only the chevron rotation is updated here; the completed-state visibility and click
            // handling are not re-evaluated.
            applyExpandedState()
        }

    /**
     * Expandable state of item. Defines if this item is currently expanded.
     * @default true
     */
    var expanded = true
        set(newValue) {
            field = newValue
            applyExpandedState()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detailed_linkout_list_item, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // For example, a disabled row is drawn at 0.3 alpha, which is 30% opacity.
        alpha = if (enabled) {
            ALPHA_ENABLED
        } else {
            ALPHA_DIABLED
        }
    }

    private fun applyItemState(state: SummaryItemState) {
        when (state) {
            SummaryItemState.COMPLETED -> {
                icon_start.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_checkmark_filled
                    )
                )
                ImageViewCompat.setImageTintList(
                    icon_start,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.ris_green_brightbackground
                        )
                    )
                )
                // INVISIBLE rather than GONE keeps the chevron's space in the layout, so the title
                // and description do not shift.
                if (!expandable) icon_end.visibility = View.INVISIBLE
                description.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ris_green_brightbackground
                    )
                )
                description.text = context.getText(R.string.service_summary_completed)
                // Replaces the listener that calls clickAction with one that does nothing, so the
                // row stays clickable but triggers no action.
                if (!expandable) {
                    setOnClickListener {
                        // deactivate onClick for completed service
                    }
                }
            }
            SummaryItemState.PARTIAL -> {
                // The tint is set explicitly in each branch because a reused view may still carry
                // the green tint from a completed item.
                ImageViewCompat.setImageTintList(
                    icon_start,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ris_black))
                )
                description.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ris_yellow_brightbackground
                    )
                )
                description.text = context.getText(R.string.service_summary_completed_partially)
            }
            // The default state keeps the description text that itemData set and changes only its
            // colour.
            SummaryItemState.DEFAULT -> {
                ImageViewCompat.setImageTintList(
                    icon_start,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ris_black))
                )
                description.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ris_emphasis_secondary
                    )
                )
            }
        }
    }

    private fun applyExpandedState() {
        if (expandable) {
            // When not expandable, the rotation is left as it was; otherwise expanded gives -90
            // degrees and collapsed gives 90.
            icon_end.rotation = if (expanded) -90f else 90f
        }
    }
}
