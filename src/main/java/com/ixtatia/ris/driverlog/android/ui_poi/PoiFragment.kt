/*
 * Shows a list of points of interest with pull-to-refresh, an options-menu delete action and
 * multi-select deletion through a contextual action mode. LiveData from the activity-scoped view
 * model feeds a ConcatAdapter that holds the POI rows, an empty-list item and an error item. A
 * selection tracker is attached to the POI adapter, and MultiSelector calls back into this
 * fragment's selection methods to update the floating button, the action-mode title and the delete
 * item. Dialog and screen results are passed on to the view model as deletions or refreshes.
 */
package com.ixtatia.ris.driverlog.android.ui_poi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ConcatAdapter
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.ScreenRequestCode
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.ScreenResultCode
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseNavigationFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.EmptyListAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.ErrorScreenAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemDetailsLookup
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemKeyProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelector
import com.ixtatia.ris.driverlog.android.ui_poi.databinding.FragmentPoiBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Key under which the selection tracker registers itself and stores its selection in the
 * saved-state bundle.
 */
private const val POI_SELECTION_TRACKER_SELECTION_ID: String = "poiSelectionTracker"

class PoiFragment : BaseNavigationFragment<PoiViewModel, FragmentPoiBinding>(),
    MultiSelectProvider<Long>, DialogInteractor {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_poi

    override val viewModelVariableId: Int = BR.viewModel

    override val toolbarTitleRes: Int get() = R.string.poi_title

    /**
     * Koin's sharedViewModel scopes the instance to the hosting activity, so other fragments in
     * the same activity get the same PoiViewModel.
     */
    override val viewModel: PoiViewModel by sharedViewModel()

    /**
     * Receives this fragment as its MultiSelectProvider, so the onSelection* and
     * startSelectionActionMode overrides below are its callbacks.
     */
    private val multiSelector: MultiSelector<Long> = MultiSelector(R.menu.multi_select_action_mode_delete, this)

    /**
     * Isolated view types and stable ids let each child adapter use its own type and id numbering;
     * ConcatAdapter remaps them so they cannot clash across the three adapters.
     */
    private val mergeAdapterConfig: ConcatAdapter.Config = ConcatAdapter.Config.Builder()
        .setIsolateViewTypes(true)
        .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
        .build()

    /**
     * Null until initAdapter runs, so every access uses ?. and does nothing before that.
     */
    private var poiAdapter: PoiAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this the three options-menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The observer set up in initMenu reads poiAdapter, which is assigned only later in
     * initAdapter. LiveData delivers values only once the view lifecycle is started, which is
     * after this method has returned.
     */
    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        initSwipeToRefresh()
        initMenu()
        initAdapter()
    }

    private fun initSwipeToRefresh() {
        viewModel.refreshState.observe(viewLifecycleOwner) { state ->
            binding.poiSwipeToRefresh.isRefreshing = state
        }
        // The spinner stays visible until refreshState emits false.
        binding.poiSwipeToRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    private fun initMenu() {
        viewModel.listDeleteModeEvent.observe(viewLifecycleOwner) { enterDeleteMode ->
            // selecting the key -2 switches the list into selection mode
            if (enterDeleteMode)
                poiAdapter?.selectionTracker?.select(-2L)
            else
                poiAdapter?.selectionTracker?.clearSelection()
        }
    }

    private fun initAdapter() {
        val emptyAdapter = EmptyListAdapter(ScreenType.POI)
        val errorAdapter = ErrorScreenAdapter(ScreenType.POI, viewModel)
        // Both helper adapters receive every display state.
        viewModel.poiDisplayState.observe(viewLifecycleOwner) { displayState ->
            emptyAdapter.submit(displayState)
            errorAdapter.submit(displayState)
        }
        poiAdapter = PoiAdapter(viewModel)

        // Argument order is display order: POI rows first, then the empty item, then the error
        // item.
        val mergedAdapter = ConcatAdapter(mergeAdapterConfig, poiAdapter, emptyAdapter, errorAdapter)

        binding.poiList.apply {
            adapter = mergedAdapter
            // Dividers are limited to rows from PoiAdapter, with none above the first row or below
            // the last.
            addItemDecoration(
                AdvancedDividerItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.dfb_shape_divider),
                    dividerPadding = resources.getDimensionPixelSize(R.dimen.keyline_2),
                    drawInitial = false,
                    drawLast = false,
                    adapterType = PoiAdapter::class.java
                )
            )
        }

        poiAdapter?.let {
            multiSelector.apply {
                // Long storage matches the tracker's Long key type; the key provider and details
                // lookup both read positions from the same RecyclerView.
                it.selectionTracker = this.createSelectionTracker(
                    POI_SELECTION_TRACKER_SELECTION_ID,
                    binding.poiList,
                    MultiSelectItemKeyProvider(binding.poiList),
                    MultiSelectItemDetailsLookup(binding.poiList),
                    storageStrategy = StorageStrategy.createLongStorage()
                )
            }
            // Invalidating the menu re-runs onPrepareOptionsMenu, so the delete action follows
            // whether the new list is empty.
            viewModel.poiList.observe(viewLifecycleOwner) { poiList ->
                it.submitList(poiList)
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    private fun setFloatingActionButtonVisibility(isSelectionActive: Boolean) {
        if (isSelectionActive) binding.poiFabAdd.hide()
        else binding.poiFabAdd.show()
    }

    /**
     * Ids come from the tracker's current selection at the moment of the call, so confirmation and
     * action-mode delete use whatever is selected right then.
     */
    private fun getSelectedPoiIds(): List<Int> {
        return MultiSelectHelper.getSelectedItemIds(poiAdapter?.selectionTracker)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.poi, menu)
        // Tints the inflated delete icon white before the base class adds its own items.
        menu.findItem(R.id.action_delete).icon.setTint(
            ContextCompat.getColor(requireContext(), R.color.mb_white)
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A null list or a list of 0 items hides the action; a list of 3 POIs shows it.
        menu.findItem(R.id.action_delete).isVisible = !(viewModel.poiList.value.isNullOrEmpty())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // Only notifies the view model; nothing in the list or the selection changes here.
                viewModel.onDeletePoiClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only POIS_DELETE is handled; result codes other than positive or negative return without
     * action.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // delete confirmation: 1000 confirms, 1001 cancels
            DialogRequestCode.POIS_DELETE ->
                when (resultCode) {
                    DialogResultCode.POSITIVE ->
                        viewModel.onPoiDeleteConfirmed(getSelectedPoiIds())
                    DialogResultCode.NEGATIVE ->
                        viewModel.onPoiDeleteCanceled()
                    else -> return
                }.checkAllMatched
        }
    }

    /**
     * Any of the three editor outcomes reloads the list; other result codes for the POI screen are
     * ignored, and other request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // POI editor: created, updated or deleted
            ScreenRequestCode.POI ->
                when (resultCode) {
                    ScreenResultCode.POI_DETAILS_EDITED,
                    ScreenResultCode.POI_DETAILS_CREATED,
                    ScreenResultCode.POI_DETAILS_DELETED -> {
                        viewModel.refresh()
                    }
                    else -> return
                }.checkAllMatched
            else -> super.onActivityResult(requestCode, resultCode, data)
        }.checkAllMatched
    }

    override fun onPause() {
        super.onPause()
        // Ends the contextual action mode whenever the fragment leaves the foreground.
        multiSelector.finishActionMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Selection is written into the same bundle the base class saves into.
        poiAdapter?.selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view has been created, so if onBindingCreated ran during view creation
        // the tracker already exists here; otherwise the ?. call skips the restore.
        poiAdapter?.selectionTracker?.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * A null or unknown item id returns false, leaving the click unhandled.
     */
    override fun onSelectionActionItemClicked(menuItemId: Int?): Boolean {
        return when (menuItemId) {
            R.id.action_mode_delete -> {
                viewModel.onDeletePois(getSelectedPoiIds())
                true
            }
            else -> false
        }
    }

    override fun onPrepareSelectionActionMenu(menu: Menu?) {
        // For example, 0 selected POIs disables the action-mode delete and 2 enable it.
        menu?.findItem(R.id.action_mode_delete)?.isEnabled = getSelectedPoiIds().isNotEmpty()
    }

    /**
     * Closing the action mode clears the selection, so rows do not stay selected without a visible
     * action bar.
     */
    override fun onDestroySelectionActionMenu() {
        poiAdapter?.selectionTracker?.clearSelection()
    }

    /**
     * If the host is not an AppCompatActivity, the cast yields null and no action mode starts.
     */
    override fun startSelectionActionMode(callback: ActionMode.Callback) {
        (activity as? AppCompatActivity)?.startSupportActionMode(callback)
    }

    /**
     * With 3 rows selected the title is formatted with 3, and invalidating the action menu re-runs
     * onPrepareSelectionActionMenu to update the delete item's enabled state.
     */
    override fun onSelectionChanged(isSelectionActive: Boolean) {
        setFloatingActionButtonVisibility(isSelectionActive)
        multiSelector.setTitle(getString(R.string.multi_selected_count, getSelectedPoiIds().size))
        multiSelector.invalidateActionMenu()
    }

}
