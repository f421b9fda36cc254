/*
 * Shows a horizontal list of months backed by a MonthPickerObservable. The year, month,
 * minimumDate and maximumDate properties write straight through to that model, and data binding
 * connects the model to the inflated layout. MonthPickerSnapHelper lets the list settle only on
 * adapter positions between the model's minPosition and maxPosition, and otherwise scrolls back to
 * the selected item. Each new snap position goes to model.onSnapPositionChanged, which selects
 * that month and reports it through listener.
 */
package com.ixtatia.mbappfamily.views.monthpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ViewMbMonthPickerBinding
import com.ixtatia.mbappfamily.utils.OnSnapChangedListener
import com.ixtatia.mbappfamily.utils.SnapOnScrollListener
import java.util.Date

/**
 * View which presents a horizontally scrolling list of months which can be selected.
 */
class MBMonthPickerView : ConstraintLayout {

    /**
     * Receives the year and the zero-based month each time a snap selects a month; while null,
     * selections are not reported.
     */
    var listener: MonthPickerListener? = null

    /**
     * Model events are forwarded to whatever listener holds at the moment of the call, so listener
     * can be set or replaced after construction.
     */
    private val model = MonthPickerObservable(object : MonthPickerObservable.Events {
        override fun onMonthSelected(year: Int, month: Int) {
            listener?.onDateSelected(year, month)
        }
    })

    /**
     * The list is built or scrolled only once both year and month hold valid values, so the two
     * can be assigned in either order.
     */
    var year: Int
        get() = model.year
        set(value) {
            model.year = value
        }

    var month: Int
        get() = model.month
        set(value) {
            model.month = value
        }

    var minimumDate: Date?
        get() = model.minimumDate
        set(value) {
            model.minimumDate = value
        }

    var maximumDate: Date?
        get() = model.maximumDate
        set(value) {
            model.maximumDate = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The model is bound before the RecyclerView is set up, so the layout and the snap
        // callbacks read the same model instance.
        val binding = DataBindingUtil.inflate<ViewMbMonthPickerBinding>(
                LayoutInflater.from(context), R.layout.view_mb_month_picker, this, true)
        binding.setModel(model)
        setupRecyclerView(binding.recyclerMonths)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        val snapHelper = MonthPickerSnapHelper(object : MonthPickerSnapHelper.SnapActions {
            override fun isValidSnapView(view: View): Boolean {
                // For example, with minPosition 3 and maxPosition 40, a child at adapter position
                // 2 is rejected and the helper looks at other children instead.
                val minPosition = model.minPosition
                val maxPosition = model.maxPosition
                val snapPosition = recyclerView.getChildAdapterPosition(view)
                return minPosition <= snapPosition && maxPosition >= snapPosition
            }

            override fun snapBack() {
                val currentSelectedPosition = model.currentSelectedPosition
                // NO_POSITION means no item is selected, so there is nothing to scroll back to.
                if (currentSelectedPosition != RecyclerView.NO_POSITION) {
                    recyclerView.smoothScrollToPosition(currentSelectedPosition)
                }
            }
        })
        snapHelper.attachToRecyclerView(recyclerView)
        val listener = SnapOnScrollListener(snapHelper)
        listener.setOnSnapListener(object : OnSnapChangedListener {
            override fun onSnapPositionChanged(newPosition: Int) {
                model.onSnapPositionChanged(newPosition)
            }
        }, false)
        recyclerView.addOnScrollListener(listener)
    }
}
