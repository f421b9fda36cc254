/*
 * Shows a list of Poi items in a RecyclerView and supports multi-selection through an optional
 * SelectionTracker keyed by each poi's id as a Long. Stable ids come from the poi id, and
 * getPosition maps a key back to a list index so the tracker can resolve its keys. Each view
 * holder binds the poi and shows the selection state on a flip-animated icon. A row click goes to
 * PoiInteractions only while nothing is selected, and tapping the icon selects the row instead.
 */
package com.ixtatia.ris.driverlog.android.ui_poi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.ris.driverlog.android.entities.poi.Poi
import com.ixtatia.ris.driverlog.android.presentation.poi.PoiInteractions
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.PoiTypeHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvidingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectable
import com.ixtatia.ris.driverlog.android.ui_poi.databinding.ItemPoiBinding

class PoiAdapter(
    private val interactions: PoiInteractions
) : ListAdapter<Poi, PoiAdapter.PoiViewHolder>(PoiDiff),
    MultiSelectProvidingAdapter<Long> {

    init {
        // Stable ids tie each row to its poi id, and the Long selection keys from getItemId depend
        // on that mapping.
        setHasStableIds(true)
    }

    /**
     * Must be set to enable the selection
     */
    var selectionTracker: SelectionTracker<Long>? = null

    /**
     * Two pois with the same id would share one selection key.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    /**
     * Does a linear search of currentList. When no poi matches, find returns null and
     * indexOf(null) gives -1, so the result is never null. With ids [3, 7], key 7 gives 1 and key
     * 9 gives -1.
     */
    override fun getPosition(key: Long): Int? {
        val poi = currentList.find { it.id.toLong() == key }
        return currentList.indexOf(poi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PoiViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_poi,
                parent,
                false
            )
        )

    /**
     * The selected state is looked up by item id, not by position. With no tracker set, the safe
     * call gives null, which is not equal to true, so the row shows as unselected.
     */
    override fun onBindViewHolder(
        holder: PoiViewHolder,
        position: Int
    ) = holder.bind(
        getItem(position),
        interactions,
        selectionTracker?.isSelected(getItemId(position)) == true
    )

    inner class PoiViewHolder constructor(private val binding: ItemPoiBinding)
        : RecyclerView.ViewHolder(binding.root), MultiSelectable<Long> {

        override val isSelectable: Boolean = true

        fun bind(
            item: Poi,
            interactions: PoiInteractions,
            isActivated: Boolean
        ) {
            binding.setVariable(BR.poi, item)
            binding.executePendingBindings()

            // Shows the selection state on the icon with a flip animation
            MultiSelectHelper.setIconWithFlipAnimation(
                imageView = binding.poiIcon,
                normalIconRes = PoiTypeHelper.getIcon(item.type),
                selected = isActivated,
                isActivated = itemView.isActivated
            )

            // This is set only after the icon helper runs, because the helper receives the view's
            // previous value as isActivated. Setting it first would pass the same value for both
            // the old and the new state.
            itemView.isActivated = isActivated

            itemView.setOnClickListener {
                // While a selection is active, a row click does nothing here.
                if (selectionTracker == null || !selectionTracker!!.hasSelection()) {
                    interactions.onPoiClicked(item)
                }
            }

            binding.poiIcon.setOnClickListener {
                // The position is read when the click happens, so it matches the row's current
                // index and not the one it had at bind time.
                selectionTracker?.select(getItemId(absoluteAdapterPosition))
            }
        }

        // Gives the selection library the position and key of the touched row, both read from
        // absoluteAdapterPosition when called.
        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun getSelectionKey(): Long? = getItemId(absoluteAdapterPosition)
            }
    }
}
