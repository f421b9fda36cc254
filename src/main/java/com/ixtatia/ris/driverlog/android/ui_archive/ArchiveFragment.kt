/*
 * Shows the paged archive trip list inside a ConcatAdapter that stacks empty-list, empty-filter,
 * error, trip and pagination adapters, with swipe to refresh and a filter button whose badge
 * counts active filters. Trip selection goes through MultiSelector and a selection tracker, and
 * the action-mode merge item is enabled only with two or more trips selected. A two-step coachmark
 * tutorial, merge then filter, runs when the user settings say it has not been shown. It is driven
 * by tap, back and done events from an activity-scoped CoachmarkTutorialViewModel. Trip-details
 * screen results and the filter dialog's result come back through onActivityResult and
 * onDialogResult and trigger refresh, removal of merged trips or filtering in the shared
 * ArchiveViewModel.
 */
package com.ixtatia.ris.driverlog.android.ui_archive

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
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CoachmarkTutorialEntity
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle
import com.ixtatia.ris.driverlog.android.entities.general.ListSelectionEntry
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.ScreenRequestCode
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.ScreenResultCode
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveTripInteractions
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel
import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel
import com.ixtatia.ris.driverlog.android.ui_archive.databinding.FragmentArchiveBinding
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseNavigationFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.addOnChildViewAttachedToWindowListener
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.isZero
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.toVisibleRect
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.TripDateDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.EmptyFilterResultsAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.EmptyListAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.ErrorScreenAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.PaginationAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemDetailsLookup
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemKeyProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelector
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.TripAndDateSelectionPredicate
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.TripSelectionHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Id for the selection tracker, which the selection library also uses to key its saved state.
 */
private const val ARCHIVE_SELECTION_TRACKER_SELECTION_ID = "archiveSelectionTracker"
/**
 * Badge fade duration in milliseconds.
 */
private const val FILTER_BADGE_ANIMATION_TIME = 100L
/**
 * These step indices are compared with the indices the tutorial view model reports on tap and
 * back.
 */
private const val COACHMARK_TUTORIAL_INDEX_MERGE = 0
private const val COACHMARK_TUTORIAL_INDEX_FILTER = 1
private const val ALPHA_SHOW = 1f
private const val ALPHA_HIDE = 0f
/**
 * Wait after the first trip row attaches before scrolling to the top and freezing the list.
 */
private const val COACHMARK_TUTORIAL_START_DELAY = 300L
/**
 * Further wait after freezing before the merge step is measured and shown.
 */
private const val COACHMARK_STEP_DELAY = 500L

class ArchiveFragment : BaseNavigationFragment<ArchiveViewModel, FragmentArchiveBinding>(),
    DialogInteractor, MultiSelectProvider<Long> {

    override val layoutId: Int = R.layout.fragment_archive
    override val viewModelVariableId: Int = BR.viewModel
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view.
     */
    override val viewModel: ArchiveViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private val coachmarkTutorialViewModel: CoachmarkTutorialViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })

    @StringRes
    override val toolbarTitleRes = R.string.archive_title

    /**
     * MultiSelector calls back into the MultiSelectProvider methods below for action mode,
     * selection changes and item selection.
     */
    private var multiSelector = MultiSelector<Long>(R.menu.archive, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The adapter and its tracker are created first because initMenu and the tutorial lookup rely
     * on them.
     */
    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        initAdapter()
        initSwipeToRefresh()
        initFilterFab()
        initMenu()
        initCoachmarkTutorial()
    }

    private fun initSwipeToRefresh() {
        binding.archiveSwipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initFilterFab() {
        // A count of zero gives the lochmara tint and hides the badge; for example, a count of 2
        // gives the accent tint and a visible badge reading "2".
        viewModel.activeFilterCount.observe(viewLifecycleOwner, { count ->
            // Set background color depending on if filter is active
            ViewCompat.setBackgroundTintList(
                binding.archiveFilterFab,
                ContextCompat.getColorStateList(
                    requireContext(),
                    if (count.isZero()) {
                        R.color.lochmara
                    } else {
                        R.color.ris_accent_secondary
                    }
                )
            )

            // Set badge with number of selected filters
            binding.archiveFilterFabIndicator.visibility = if (count.isZero()) View.GONE else View.VISIBLE
            binding.archiveFilterFabIndicator.text = count.toString()
        })
    }

    private fun initMenu() {
        viewModel.listEditModeEvent.observe(viewLifecycleOwner, { isActive ->
            if (isActive) {
                // Selects the key -2L, the same value used later as the key for list items that
                // are not trips, rather than a real trip id.
                archiveAdapter?.selectionTracker?.select(-2L)
            } else {
                archiveAdapter?.selectionTracker?.clearSelection()
            }
        })
    }

    private fun initAdapter() {
        // The footer's retry forwards to viewModel.retry, and its load state follows
        // paginationState.
        val paginationAdapter = PaginationAdapter(retry = viewModel::retry)
        viewModel.paginationState.observe(viewLifecycleOwner) { paginationState ->
            paginationAdapter.loadState = paginationState
        }

        val emptyListAdapter = EmptyListAdapter(screenType = ScreenType.ARCHIVE)
        val emptyFilterResultsAdapter = EmptyFilterResultsAdapter()
        val errorScreenAdapter = ErrorScreenAdapter(screenType = ScreenType.ARCHIVE, viewModel as ErrorScreenInteractions)
        // Every display state is handed to all three status adapters.
        viewModel.archiveDisplayState.observe(viewLifecycleOwner, { listDisplayState ->
            emptyListAdapter.submit(listDisplayState)
            errorScreenAdapter.submit(listDisplayState)
            emptyFilterResultsAdapter.submit(listDisplayState)
        })

        archiveAdapter = ArchiveTripsAdapter(viewModel as ArchiveTripInteractions)
        // Order sets the vertical order: status rows on top, then trips, then the pagination
        // footer.
        val concatAdapter = ConcatAdapter(
            mergeAdapterConfig,
            emptyListAdapter,
            emptyFilterResultsAdapter,
            errorScreenAdapter,
            archiveAdapter!!,
            paginationAdapter,
        )

        with(binding.archiveList) {
            adapter = concatAdapter
            val divider = ContextCompat.getDrawable(context, R.drawable.dfb_shape_divider)
            val dividerItemPadding = requireContext().resources.getDimension(R.dimen.keyline_2).toInt()
            // Plain dividers are inset by keyline_2 and drawn only between rows, not before the
            // first or after the last.
            addItemDecoration(
                ArchiveDividerItemDecoration(
                    divider,
                    dividerPadding = dividerItemPadding,
                    drawInitial = false,
                    drawLast = false
                )
            )
            val dateDivider = ContextCompat.getDrawable(context, R.drawable.dfb_shape_trip_date_divider)
            // Date dividers apply only to ArchiveTripsAdapter rows of the item_trip_archive
            // layout.
            addItemDecoration(TripDateDividerItemDecoration(dateDivider, R.layout.item_trip_archive, adapterType = ArchiveTripsAdapter::class.java))
        }

        archiveAdapter?.let {
            // A single key provider serves both the tracker and the selection predicate, so both
            // map keys and positions the same way.
            val keyProvider = MultiSelectItemKeyProvider<Long>(binding.archiveList)
            it.selectionTracker = multiSelector.createSelectionTracker(
                ARCHIVE_SELECTION_TRACKER_SELECTION_ID,
                binding.archiveList,
                keyProvider,
                MultiSelectItemDetailsLookup(binding.archiveList),
                TripAndDateSelectionPredicate(keyProvider),
                StorageStrategy.createLongStorage()
            )

            viewModel.trips.observe(viewLifecycleOwner) { pagedList ->
                it.submitList(pagedList)
                // Invalidating the menu makes onPrepareOptionsMenu re-evaluate merge visibility
                // against the new list.
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    /**
     * Nullable because it is only created in initAdapter.
     */
    private var archiveAdapter: ArchiveTripsAdapter? = null

    /**
     * Isolated view types and isolated stable ids keep the child adapters' view types and ids from
     * colliding inside the ConcatAdapter.
     */
    private val mergeAdapterConfig: ConcatAdapter.Config = ConcatAdapter.Config.Builder()
        .setIsolateViewTypes(true)
        .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
        .build()

    private fun initCoachmarkTutorial() {
        val userSettings = viewModel.getUserSettings()
        // Null settings skip the tutorial, as does an archiveShown flag that is already true.
        if (userSettings != null && !userSettings.tutorialSettings.archiveShown) {
            showCoachmarkTutorial()
        }
    }

    private fun showCoachmarkTutorial() {
        // Resets earlier tutorial state before the observers are attached.
        coachmarkTutorialViewModel.clearAll()
        // Screen 0 is the merge step, screen 1 the filter step
        coachmarkTutorialViewModel.onScreenTaped.observe(viewLifecycleOwner, {
            when (it) {
                COACHMARK_TUTORIAL_INDEX_MERGE -> showCoachmarkTutorialFilter()
                COACHMARK_TUTORIAL_INDEX_FILTER -> onCoachmarkTutorialFinished()
            }
        })

        coachmarkTutorialViewModel.onBackClicked.observe(viewLifecycleOwner, {
            when (it) {
                // Going back from the filter step repeats the first-trip search, which shows the
                // merge step again.
                COACHMARK_TUTORIAL_INDEX_FILTER -> findFirstTripViewHolder()
            }
        })

        coachmarkTutorialViewModel.onDoneClicked.observe(viewLifecycleOwner, {
            onCoachmarkTutorialFinished()
        })

        // Start with MERGE Tutorial
        findFirstTripViewHolder()
    }

    private fun onCoachmarkTutorialFinished() {
        // Releases the layout freeze set in startTutorialProcess.
        binding.archiveList.suppressLayout(false)
        viewModel.onCoachmarkTutorialFinished()
    }

    private fun findFirstTripViewHolder() {
        // With rows already laid out they are scanned at once; otherwise the search waits for rows
        // to attach.
        val childCount = binding.archiveList.layoutManager?.childCount ?: 0
        if (childCount > 0) {
            findFirstAlreadyVisibleArchiveViewHolder(childCount)
        } else {
            findFirstArchiveViewHolderOnAttach()
        }
    }

    /**
     * Checks adapter positions 0 until childCount, which include the status rows; if no trip row
     * is found, no tutorial step is shown.
     */
    private fun findFirstAlreadyVisibleArchiveViewHolder(childCount: Int) {
        for (i in 0 until childCount) {
            binding.archiveList.findViewHolderForAdapterPosition(i)?.let {
                if (it is ArchiveTripsAdapter.ArchiveTripViewHolder) {
                    // This path navigates straight to the tutorial screen and shows the merge step
                    // with no delays, unlike the attach path.
                    viewModel.navigateTo(Screen.Todo.CoachmarkTutorial)
                    showCoachmarkTutorialMerge()
                    return
                }
            }
        }
    }

    private fun findFirstArchiveViewHolderOnAttach() {
        var shown = false
        binding.archiveList.apply {
            addOnChildViewAttachedToWindowListener {
                // The shown flag stops later attachments from starting the tutorial again; the
                // listener returns it after every attachment.
                if (!shown) {
                    if (getChildViewHolder(it) is ArchiveTripsAdapter.ArchiveTripViewHolder) {
                        shown = true
                        viewModel.startTutorial()
                        postDelayed({
                            startTutorialProcess(this)
                        }, COACHMARK_TUTORIAL_START_DELAY)
                    }
                }
                shown
            }
        }
    }

    /**
     * Scrolls to the top and suppresses layout so highlighted views stay in place until
     * onCoachmarkTutorialFinished lifts the freeze.
     */
    internal fun startTutorialProcess(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
        recyclerView.suppressLayout(true)

        Handler().postDelayed(Runnable {
            showCoachmarkTutorialMerge()
        }, COACHMARK_STEP_DELAY)
    }

    /**
     * Measures the toolbar merge action's on-screen rect for the highlight. With no activity or no
     * such view, it skips to finishing the tutorial.
     */
    private fun showCoachmarkTutorialMerge() {
        activity?.let {
            val target: ActionMenuItemView? = it.findViewById(R.id.action_merge)
            target?.let { target ->
                val rect = Rect()
                target.getGlobalVisibleRect(rect)

                coachmarkTutorialViewModel.setStep(
                    CoachmarkTutorialEntity(
                        visibleRect = rect.toVisibleRect(),
                        doneButtonVisible = false,
                        title = getString(R.string.tutorial_archive_trip_merge_title),
                        text = getString(R.string.tutorial_archive_trip_merge_text),
                        stepIndex = COACHMARK_TUTORIAL_INDEX_MERGE
                    )
                )
                return
            }
        }

        // Can not find action item, so lets finish coachmark tutorial
        onCoachmarkTutorialFinished()
    }

    /**
     * Highlights the filter button with a circular cutout and shows the done button; without a
     * context no step is set.
     */
    private fun showCoachmarkTutorialFilter() {
        val rect = Rect()
        binding.archiveFilterFab.getGlobalVisibleRect(rect)
        context?.let {
            coachmarkTutorialViewModel.setStep(
                CoachmarkTutorialEntity(
                    visibleRect = rect.toVisibleRect(),
                    doneButtonVisible = true,
                    title = getString(R.string.tutorial_archive_trip_details_title),
                    text = getString(R.string.tutorial_archive_trip_details_text),
                    stepIndex = COACHMARK_TUTORIAL_INDEX_FILTER,
                    cornerStyle = CornerStyle.CIRCLE
                )
            )
        }
    }

    private fun setFloatingActionButtonVisibility(inSelectionMode: Boolean) {
        val archiveFilterFab = binding.archiveFilterFab
        // The button is hidden during selection while its badge fades to alpha 0, and both come
        // back afterwards.
        if (inSelectionMode) {
            archiveFilterFab.hide()
            animateBadge(ALPHA_HIDE)
        } else {
            archiveFilterFab.show()
            animateBadge(ALPHA_SHOW)
        }
    }

    private fun animateBadge(alpha: Float) {
        with(binding.archiveFilterFabIndicator) {
            animate()
                .alpha(alpha)
                .setDuration(FILTER_BADGE_ANIMATION_TIME)
                .start()
        }
    }

    private fun getSelectedTripIds(): List<Int> {
        // Gets the selected keys from the tracker through MultiSelectHelper.
        return MultiSelectHelper.getSelectedItemIds(archiveAdapter?.selectionTracker)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.archive, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The merge item is visible only when the trip list has items; it is refreshed by the
        // invalidateOptionsMenu call in the trips observer.
        menu.findItem(R.id.action_merge).isVisible = !viewModel.trips.value.isNullOrEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_merge -> {
                // The toolbar merge item only tells the view model; the actual merge request comes
                // from the action-mode item with the selected ids.
                viewModel.onMergeTripClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSelectionActionItemClicked(menuItemId: Int?): Boolean {
        return when (menuItemId) {
            R.id.action_merge -> {
                viewModel.onTripMergedConfirmed(getSelectedTripIds())
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends any open action mode so it does not outlive the paused screen.
        multiSelector.finishActionMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        archiveAdapter?.selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores only if archiveAdapter already holds a tracker; otherwise the saved selection
        // is dropped.
        archiveAdapter?.selectionTracker?.onRestoreInstanceState(savedInstanceState)
    }

    override fun onPrepareSelectionActionMenu(menu: Menu?) {
        // Merging needs at least two trips; one selection disables the item and two enable it.
        menu?.findItem(R.id.action_merge)?.isEnabled = getSelectedTripIds().size >= 2
    }

    override fun onDestroySelectionActionMenu() {
        // Closing the action menu clears the selection.
        archiveAdapter?.selectionTracker?.clearSelection()
    }

    override fun startSelectionActionMode(callback: ActionMode.Callback) {
        (activity as? AppCompatActivity)?.startSupportActionMode(callback)
    }

    override fun onSelectionChanged(inSelectionMode: Boolean) {
        setFloatingActionButtonVisibility(inSelectionMode)

        // The title shows the number of selected trips, and invalidation re-runs
        // onPrepareSelectionActionMenu.
        multiSelector.setTitle(getString(R.string.multi_selected_count, getSelectedTripIds().size))
        multiSelector.invalidateActionMenu()
    }

    /**
     * Copies the current selection and pairs each key, plus the changed one, with its adapter
     * position. It also pairs every current item with its position, keying non-trip items as -2L.
     * TripSelectionHelper works out which keys to change from these, and they get the same
     * selected state; a null result changes nothing.
     */
    override fun onItemSelectionStateChanged(key: Long, selected: Boolean) {
        archiveAdapter?.selectionTracker?.let {
            val selection = MutableSelection<Long>()
            it.copySelection(selection)

            val selectedTripAndDateItems = TripSelectionHelper.getAllTripsInBetween(
                ListSelectionEntry(key, archiveAdapter?.getPosition(key)),
                selected,
                selection.map { ListSelectionEntry(it, archiveAdapter?.getPosition(it)) }.toMutableList(),
                archiveAdapter?.currentList?.mapNotNull { itemHold -> archiveAdapter?.getPosition((itemHold as? Trip)?.tripId?.toLong() ?: -2L)?.let { Pair(itemHold, it) } }
            )

            selectedTripAndDateItems?.let { item ->
                it.setItemsSelected(
                    item,
                    selected
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Delete and update results reload the list. A merge result removes the merged trips only if
     * the extra is a MergedTrip. Other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ScreenRequestCode.ARCHIVE -> {
                when (resultCode) {
                    ScreenResultCode.TRIP_DETAILS_DELETE -> {
                        viewModel.refresh()
                    }
                    ScreenResultCode.TRIP_DETAILS_UPDATE -> {
                        viewModel.refresh()
                    }
                    ScreenResultCode.TRIP_DETAILS_MERGE -> {
                        (data?.getSerializableExtra("extra.merged_trip") as? MergedTrip)?.let {
                            viewModel.removeMergedTrips(it)
                        }
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only a positive FILTER_TRIPS result applies a filter. Its extra is read with the dialog's
     * key string, and null is passed if it is missing or of another type.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            DialogRequestCode.FILTER_TRIPS -> {
                when (resultCode) {
                    DialogResultCode.POSITIVE -> {
                        viewModel.filterTrips(
                            data?.getSerializableExtra("key.dialog_data") as? FilterTripData
                        )
                    }
                    else -> return
                }.checkAllMatched
            }
        }
    }
}
