package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState

/**
 * One step of the summary: icon, title, description and how far it is done; a tap runs the item's
 * click action.
 */
class SummaryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var item: SummaryItem? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_summary_item, this, true)
        setOnClickListener { item?.clickAction?.invoke() }
    }

    fun setItem(item: SummaryItem?) {
        this.item = item
        if (item == null) return
        findViewById<ImageView>(R.id.iv_summary_icon).setImageResource(item.icon)
        findViewById<TextView>(R.id.tv_summary_title).text = item.title
        findViewById<TextView>(R.id.tv_summary_description).apply {
            text = item.description
            isVisible = !item.description.isNullOrBlank()
        }
        findViewById<TextView>(R.id.tv_summary_state).setText(when (item.state) {
            SummaryItemState.COMPLETED -> R.string.service_summary_state_completed
            SummaryItemState.PARTIAL -> R.string.service_summary_state_partial
            SummaryItemState.DEFAULT -> R.string.service_summary_state_default
        })
    }
}
