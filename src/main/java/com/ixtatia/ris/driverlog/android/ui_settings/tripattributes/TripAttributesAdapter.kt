/*
 * Lists trip attribute strings and supports selecting several of them. ListAdapter diffs the
 * values, and each bind reads the row's selected state from the SelectionTracker. Each view holder
 * reports its last bound value as the selection key. The tracker is handed in after construction
 * through setSelectionTracker. Until then, rows bind as unselected and every tap goes to
 * interactions.onTripAttributeClicked. Stable ids come from the value's hash so the selection
 * library can follow rows across list updates.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.tripattributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesInteractions
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvidingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectable
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ItemSettingsTripAttributesBinding

/**
 * The attribute values are both the rows and their selection keys, so they must be unique in the
 * list (the view model builds them from sets).
 */
private object TripAttributesDiff : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}

class TripAttributesAdapter(
    private val interactions: TripAttributesInteractions
) : ListAdapter<String, TripAttributesAdapter.TripAttributeViewHolder>(TripAttributesDiff),
    MultiSelectProvidingAdapter<String> {

    private var tracker: SelectionTracker<String>? = null

    /**
     * Null until [setSelectionTracker] is called; without it no row can be selected.
     */
    val selectionTracker: SelectionTracker<String>?
        get() = tracker

    init {
        // Stable ids have to be switched on before the adapter is attached to a RecyclerView.
        setHasStableIds(true)
    }

    fun setSelectionTracker(selectionTracker: SelectionTracker<String>?) {
        tracker = selectionTracker
    }

    /**
     * The id is the string's hashCode widened to Long; for example "a" gives 97.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    /**
     * -1 when no row holds the key.
     */
    override fun getPosition(key: String): Int? = currentList.indexOf(key)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TripAttributeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_settings_trip_attributes,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TripAttributeViewHolder, position: Int) {
        val value = getItem(position)
        // Without a tracker, isSelected is never called and the null comparison yields false, so
        // the row binds unselected.
        holder.bind(value, tracker?.isSelected(value) == true)
    }

    inner class TripAttributeViewHolder(private val binding: ItemSettingsTripAttributesBinding) :
        RecyclerView.ViewHolder(binding.root), MultiSelectable<String> {

        /**
         * Kept so getItemDetails can return the key of the row this holder last showed; it is null
         * before the first bind.
         */
        private var value: String? = null

        override val isSelectable: Boolean = true

        fun bind(item: String, selected: Boolean) {
            value = item
            binding.tripAttributeName.text = item
            // The selected state is shown only through the row's activated flag.
            itemView.isActivated = selected

            // In edit mode the tracker toggles the row on a tap; the row opens only outside it.
            itemView.setOnClickListener {
                // A missing tracker makes the comparison true, so the tap opens the attribute.
                if (tracker?.hasSelection() != true) {
                    interactions.onTripAttributeClicked(item)
                }
            }
        }

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            object : ItemDetailsLookup.ItemDetails<String>() {
                // This returns RecyclerView.NO_POSITION while the holder is not bound to an
                // adapter position.
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun getSelectionKey(): String? = value
            }
    }
}
