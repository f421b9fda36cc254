/*
 * Shows trip statistics in a RecyclerView by binding either a data item or an error item into the
 * one item_statistic_todo layout. Every holder reads the first entry of currentList, not the entry
 * at its own position. Data gets the highlighted trip type and a callback that records the user's
 * new choice, while an error gets the interactions handler. The highlighted type survives
 * recreation only if the host calls saveState and then passes that Bundle back to the constructor.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatistics
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsError
import com.ixtatia.ris.driverlog.android.presentation.statistics.TripStatisticsInteractions
import com.ixtatia.ris.driverlog.android.ui_todo.R
import com.ixtatia.ris.driverlog.android.ui_todo.databinding.ItemStatisticTodoBinding

// Default selected trip type for highlighted item when adapter is created
private const val DEFAULT_HIGHLIGHTED_TRIP_TYPE = -1

// Key for the highlighted trip type in order to support save/restore instance state
private const val STATE_KEY_HIGHLIGHTED_TYPE = "saved_state_key.highlighted_type"

class TripStatisticAdapter(
        savedState: Bundle?,
        private val interactions: TripStatisticsInteractions) :
        ListAdapter<TripStatistics, TripStatisticViewHolder>(TripStatisticDiff) {

    /**
     * Stays null until it is restored or set by the holder's callback, and a null value is bound
     * as -1.
     */
    private var highlightedTripTypeId: Int? = null

    init {
        setHasStableIds(true)
        restoreState(savedState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripStatisticViewHolder {
        return TripStatisticViewHolder(DataBindingUtil.inflate<ItemStatisticTodoBinding>(LayoutInflater.from(parent.context), R.layout.item_statistic_todo, parent, false))
    }

    override fun onBindViewHolder(holder: TripStatisticViewHolder, position: Int) {
        // Bind TripStatisticsData
        (currentList.firstOrNull() as? TripStatisticsData)?.apply {
            // For example, with nothing saved or chosen the holder gets -1, and after the callback
            // reports 2, later binds pass 2.
            val selectedTripTypeId = if(highlightedTripTypeId != null) highlightedTripTypeId!! else DEFAULT_HIGHLIGHTED_TRIP_TYPE
            holder.bindData(this, selectedTripTypeId) { tripTypeId ->
                highlightedTripTypeId = tripTypeId
            }
        }

        // Bind TripStatisticsError
        (currentList.firstOrNull() as? TripStatisticsError)?.also {
            holder.bindError(it, interactions)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both item kinds use one view type, so they share the same holder class and layout.
        return R.layout.item_statistic_todo
    }

    fun remove() {
        submitList(null)
    }

    /**
     * Writes nothing while no type is highlighted, so a later restoreState leaves the field null.
     */
    fun saveState(outState: Bundle) {
        highlightedTripTypeId?.apply {
            outState.putInt(STATE_KEY_HIGHLIGHTED_TYPE, this)
        }
    }

    private fun restoreState(savedState: Bundle?) {
        // The containsKey check is needed because getInt returns 0 for a missing key, which would
        // wrongly highlight type 0.
        if(savedState?.containsKey(STATE_KEY_HIGHLIGHTED_TYPE) == true) {
            highlightedTripTypeId = savedState.getInt(STATE_KEY_HIGHLIGHTED_TYPE)
        }
    }
}
