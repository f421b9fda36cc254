package com.ixtatia.mbuikit.widgets.radiobuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

/**
 * Row of [MBSegment]s of which at most one is checked. The listener hears both the segment that
 * is unchecked and the one that is checked.
 */
class MBSegmentGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(radioGroup: View, radioButton: View, isChecked: Boolean, id: Int)
    }

    private var listener: OnCheckedChangeListener? = null

    /** Id of the checked segment, or [View.NO_ID]. */
    var checkedId: Int = View.NO_ID
        private set

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && checkedId != button.id) {
            val previous = checkedId
            checkedId = button.id
            if (previous != View.NO_ID) setChecked(previous, false)
        } else if (!isChecked && checkedId == button.id) {
            checkedId = View.NO_ID
        }
        listener?.onCheckedChanged(this, button, isChecked, button.id)
    }

    init {
        orientation = HORIZONTAL
    }

    /** The listener set with [setOnCheckedChangeListener], or null. */
    val onCheckedChangeListener: OnCheckedChangeListener?
        get() = listener

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Checks the segment with [id]; [View.NO_ID] clears the selection. */
    fun check(id: Int) {
        if (id == checkedId) return
        if (id == View.NO_ID) {
            setChecked(checkedId, false)
        } else {
            setChecked(id, true)
        }
    }

    fun clearCheck() = check(View.NO_ID)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is CompoundButton) {
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            if (child.isChecked) {
                if (checkedId != View.NO_ID) setChecked(checkedId, false)
                checkedId = child.id
            }
            child.setOnCheckedChangeListener(childListener)
        }
        super.addView(child, index, params)
    }

    private fun setChecked(id: Int, checked: Boolean) {
        (findViewById<View>(id) as? CompoundButton)?.isChecked = checked
    }
}
