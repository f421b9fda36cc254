package com.ixtatia.ris.driverlog.android.ui_todo

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CoachmarkTutorialEntity
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect
import com.ixtatia.ris.driverlog.android.entities.general.ListSelectionEntry
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.ScreenRequestCode
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.ScreenResultCode
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.entities.statistics.TripStatisticsData
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel
import com.ixtatia.ris.driverlog.android.presentation.inapprating.InAppRatingViewModel
import com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseNavigationFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.addOnChildViewAttachedToWindowListener
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.toVisibleRect
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MapHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.TripDateDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.EmptyListAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.ErrorScreenAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.PaginationAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemDetailsLookup
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemKeyProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelector
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.TripAndDateSelectionPredicate
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.TripSelectionHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.TripHeaderViewHolder
import com.ixtatia.ris.driverlog.android.ui_todo.databinding.FragmentTodoBinding
import com.ixtatia.ris.driverlog.android.ui_todo.statistics.TripStatisticAdapter
import com.ixtatia.ris.driverlog.android.ui_todo.statistics.TripStatisticsDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_todo.trips.TodoDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_todo.trips.TodoTripsAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as its own MultiSelectProvider with Long keys, so the MultiSelector calls back here for
 * action-menu clicks, menu preparation, selection changes and per-item selection changes. Dialog
 * results arrive through DialogInteractor.
 */
class TodoFragment :
        BaseNavigationFragment<TodoViewModel, FragmentTodoBinding>(), MultiSelectProvider<Long>,
        DialogInteractor {

    // DI
    override val viewModel by sharedViewModel<TodoViewModel>()

    /**
     * Activity-scoped through Koin's sharedViewModel, so other users of the same activity see the
     * same instance. Tutorial steps are pushed into it, and tap, back and done events are read
     * back from it.
     */
    private val coachmarkTutorialViewModel by sharedViewModel<CoachmarkTutorialViewModel>()

    /**
     * Also activity-scoped; its navigation and rating-flow events are observed in initInAppRating,
     * and dialog answers are forwarded to it from onDialogResult.
     */
    private val inAppRatingViewModel by sharedViewModel<InAppRatingViewModel>()

    // Adapters
    private var todoAdapter: TodoTripsAdapter? = null
    /**
     * Both adapters stay null until initAdapter runs in the map-init callback, which is why every
     * access uses safe calls.
     */
    private var tripStatisticsAdapter: TripStatisticAdapter? = null

    // Overrides
    override val layoutId: Int = R.layout.fragment_todo
    override val viewModelVariableId: Int = BR.viewModel
    override val toolbarTitleRes: Int
        get() = R.string.todo_title

    // Selection Support
    private var multiSelector = MultiSelector<Long>(R.menu.todo, this)

    /**
     * Isolated view types keep the view-type numbers of the five sub-adapters from colliding.
     * Isolated stable ids let two sub-adapters use the same id value without clashing inside the
     * merged list.
     */
    private val mergeAdapterConfig =
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true)
                    .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                    .build()

    // region ### LIFE CYCLE ###

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Without this call the framework would not invoke onCreateOptionsMenu and
        // onPrepareOptionsMenu, so the merge action would never show.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // All initialisation waits for the map engine, because the trip items depend on it;
        // observers registered here are bound to viewLifecycleOwner.
        MapHelper.initHereMaps(requireContext()) {
            initAdapter(savedInstanceState)
            initTodoBadgeCount()
            initCategorizationSnackBar()
            initMenu()
            initOnboardingTutorial()
            initInAppRating()
            initMerge()
        }
    }

    private fun initMenu() {
        // Entering edit mode first collapses any expanded trip, so no expanded map card stays open
        // while rows are being selected.
        viewModel.listEditModeEvent.observe(viewLifecycleOwner) { isInEditMode ->
            if (isInEditMode) {
                collapseExpandedViewHolder()
                // Selecting the placeholder key starts the selection mode
                todoAdapter?.selectionTracker?.select(-2L)
            } else {
                // Leaving edit mode drops every selected key; the MultiSelector then sees an empty
                // selection.
                todoAdapter?.selectionTracker?.clearSelection()
            }
        }
    }

    private fun collapseExpandedViewHolder() {
        todoAdapter?.expandedId?.run {
            val adapter = MultiSelectHelper.getMultiSelectAdapter<Long>(binding.todoList)
            adapter?.getPosition(this.toLong())?.run {
                val expandedItem = binding.todoList.findViewHolderForAdapterPosition(this)

                todoAdapter?.expandedId = null
                if (expandedItem is TodoTripsAdapter.TodoTripViewHolder) {
                    todoAdapter?.notifyItemChanged(expandedItem.absoluteAdapterPosition)
                }
            }
        }
    }

    private fun initAdapter(savedInstanceState: Bundle?) {
        // The retry button in the pagination footer asks the view model to load the failed page
        // again; its load state follows paginationState.
        val paginationAdapter = PaginationAdapter { viewModel.retry() }
        viewModel.paginationState.observe(viewLifecycleOwner) { paginationState ->
            paginationAdapter.loadState = paginationState
        }
        val emptyListAdapter = EmptyListAdapter(ScreenType.TODO)
        val errorScreenAdapter = ErrorScreenAdapter(ScreenType.TODO, viewModel)

        // Both adapters receive the saved bundle so they can restore the state written by
        // saveState in onSaveInstanceState.
        todoAdapter = TodoTripsAdapter(savedInstanceState, viewModel)
        tripStatisticsAdapter = TripStatisticAdapter(savedInstanceState, viewModel)

        // The same display state goes to both the error and the empty adapter, and each decides
        // for itself whether to show its single row.
        viewModel.todoDisplayState.observe(viewLifecycleOwner) { displayState ->
            errorScreenAdapter.submit(displayState)
            emptyListAdapter.submit(displayState)
        }

        // Hides the statistics row for null data or a TripStatisticsData whose total is 0f. For
        // example, a total of 0f removes the row, while 12.5f submits it as a one-item list.
        viewModel.tripStatistics.observe(viewLifecycleOwner) {
            if (it == null) {
                tripStatisticsAdapter?.remove()
            } else if (it is TripStatisticsData && it.total == 0f) {
                tripStatisticsAdapter?.remove()
            } else {
                tripStatisticsAdapter?.submitList(listOf(it))
            }
        }

        // The order of the Adapters affects the display order.
        val mergeAdapter = ConcatAdapter(mergeAdapterConfig, emptyListAdapter, errorScreenAdapter,
                todoAdapter, paginationAdapter, tripStatisticsAdapter)

        binding.todoList.apply {
            adapter = mergeAdapter
        }.also { recyclerView ->
            val todoDividerItemDecoration = TodoDividerItemDecoration(ContextCompat.getDrawable(
                    recyclerView.context,
                    R.drawable.dfb_shape_divider), null,
                    requireContext().resources.getDimension(R.dimen.keyline_2).toInt(), false, false)
            recyclerView.addItemDecoration(todoDividerItemDecoration)

            val tripDateDividerItemDecoration = TripDateDividerItemDecoration(ContextCompat.getDrawable(
                    recyclerView.context, R.drawable.dfb_shape_trip_date_divider),
                    R.layout.item_trip_todo,
                    adapterType = TodoTripsAdapter::class.java)
            recyclerView.addItemDecoration(tripDateDividerItemDecoration)

            val tripStatisticsDividerItemDecoration = TripStatisticsDividerItemDecoration(
                    ContextCompat.getDrawable(recyclerView.context, R.drawable.dfb_shape_trip_date_divider),
                    adapterType = TripStatisticAdapter::class.java)
            recyclerView.addItemDecoration(tripStatisticsDividerItemDecoration)
        }

        todoAdapter?.let { tripsAdapter ->
            // Selection Support
            val keyProvider = MultiSelectItemKeyProvider<Long>(binding.todoList)
            // The tracker id is the key under which selection is saved and restored. Long storage
            // matches the Long keys of MultiSelectItemKeyProvider. TripAndDateSelectionPredicate
            // decides which rows may be selected.
            tripsAdapter.selectionTracker = multiSelector.createSelectionTracker(
                    TODO_SELECTION_TRACKER_SELECTION_ID, binding.todoList,
                    keyProvider,
                    MultiSelectItemDetailsLookup(binding.todoList),
                    TripAndDateSelectionPredicate(keyProvider),
                    StorageStrategy.createLongStorage())

            // After each new trip list the options menu is invalidated, so onPrepareOptionsMenu
            // recomputes whether the merge action is visible.
            viewModel.trips.observe(viewLifecycleOwner) { list ->
                tripsAdapter.submitList(list, binding.todoList, viewModel.isInMergeMode)
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    // endregion

    // region ### Tutorial ###

    private fun initOnboardingTutorial() {
        if (viewModel.getUserSettings()?.tutorialSettings?.todoShown == false) {
            showOnboardingTutorial()
        }
    }

    /**
     * Clears any leftover step first, then wires the step sequence. A tap on categorization goes
     * to the seven-day rule. A tap on the seven-day rule asks menuViewModel for the archive tab's
     * rect, whose arrival shows the final step. A tap on the final step, or Done, finishes the
     * tutorial. Back from the seven-day rule restarts at the first trip, and back from the final
     * step returns to the seven-day rule.
     */
    private fun showOnboardingTutorial() {
        coachmarkTutorialViewModel.clearAll()

        // Subscribe to events from tutorial window
        coachmarkTutorialViewModel.onScreenTaped.observe(viewLifecycleOwner) {
            when (it) {
                STEP_CATEGORIZATION -> showOnboardingTutorialSevenDaysRule()
                STEP_SEVEN_DAY_RULE -> menuViewModel.requestArchiveBottomNavRect()
                STEP_SEVEN_DAY_DONE -> onOnboardingTutorialFinished()
            }
        }
        coachmarkTutorialViewModel.onBackClicked.observe(viewLifecycleOwner) {
            when (it) {
                STEP_SEVEN_DAY_RULE -> findFirstTripViewHolder()
                STEP_SEVEN_DAY_DONE -> showOnboardingTutorialSevenDaysRule()
            }
        }
        coachmarkTutorialViewModel.onDoneClicked.observe(viewLifecycleOwner) {
            onOnboardingTutorialFinished()
        }

        // Subscribe to events from menuViewModel
        menuViewModel.archiveBottomNavRect.observe(viewLifecycleOwner) { visibleRect ->
            showOnboardingTutorial(visibleRect)
        }

        // Start
        findFirstTripViewHolder()
    }

    /**
     * Releases the layout freeze set in startTutorialProcess and reports the finished tutorial to
     * the view model.
     */
    private fun onOnboardingTutorialFinished() {
        binding.todoList.suppressLayout(false)
        viewModel.onCoachmarkTutorialFinished()
    }

    /**
     * If rows are already laid out they are scanned directly; otherwise the search waits for the
     * first trip row to attach.
     */
    private fun findFirstTripViewHolder() {
        val layoutManager = binding.todoList.layoutManager
        val childCount = layoutManager?.childCount ?: 0
        if (childCount > 0) {
            findFirstAlreadyVisibleTodoViewHolder(childCount)
        } else {
            findFirstTripViewHolderOnAttach()
        }
    }

    /**
     * Walks positions 0 until childCount and stops at the first trip holder. An incomplete trip
     * ends the search with no tutorial at all. A complete one navigates to the coachmark screen
     * and shows the categorization step at once, without the scroll, freeze and delays of the
     * attach path.
     */
    private fun findFirstAlreadyVisibleTodoViewHolder(childCount: Int) {
        for (childPosition in 0 until childCount) {
            val viewHolder = binding.todoList.findViewHolderForAdapterPosition(childPosition)
            if (viewHolder is TodoTripsAdapter.TodoTripViewHolder) {
                if (viewHolder.isIncompleteTrip) {
                    return
                }
                viewModel.navigateTo(Screen.Todo.CoachmarkTutorial)
                showOnboardingTutorialCategorization(viewHolder)
                break
            }
        }
    }

    /**
     * Only the first attached trip holder counts: once the flag is set, later attachments are
     * ignored. The lambda returns that flag to the listener extension.
     */
    private fun findFirstTripViewHolderOnAttach() {
        var initialTripViewHolderFound = false
        binding.todoList.apply {
            addOnChildViewAttachedToWindowListener { view ->
                if (!initialTripViewHolderFound) {
                    val viewHolder = getChildViewHolder(view)
                    if (viewHolder is TodoTripsAdapter.TodoTripViewHolder) {
                        initialTripViewHolderFound = true
                        if (!viewHolder.isIncompleteTrip) {
                            // The tutorial starts only when the first trip is complete. Its
                            // process starts 300 ms after attach, and the categorization step
                            // shows a further 500 ms later, so about 800 ms in total.
                            viewModel.startTutorial()
                            postDelayed({
                                startTutorialProcess(this, viewHolder)
                            }, COACHMARK_TUTORIAL_START_DELAY)
                        }
                    }
                }

                initialTripViewHolderFound
            }
        }
    }

    /**
     * Scrolls to the top and freezes layout so the screen coordinates read for the highlighted
     * views stay valid while coachmarks are shown. onOnboardingTutorialFinished unfreezes it.
     */
    internal fun startTutorialProcess(recyclerView: RecyclerView, viewHolder: TodoTripsAdapter.TodoTripViewHolder) {
        recyclerView.scrollToPosition(0)
        recyclerView.suppressLayout(true)
        Handler().postDelayed({ showOnboardingTutorialCategorization(viewHolder) },
                ONBOARDING_CATEGORIZATION_DELAY_MILLIS.toLong())
    }

    /**
     * The segment group is read from the trip row, so the row must be expanded. A collapsed row
     * ends the tutorial at once, which also unfreezes the list.
     */
    private fun showOnboardingTutorialCategorization(todoTripViewHolder: TodoTripsAdapter.TodoTripViewHolder) {
        if (!todoTripViewHolder.isExpanded) {
            onOnboardingTutorialFinished()
            return
        }

        // Add coachmark to viewModel
        val radioGroup = todoTripViewHolder.itemView.findViewById<MBSegmentGroup>(
                R.id.todo_trip_type_group)
        val visibleRect = Rect()
        // Global visible coordinates are used because the coachmark is drawn over the whole
        // screen, not inside the list.
        radioGroup.getGlobalVisibleRect(visibleRect)

        // getString needs an attached context, so a detached fragment sets no step.
        context?.let {
            coachmarkTutorialViewModel.setStep(CoachmarkTutorialEntity(visibleRect =
            visibleRect.toVisibleRect(), stepIndex = STEP_CATEGORIZATION,
                    title = getString(R.string.tutorial_todo_categorization_title),
                    text = getString(R.string.tutorial_todo_categorization_text)))
        }
    }

    /**
     * Expects a TripHeaderViewHolder at adapter position 0. If that row is something else, or
     * lacks the remaining-days view, no step is set and the tutorial stays on its current step.
     */
    private fun showOnboardingTutorialSevenDaysRule() {
        val firstTripHeaderViewHolder =
                binding.todoList.findViewHolderForAdapterPosition(0) as? TripHeaderViewHolder

        firstTripHeaderViewHolder?.itemView?.findViewById<TextView>(
                R.id.trip_header_remaining_days)?.let { remainingDaysView ->
            val visibleRect = Rect()
            remainingDaysView.getGlobalVisibleRect(visibleRect)

            // Add coachmark to viewModel
            coachmarkTutorialViewModel.setStep(
                    CoachmarkTutorialEntity(visibleRect = visibleRect.toVisibleRect(),
                            stepIndex = STEP_SEVEN_DAY_RULE,
                            title = getString(R.string.tutorial_todo_7_days_rule_title),
                            text = getString(R.string.tutorial_todo_7_days_rule_text)))
        }
    }

    /**
     * The rect comes from menuViewModel's archive bottom-nav rect, so this final step highlights a
     * view outside the list and shows the Done button.
     */
    private fun showOnboardingTutorial(visibleRect: VisibleRect) {
        // Add coachmark to viewModel
        coachmarkTutorialViewModel.setStep(
                CoachmarkTutorialEntity(visibleRect = visibleRect, doneButtonVisible = true,
                        stepIndex = STEP_SEVEN_DAY_DONE,
                        title = getString(R.string.tutorial_todo_trip_archived_title),
                        text = getString(R.string.tutorial_todo_trip_archived_text)))
    }

    // endregion

    // region ## InApp Rating ###

    private fun initInAppRating() {
        inAppRatingViewModel.navigationEvent.observe(viewLifecycleOwner) { nextScreen ->
            viewModel.navigateTo(nextScreen)
        }
        // Each rating event creates a ReviewManager and requests ReviewInfo. The review flow
        // launches only if that request succeeds; a failed request is silently ignored.
        inAppRatingViewModel.startRatingFlow.observe(viewLifecycleOwner) {
            val manager = ReviewManagerFactory.create(requireActivity())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    MBLoggerKit.d("Request Review Successful")
                    val reviewInfo = task.result
                    // The completion callback can fire after the fragment has left its activity;
                    // in that case the flow is skipped.
                    val hostActivity = activity ?: return@addOnCompleteListener
                    val flow = manager.launchReviewFlow(hostActivity, reviewInfo)
                    flow.addOnFailureListener {
                        MBLoggerKit.d("Request launch failed : $it")
                    }.addOnSuccessListener {
                        MBLoggerKit.d("Finished with rating")
                    }
                }
            }
        }
    }

    // endregion

    // region ### Merge

    private fun initMerge() {
        // Deleted merged trips reuse the categorization path, so a visible row plays the same
        // delayed categorization update.
        viewModel.mergedTripsDeleted.observe(viewLifecycleOwner) {
            onTripCategorized(it)
        }
    }

    /**
     * Converts the tracker's selected keys to Int trip ids; the count of this list drives the
     * merge button and the action-mode title.
     */
    private fun getSelectedTripIds(): MutableList<Int> =
            MultiSelectHelper.getSelectedItemIds(todoAdapter?.selectionTracker)
                    .toMutableList()

    // endregion

    // region ### Observations ###

    private fun initTodoBadgeCount() {
        // Pushes the open-task count to menuViewModel so the bottom navigation badge follows the
        // list.
        viewModel.openTaskCount.observe(viewLifecycleOwner) { openTaskCount ->
            with(menuViewModel) {
                setTodoBatchCount(openTaskCount)
            }
        }
    }

    private fun initCategorizationSnackBar() {
        // Each categorization shows the snackbar first, then lets the rating view model decide
        // whether to ask for a rating.
        viewModel.undoCategorizationEvent.observe(viewLifecycleOwner) { undoCategorizationData ->
            showCategorizationSnackBar(binding.root, undoCategorizationData.trip)
            inAppRatingViewModel.checkIfRatingShouldBeShown()
        }
    }

    private fun showCategorizationSnackBar(view: View, trip: Trip) {
        // The Edit action opens the categorized trip's details and dismisses the snackbar itself;
        // otherwise it closes after LENGTH_LONG.
        val undoCategorizationSnackBar = Snackbar.make(view, R.string.todo_trip_categorized, Snackbar.LENGTH_LONG)
                .apply {
                    setAction(R.string.edit) {
                        viewModel.onShowTripDetails(trip)
                        dismiss()
                    }
                }
        undoCategorizationSnackBar.show()
    }

    // endregion

    // region ### Options ###

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.todo, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hide the merge action when we have no open trips
        menu.findItem(R.id.action_merge).isVisible = !viewModel.trips.value.isNullOrEmpty()
    }

    /**
     * Only the merge item is handled here; the view model decides how merge mode starts, and other
     * items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_merge -> {
                    viewModel.onMergeTripClicked()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    // endregion

    // region ### Multi-Selection ###

    override fun onSelectionActionItemClicked(menuItemId: Int?): Boolean =
            when (menuItemId) {
                R.id.action_merge -> {
                    // Passes the selected Int ids to the view model and returns true, so the
                    // action mode treats the click as handled.
                    viewModel.onTripMergedConfirmed(getSelectedTripIds())
                    true
                }
                else -> false
            }

    override fun onPrepareSelectionActionMenu(menu: Menu?) {
        // Merging needs at least two trips: with one selected the action is disabled, and with two
        // it is enabled.
        menu?.findItem(R.id.action_merge)?.isEnabled = getSelectedTripIds().size >= 2
    }

    override fun onDestroySelectionActionMenu() {
        // Closing the action mode clears the tracker too, so the selection and the action mode
        // never disagree.
        todoAdapter?.selectionTracker?.clearSelection()
    }

    override fun startSelectionActionMode(callback: ActionMode.Callback) {
        (activity as? AppCompatActivity)?.startSupportActionMode(callback)
    }

    /**
     * Called on each selection change. It refreshes the title with the selected count, for example
     * "3" for three keys, and re-runs onPrepareSelectionActionMenu through invalidateActionMenu.
     */
    override fun onSelectionChanged(inSelectionMode: Boolean) {
        // Always collapse the last opened ViewHolder
        collapseExpandedViewHolder()

        multiSelector.setTitle(getString(R.string.multi_selected_count,
                getSelectedTripIds().size))
        multiSelector.invalidateActionMenu()
    }

    /**
     * Extends one click into a range. TripSelectionHelper receives the clicked key with its
     * position, every selected key with its position, and every list item paired with its
     * position. It returns the trips in between, which are all set to the same selected state as
     * the clicked key.
     */
    override fun onItemSelectionStateChanged(key: Long, isSelected: Boolean) {
        todoAdapter?.selectionTracker?.let { selectionTracker ->
            MutableSelection<Long>().also { originalSelection ->
                // Get the current selection to extract all selected trips
                selectionTracker.copySelection(originalSelection)
                // Get all trips that belong to the range of trips between the given selected key and the already selected keys
                val tripsInBetween = TripSelectionHelper.getAllTripsInBetween(
                        ListSelectionEntry(key, todoAdapter?.getPosition(key)),
                        isSelected,
                        originalSelection.map { ListSelectionEntry(it, todoAdapter?.getPosition(it)) }.toMutableList(),

                        // Returns a list of all TripListItems and their respective position within the list.
                        todoAdapter?.currentList?.mapNotNull {
                            (it as? Trip).let { trip ->
                                todoAdapter?.getPosition(trip?.tripId?.toLong() ?: -2L)?.let { position -> it to position }
                            }
                        })
                // Select or deselect all trips that belongs to this range
                tripsInBetween?.let { trips ->
                    selectionTracker.setItemsSelected(trips, isSelected)
                }
            }
        }
    }

    // endregion

    // region ### Lifecycle ###

    override fun onResume() {
        // Resumes the map engine before the adapter rebuilds its expanded-map state, then lets the
        // view model refresh.
        super.onResume()
        MapHelper.resumeMapEngine()
        todoAdapter?.initExpandedMap(binding.todoList)
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends any open selection action mode, whose destroy callback clears the
        // selection.
        MapHelper.pauseMapEngine()
        multiSelector.finishActionMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes adapter state into the bundle that the adapter constructors read back in
        // initAdapter.
        todoAdapter?.saveState(outState)
        tripStatisticsAdapter?.saveState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        todoAdapter?.selectionTracker?.onRestoreInstanceState(savedInstanceState)
    }

    // endregion

    // region ### Result Callback ###

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ScreenRequestCode.TODO -> {
                when (resultCode) {
                    ScreenResultCode.TRIP_DETAILS_UPDATE -> {
                        (data?.getSerializableExtra("extra.trip") as? Trip)?.also {
                            onTripCategorized(it)
                        }
                    }
                    ScreenResultCode.TRIP_DETAILS_MERGE ->
                        (data?.getSerializableExtra("extra.merged_trip") as? MergedTrip)?.run {
                            // A merge done in details removes the merged source trips from the
                            // list through the view model.
                            viewModel.removeMergedTrips(this)
                        }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A tripId of -1 is skipped. Otherwise only a trip holder that is currently attached is
     * updated: the view model is told first, and the row gets onTripCategorized 500 ms later.
     * Off-screen trips are left to the list update.
     */
    private fun onTripCategorized(trip: Trip) {
        val tripId = trip.tripId
        if (tripId != -1) {
            todoAdapter?.getPosition(tripId.toLong())?.run {
                binding.todoList.findViewHolderForAdapterPosition(this)?.also {
                    if (it is TodoTripsAdapter.TodoTripViewHolder) {
                        viewModel.onTripCategorizedFromArchiveDetails()

                        Handler().postDelayed({ it.onTripCategorized(trip) }, 500L)
                    }
                }
            }
        }
    }

    /**
     * Only the in-app rating question is handled; its positive and negative answers go to the
     * rating view model, and any other codes are ignored.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            DialogRequestCode.IN_APP_RATING_QUESTION ->
                when (resultCode) {
                    DialogResultCode.POSITIVE -> inAppRatingViewModel.onLikeDriverlogClicked()
                    DialogResultCode.NEGATIVE -> inAppRatingViewModel.onDislikeDriverlogClicked()
                }
        }
    }

    // endregion

    companion object {
        /**
         * Step indices are stored in each CoachmarkTutorialEntity and matched against the tap and
         * back events in showOnboardingTutorial.
         */
        const val STEP_CATEGORIZATION = 0
        const val STEP_SEVEN_DAY_RULE = 1
        const val STEP_SEVEN_DAY_DONE = 2

        /**
         * Delay between freezing the scrolled list and reading the categorization group's
         * position.
         */
        private const val ONBOARDING_CATEGORIZATION_DELAY_MILLIS: Int = 500
    }

}

// Delay for tutorial items starting
private const val COACHMARK_TUTORIAL_START_DELAY = 300L

// Delay between tutorial steps
private const val COACHMARK_STEP_DELAY = 500L

// Order of tutorial steps with category tabs starting with 0 as the first one
private const val COACHMARK_TUTORIAL_INDEX_CATEGORIZATION = 0
// Order of tutorial steps with seven day rule info card starting with 0 as the first one
private const val COACHMARK_TUTORIAL_INDEX_SEVEN_DAY_RULE = 1
// Order of tutorial steps with trip being archived starting with 0 as the first one
private const val COACHMARK_TUTORIAL_INDEX_TRIP_ARCHIVED = 2

// ID for TodoSelectionTracker in order to support save/restore instance state
private const val TODO_SELECTION_TRACKER_SELECTION_ID = "todoSelectionTracker"
