package com.ixtatia.ris.driverlog.android.ui_todo.trips

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripDate
import com.ixtatia.ris.driverlog.android.entities.TripListItem
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.presentation.todo.TodoInteractions
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setTripTypeIcon
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.ensureMapInitialized
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setAllGesturesEnabled
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setMapRoute
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setRoundTrip
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setVisible
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TripTypeHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvidingAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectable
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.TripHeaderViewHolder
import com.ixtatia.ris.driverlog.android.ui_todo.R
import com.ixtatia.ris.driverlog.android.ui_todo.databinding.ItemTripTodoBinding

class TodoTripsAdapter(savedState: Bundle?, private val interactions: TodoInteractions) :
    PagedListAdapter<TripListItem, RecyclerView.ViewHolder>(TodoTripDiff), MultiSelectProvidingAdapter<Long> {

    /**
     * Id of the trip whose row is expanded, or null when none is; bind and submitList compare it
     * against Trip.tripId.
     */
    var expandedId: Int? = null

    init {
        // Stable ids come from getItemId (trip id or day timestamp), so the selection tracker can
        // key rows by Long.
        setHasStableIds(true)
        // Runs in init, so expandedId is already restored before the first bind.
        restoreState(savedState)
    }

    /**
     * Assigned from outside after construction; while it is null, bind treats every row as
     * unselected and clicks always act.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    /**
     * Searches trips by tripId widened to Long first, then headers by startDayTimeStamp, so a
     * timestamp equal to some trip id resolves to the trip; the result is null only when there is
     * no current list.
     */
    override fun getPosition(key: Long): Int? {
        val trip = this.currentList?.filterIsInstance<Trip>()?.firstOrNull { it.tripId.toLong() == key }
        if (trip != null) {
            return this.currentList?.indexOf(trip)
        }
        val tripDate = this.currentList?.filterIsInstance<TripDate>()?.firstOrNull { it.startDayTimeStamp == key }
        return this.currentList?.indexOf(tripDate)
    }

    fun saveState(outState: Bundle) {
        // Written only while a trip is expanded; restoreState checks containsKey on the same key,
        // so an absent key leaves expandedId null rather than 0.
        expandedId?.let { outState.putInt("saved_state_key.expandedId", it) }
        selectionTracker?.onSaveInstanceState(outState)
    }

    private fun restoreState(savedState: Bundle?) {
        savedState?.let { bundle ->
            if (bundle.containsKey("saved_state_key.expandedId"))
                expandedId = bundle.getInt("saved_state_key.expandedId")
        }
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
     * directly; a null placeholder item from getItem also reaches the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val tripListItem = getItem(position)) {
            is Trip -> R.layout.item_trip_todo
            is TripDate -> R.layout.item_trip_header
            else -> {
                throw IllegalStateException("Unknown item type: $tripListItem")
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (val tripListItem = getItem(position)) {
            is Trip -> tripListItem.tripId.toLong()
            is TripDate -> tripListItem.startDayTimeStamp ?: super.getItemId(position)
            else -> super.getItemId(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_trip_todo -> {
                val binding = DataBindingUtil.inflate<ItemTripTodoBinding>(inflater, viewType, parent, false)
                TodoTripViewHolder(binding)
            }
            R.layout.item_trip_header -> {
                val binding = DataBindingUtil.inflate<ItemTripHeaderBinding>(inflater, viewType, parent, false)
                TripHeaderViewHolder(binding)
            }
            else -> throw IllegalStateException("Invalid view type")
        }
    }

    /**
     * A holder is bound only when the item at its position is of the matching kind; the selected
     * flag is looked up with the same key getItemId gives the tracker.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tripListItem = getItem(position)
        when (holder) {
            is TodoTripViewHolder -> when (tripListItem) {
                is Trip -> holder.bind(
                    tripListItem,
                    interactions,
                    selectionTracker?.isSelected(getItemId(position)) ?: false
                )
            }
            is TripHeaderViewHolder -> when (tripListItem) {
                is TripDate -> holder.bind(tripListItem)
            }
        }
    }

    /**
     * Chooses the expanded trip before handing the list on; because super.submitList runs last,
     * the holders reached here are still those laid out for the previous list. A null list clears
     * expandedId, and nothing is auto-expanded while rows are selected or in merge mode.
     */
    fun submitList(pagedList: PagedList<TripListItem>?, recyclerView: RecyclerView, isInMergeMode: Boolean) {
        if (pagedList == null)
            expandedId = null

        val isOneOfHoldersSelected = selectionTracker?.hasSelection() ?: false
        if (!pagedList.isNullOrEmpty() && !isOneOfHoldersSelected && !isInMergeMode) {
            if (expandedId == null) {
                onExpandedIdIsNull(pagedList, recyclerView)
            } else if (pagedList.filterIsInstance<Trip>().none { it.tripId == expandedId })
                setFirstTripExpanded(recyclerView)
        }
        super.submitList(pagedList)
    }

    /**
     * Only the first trip is considered; if it is flagged isApiOrPartiallyIncomplete, or the list
     * holds only headers, expandedId stays null.
     */
    private fun onExpandedIdIsNull(pagedList: PagedList<TripListItem>, recyclerView: RecyclerView) {
        val firstTrip = pagedList.filterIsInstance<Trip>().firstOrNull() ?: return
        if (!firstTrip.isApiOrPartiallyIncomplete) {
            expandedId = firstTrip.tripId
            setOtherHolderExpandedStatusTo(recyclerView, expandedId, null, true)
        }
    }

    /**
     * Changes the expanded binding of the attached row showing trip idOfHolderToOperateOn,
     * skipping when that id is null or equals idOfHolderToCompare. Rows not on screen pick up the
     * state from expandedId when they are next bound.
     */
    private fun setOtherHolderExpandedStatusTo(
        recyclerView: ViewGroup?,
        idOfHolderToOperateOn: Int?,
        idOfHolderToCompare: Int?,
        setExpanded: Boolean
    ) {
        if (recyclerView is RecyclerView
            && idOfHolderToOperateOn != null && idOfHolderToOperateOn != idOfHolderToCompare
        ) {

            var adapterPositionToSet: Int? = getPosition(idOfHolderToOperateOn.toLong())
            val adapter = recyclerView.adapter
            // Inside a ConcatAdapter the trip id has to be mapped to its adapter position
            if (adapter is ConcatAdapter) {
                adapterPositionToSet = (adapter.adapters.firstOrNull { it is TodoTripsAdapter }
                        as? MultiSelectProvidingAdapter<Long>)
                    ?.getPosition(idOfHolderToOperateOn.toLong())
            }
            if (adapterPositionToSet != null) {
                // Returns null for rows that are not laid out, and header holders fail the type
                // check, so in both cases nothing changes.
                val holder = recyclerView.findViewHolderForAdapterPosition(adapterPositionToSet)
                if (holder is TodoTripViewHolder) {
                    holder.setExpandedBindingTo(setExpanded)
                }
            }
        }
    }

    /**
     * Scrolls to the top, then after 600 ms expands the first trip in currentList whose id differs
     * from expandedId; the lookup runs after the delay, so it sees the list submitted right after
     * this call.
     */
    private fun setFirstTripExpanded(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
        Handler().postDelayed({
            val oldId = expandedId
            val newTrip = currentList?.filterIsInstance<Trip>()?.firstOrNull { it.tripId != expandedId } ?: return@postDelayed
            // For an incomplete trip nothing is expanded and expandedId is left unchanged.
            if (newTrip.isApiOrPartiallyIncomplete) return@postDelayed

            setOtherHolderExpandedStatusTo(recyclerView, newTrip.tripId, oldId, true)
            expandedId = newTrip.tripId
        }, 600)
    }

    /**
     * Re-applies the expanded state to the visible row of expandedId, passing null as the compare
     * id so the call is never skipped.
     */
    fun initExpandedMap(recyclerView: RecyclerView) {
        val currentList = currentList
        if (expandedId != null && !currentList.isNullOrEmpty()) {
            setOtherHolderExpandedStatusTo(recyclerView, expandedId, null, true)
        }
    }

    inner class TodoTripViewHolder(val binding: ItemTripTodoBinding) :
        RecyclerView.ViewHolder(binding.root), MultiSelectable<Long> {

        var isIncompleteTrip = false
        var isExpanded = false
        /**
         * Locked trips cannot be selected through the multi-select widget.
         */
        override val isSelectable: Boolean
            get() = !isLocked

        private var isLocked = false

        /**
         * Resets state left from the previous trip shown in this recycled holder, then expands the
         * row and starts its map when expandedId matches.
         */
        fun bind(trip: Trip, interactions: TodoInteractions, selected: Boolean) {
            isIncompleteTrip = trip.isApiOrPartiallyIncomplete
            isLocked = trip.isLocked
            // Pauses the previous trip's map before the holder is reused.
            if (isExpanded) binding.todoTripMapView.onPause()
            isExpanded = false
            // The slide-out animation uses fillAfter, so without clearing it a recycled row would
            // stay slid out of view.
            binding.root.clearAnimation()

            if (expandedId?.let { it == trip.tripId } == true) {
                initMapView(trip)
                isExpanded = true
            }
            binding.todoTripMapViewLayout.clipToOutline = true

            binding.todoTripTypeGroup.clearCheck()
            showCategorizingStatus(false)

            binding.trip = trip
            binding.expanded = (expandedId == trip.tripId)
            // Applies trip and expanded immediately instead of on the next frame, so the row is
            // measured with its final content.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // While a selection is active, taps belong to the selection tracker; incomplete
                // trips open their details instead of expanding.
                if (selectionTracker?.hasSelection() != true) {
                    val recyclerView = itemView.parent as? ViewGroup ?: return@setOnClickListener
                    binding.todoTripTypeGroup.clearCheck()
                    if (isIncompleteTrip) {
                        interactions.onShowTripDetails(trip)
                    } else {
                        expandLayoutToggle(recyclerView, trip)
                    }
                }
            }

            binding.todoTripHeaderTripData.isActivated = selected

            binding.todoTripTypePrivate.setOnClickListener {
                onCategorizeTripClicked(trip.copy(tripType = TripType.PRIVATE))
            }
            // Business trips are not categorized here; they open the detail screen with BUSINESS
            // preset, and the check is cleared at once.
            binding.todoTripTypeBusiness.setOnClickListener {
                interactions.onShowTripDetails(trip.copy(tripType = TripType.BUSINESS))
                binding.todoTripTypeGroup.clearCheck()
            }
            binding.todoTripTypeCommute.setOnClickListener {
                onCategorizeTripClicked(trip.copy(tripType = TripType.COMMUTE))
            }
        }

        private fun onCategorizeTripClicked(trip: Trip) {
            // Passes two callbacks: one runs onTripCategorized, the other only clears the checked
            // type.
            interactions.onCategorizeTrip(trip,
                {
                    onTripCategorized(trip)
                },
                {
                    binding.todoTripTypeGroup.clearCheck()
                }
            )
        }

        /**
         * Replaces the header data with a done message and type icon, waits 800 ms, then slides
         * the row out to the right and calls interactions.onTripCategorized when the view animator
         * ends; a null tripType does nothing.
         */
        fun onTripCategorized(trip: Trip) {
            val tripType = trip.tripType
            if (tripType != null) {
                val tripTypeName = TripTypeHelper.getTripTypeNameLocalization(binding.root.context, tripType)
                binding.todoTripHeaderTripCategorizingStatus.text = binding.root.context.getString(R.string.todo_task_done_message, tripTypeName)
                binding.todoTripHeaderTripCategorizingType.setTripTypeIcon(tripType)
                showCategorizingStatus(true)

                val animation: Animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.slide_out_right)
                animation.fillAfter = true
                Handler().postDelayed({
                    binding.root.animate()
                        .withStartAction { binding.root.startAnimation(animation) }
                        .withEndAction {
                            interactions.onTripCategorized(trip)
                        }
                        .start()
                }, 800)
            }
        }

        private fun initMapView(trip: Trip) {
            val context = itemView.context

            // Map setup completes asynchronously in this callback; if it fails, the hint is shown
            // and the map view is left alone.
            MapHelper.initHereMaps(context) { mapInitialized ->
                binding.todoTripMapNotAvailableHint.setVisible(!mapInitialized)
                if (!mapInitialized) return@initHereMaps
                val mapView = binding.todoTripMapView
                // Paired with onPause in bind and setExpandedBindingTo.
                mapView.onResume()
                mapView.ensureMapInitialized()

                if (MapHelper.isRoundTrip(trip)) {
                    mapView.setRoundTrip(trip)
                } else {
                    mapView.setMapRoute(trip)
                }
                // Gestures are off, so the map acts as a static preview inside the scrolling list.
                mapView.setAllGesturesEnabled(false)
            }
        }

        /**
         * Toggles on the binding's current expanded flag. Example: trip 7 expanded, tap trip 9:
         * fullyExpanded is true, expandedId becomes 9, row 7 collapses and row 9 expands. Tap 9
         * again: expandedId becomes null, oldId 9 equals trip.tripId, so no other row is touched.
         */
        fun expandLayoutToggle(recyclerView: ViewGroup, trip: Trip) {
            val fullyExpanded = !(binding.expanded ?: false)
            val oldId = expandedId
            expandedId = if (fullyExpanded) trip.tripId else null
            // Collapse the previously expanded holder so that only one map is shown at a time
            setOtherHolderExpandedStatusTo(recyclerView, oldId, trip.tripId, false)
            setExpandedBindingTo(fullyExpanded)
            // After 300 ms the expanded row has grown, so it can be scrolled fully into view.
            Handler().postDelayed({ scrollInIfNotFullyVisible(recyclerView) }, 300)
        }


        fun scrollInIfNotFullyVisible(recyclerView: ViewGroup) {
            if (recyclerView is RecyclerView) {
                // The cast throws ClassCastException if the list uses a layout manager other than
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Scrolls only when the last completely visible position is before this row.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < absoluteAdapterPosition)
                    recyclerView.smoothScrollToPosition(absoluteAdapterPosition)
            }
        }

        /**
         * Expanding starts map setup for the bound trip; collapsing pauses the map view.
         */
        fun setExpandedBindingTo(expand: Boolean) {
            binding.expanded = expand == true
            isExpanded = expand == true

            if (expand == true) {
                binding.trip?.let { trip ->
                    initMapView(trip)
                }
            } else
                binding.todoTripMapView.onPause()
        }

        private fun showCategorizingStatus(show: Boolean) {
            binding.todoTripHeaderDataLayout.setVisible(!show)
            binding.todoTripHeaderTripCategorizingStatusLayout.setVisible(show)
        }

        override fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // Uses the same key as getItemId, matching the stable ids and the selected flag
                // read in onBindViewHolder.
                override fun getSelectionKey(): Long? = getItemId(absoluteAdapterPosition)
                override fun getPosition(): Int = absoluteAdapterPosition
            }
    }

}
