/*
 * Shows one trip-statistics row in one of two states: an error view whose retry button asks
 * TripStatisticsInteractions to reload, or a pie chart with four legend rows. bindData builds the
 * chart and the legend from the four statistic items in one fixed order. That order makes the
 * slice index, legend position, chartColors index and getPosition value agree. Chart taps, legend
 * row taps and legend radio presses then keep the highlighted slice, the center icon and the
 * selected legend row in step. Chart selections are reported through the listener passed to
 * bindData.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.statistics

import android.view.View

import androidx.core.content.ContextCompat

import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsError
import com.ixtatia.ris.driverlog.android.entities.todo.TripStatisticItem
import com.ixtatia.ris.driverlog.android.presentation.statistics.TripStatisticsInteractions
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setTripTypeIcon
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setFullScreen
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.base.BaseSingleItemViewHolder
import com.ixtatia.ris.driverlog.android.ui_todo.R
import com.ixtatia.ris.driverlog.android.ui_todo.databinding.ItemStatisticTodoBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class TripStatisticViewHolder(private val binding: ItemStatisticTodoBinding) : BaseSingleItemViewHolder<TripStatistics>(binding) {

    /**
     * Slice colors by index: 0 uncategorized, 1 business, 2 private, 3 commute; setColors,
     * setCategory and selectCategory all index into it in that order.
     */
    private val chartColors = intArrayOf(
        R.color.ris_grey3,
        R.color.blumine,
        R.color.jelly_bean,
        R.color.boston_blue)

    /**
     * initPieChart must run first, because the final highlight needs the chart data and the
     * selection listener in place. An id that matches no TripType gives null, which highlights the
     * uncategorized slice. Because highlightChart asks the chart to notify its listener, the
     * legend, the center icon and tripTypeSelectionListener follow that highlight too.
     */
    fun bindData(item: TripStatisticsData, highlightedTripTypeId: Int, tripTypeSelectionListener: (Int?) -> Unit) {
        binding.showError = false
        binding.executePendingBindings()
        initPieChart(item, tripTypeSelectionListener)
        initCategories(item)
        highlightChart(TripType.values().firstOrNull { it.id == highlightedTripTypeId })
    }

    /**
     * Switches the row to its error view, whose retry button requests fresh statistics.
     */
    fun bindError(item: TripStatisticsError, interactions: TripStatisticsInteractions) {
        binding.showError = true
        binding.retryListener = View.OnClickListener { interactions.onUpdateStatistics() }
        binding.executePendingBindings()
        setFullScreen()
    }

    private fun initPieChart(statistics: TripStatisticsData, interactions: (Int?) -> Unit) {
        binding.chart.run {
            val data = PieData()
            // The fixed order gives slice indexes 0 to 3. Each label is the trip type's
            // identifier, or null for an item without a trip type; onValueSelected maps the label
            // back to a TripType.
            val entries = listOf(statistics.uncategorized, statistics.business, statistics.private, statistics.commute).map {
                PieEntry(it.percentage, it.tripType?.identifier)
            }
            val dataSet = PieDataSet(entries, "").apply {
                sliceSpace = 0f
                setColors(chartColors, context)
                selectionShift = 15f
            }
            data.dataSet = dataSet
            data.setDrawValues(false)
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // Tapping off the slices does not leave the chart empty: highlightChart(null)
                // re-highlights slice 0, so through onValueSelected the uncategorized row ends up
                // selected, and the callback then receives null.
                override fun onNothingSelected() {
                    unHighlightAllCategories()
                    highlightChart(null)
                    interactions(null)
                }

                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    unHighlightAllCategories()
                    // A null or unmatched label gives null, which selectCategory treats as
                    // uncategorized and the callback receives as null.
                    val selectedType = TripType.values().firstOrNull { it.identifier == (entry as PieEntry).label }
                    selectCategory(selectedType)
                    interactions(selectedType?.id)
                }
            })
            this.data = data
            setDrawEntryLabels(false)
            setDrawCenterText(false)
            setCenterTextSizePixels(this.context.resources.getDimension(R.dimen.font_size_body_1))
            setTransparentCircleRadius(0f)
            setHighlightPerTapEnabled(true)
            description.isEnabled = false
            legend.isEnabled = false
            isRotationEnabled = false
            invalidate()
        }
    }

    private fun initCategories(statistics: TripStatisticsData) {
        setCategory(binding.uncategorizedTrips, statistics.uncategorized, 0)
        setCategory(binding.businessTrips, statistics.business, 1)
        setCategory(binding.privateTrips, statistics.private, 2)
        setCategory(binding.commuteTrips, statistics.commute, 3)
        // Applies the percentage values to the views now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Fills one legend row with its percentage, an icon tinted with the color of slice pos, and
     * two handlers. A row tap only highlights the slice; the chart listener then updates the
     * legend and the callback.
     */
    private fun setCategory(layout: LayoutTodoStatisticLegendBinding, item: TripStatisticItem, pos: Int) {
        layout.percentage = item.percentage
        layout.icon.imageTintList = ContextCompat.getColorStateList(binding.root.context, chartColors[pos])
        layout.root.setOnClickListener {
            highlightChart(item.tripType)
        }
        layout.radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
            run {
                // isPressed is true only while the user presses the button, so check changes made
                // from code skip this block; clearSelected runs before selectCategory so the other
                // rows are unmarked first.
                if (isChecked && compoundButton.isPressed) {
                    clearSelected()
                    highlightChart(item.tripType)
                    selectCategory(item.tripType)
                }
            }
        }
    }

    /**
     * Clears only rows currently marked true; a null selected value is left as it is.
     */
    private fun clearSelected() {
        if (binding.uncategorizedTrips.selected == true) binding.uncategorizedTrips.selected = false
        if (binding.businessTrips.selected == true) binding.businessTrips.selected = false
        if (binding.privateTrips.selected == true) binding.privateTrips.selected = false
        if (binding.commuteTrips.selected == true) binding.commuteTrips.selected = false
    }

    /**
     * Highlights the slice at getPosition(tripType); for example COMMUTE gives x = 3 in data set
     * 0, and null or unknown types give slice 0. Passing true makes the chart call its selection
     * listener as well.
     */
    internal fun highlightChart(tripType: TripType?) {
        binding.chart.highlightValue(Highlight(getPosition(tripType).toFloat(), 0f, 0), true)
    }

    // Index of the trip type's slice in the chart and its color in chartColors
    private fun getPosition(tripType: TripType?): Int = when (tripType) {
        TripType.BUSINESS -> 1
        TripType.PRIVATE -> 2
        TripType.COMMUTE -> 3
        else -> 0
    }

    /**
     * Sets the center icon for the type, tints it with that slice's color and marks its legend
     * row; null maps to uncategorized. Other rows are not cleared here, so callers clear them
     * first.
     */
    internal fun selectCategory(tripType: TripType?) {
        binding.chartCenterIcon.setTripTypeIcon(tripType)
        binding.chartCenterIcon.imageTintList =
            ContextCompat.getColorStateList(binding.root.context, chartColors[getPosition(tripType)])
        when (tripType) {
            TripType.BUSINESS -> binding.businessTrips.selected = true
            TripType.PRIVATE -> binding.privateTrips.selected = true
            TripType.COMMUTE -> binding.commuteTrips.selected = true
            else -> binding.uncategorizedTrips.selected = true
        }
    }

    internal fun unHighlightAllCategories() {
        binding.uncategorizedTrips.selected = false
        binding.businessTrips.selected = false
        binding.privateTrips.selected = false
        binding.commuteTrips.selected = false
    }
}
