/*
 * Lists the trip attributes for the type held by the shared view model and supports multi-select
 * deletion. The attribute rows, an empty-state adapter and an error adapter are chained in one
 * ConcatAdapter, and the latter two are fed the same list display state. Edit mode starts from the
 * toolbar edit item, goes through the view model's listEditModeEvent and ends at the selection
 * tracker. Selection changes then drive the action-mode title, the delete item's enabled state and
 * the add button's visibility. A delete request reaches the view model first, and the final
 * deletion happens only when the DELETE_TRIP_ATTRIBUTES dialog returns POSITIVE.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.tripattributes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ConcatAdapter
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.EmptyListAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.adapter.ErrorScreenAdapter
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemDetailsLookup
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemKeyProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelector
import com.ixtatia.ris.driverlog.android.ui_settings.BR
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsTripAttributesListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Id given to the selection tracker, under which its selection is saved and restored as strings.
 */
private const val TRIP_ATTRIBUTES_SELECTION_TRACKER_SELECTION_ID = "tripAttributesSelectionTracker"

class TripAttributesListFragment :
    BaseFragment<TripAttributesViewModel, FragmentSettingsTripAttributesListBinding>(),
    MultiSelectProvider<String>, DialogInteractor {

    // List adapter instances
    private var tripAttributesAdapter: TripAttributesAdapter? = null

    /**
     * Koin's sharedViewModel() with no owner resolves the instance from the host activity, so it
     * outlives this fragment's view.
     */
    override val viewModel: TripAttributesViewModel by sharedViewModel()

    override val viewModelVariableId: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.fragment_settings_trip_attributes_list

    /**
     * Built with the delete action-mode menu and this fragment as its MultiSelectProvider. The
     * provider overrides below supply the action mode, menu state, clicks and selection callbacks.
     */
    private var multiSelector: MultiSelector<String> = MultiSelector(
        R.menu.multi_select_action_mode_delete,
        this
    )

    /**
     * Isolated view types keep the three child adapters' view-type ints from colliding.
     * ISOLATED_STABLE_IDS requires every child adapter to report stable ids, and ConcatAdapter
     * rejects a child that does not.
     */
    private val mergeAdapterConfig = ConcatAdapter.Config.Builder()
        .setIsolateViewTypes(true)
        .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
        .build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * initMenu registers its observer before initAdapter assigns tripAttributesAdapter. Because
     * the observer reads the adapter through ?., an edit-mode event handled while it is still null
     * does nothing.
     */
    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        initSwipeToRefresh()
        initMenu()
        initAdapter()
        initTitle()
    }

    /**
     * Helper method to initialize SwipeToRefresh feature
     */
    private fun initSwipeToRefresh() {
        // Mirrors the view model's refreshing flag onto the swipe layout's spinner for as long as
        // the view lifecycle is active.
        viewModel.isRefreshing.observe(
            viewLifecycleOwner,
            { isRefreshing ->
                binding.tripAttributesSettingsListSwipeToRefresh.isRefreshing = isRefreshing
            }
        )
    }

    /**
     * Helper method to initialize menu items;
     * Edit list mode events are observed
     */
    private fun initMenu() {
        // A true event selects a key, which gives the tracker a non-empty selection and so enters
        // edit mode. A false event clears the selection and leaves edit mode.
        viewModel.listEditModeEvent.observe(viewLifecycleOwner, { enterEditMode ->
            // Enter edit list mode
            if (enterEditMode) {
                tripAttributesAdapter?.selectionTracker?.select("")
            } else {
                // Exit edit list mode
                tripAttributesAdapter?.selectionTracker?.clearSelection()
            }
        })
    }

    /**
     * Helper method to create and initialize the adapter
     */
    private fun initAdapter() {
        // The when is used as an expression, so it must cover every TripAttributeType, and a new
        // enum value will not compile until it is mapped here.
        val screenType = when (viewModel.tripAttributeType) {
            TripAttributeType.DRIVER -> ScreenType.TRIP_ATTRIBUTES_DRIVER
            TripAttributeType.CONTACT -> ScreenType.TRIP_ATTRIBUTES_CONTACT
            TripAttributeType.PURPOSE -> ScreenType.TRIP_ATTRIBUTES_PURPOSE
        }
        // Empty list
        val emptySetAdapter = EmptyListAdapter(screenType)
        // Error
        val errorAdapter = ErrorScreenAdapter(
            screenType,
            viewModel
        )

        // Observe changes to see if the error needs to be displayed
        viewModel.listDisplayState.observe(
            viewLifecycleOwner,
            { listDisplayState ->
                emptySetAdapter.submit(listDisplayState)
                // Both adapters get every display state and decide from it whether to show their
                // row.
                errorAdapter.submit(listDisplayState)
            }
        )

        // Child order sets the row order: attribute rows first, then the empty-state row, then the
        // error row.
        tripAttributesAdapter = TripAttributesAdapter(viewModel)
        val concatAdapter =
            ConcatAdapter(
                mergeAdapterConfig,
                tripAttributesAdapter,
                emptySetAdapter,
                errorAdapter
            )
        binding.tripAttributesSettingsList.run {
            adapter = concatAdapter
            val drawable = ContextCompat.getDrawable(
                this.context,
                R.drawable.dfb_shape_divider
            )
            // keyline_2 is converted to whole pixels and used as divider padding, and
            // TripAttributesAdapter is passed as the decoration's adapterType.
            val margin = resources.getDimensionPixelSize(R.dimen.keyline_2)

            addItemDecoration(
                AdvancedDividerItemDecoration(
                    divider = drawable,
                    dividerPadding = margin,
                    adapterType = TripAttributesAdapter::class.java
                )
            )
        }

        // Setup MultiSelector help
        tripAttributesAdapter?.run {
            // Initialize the selection tracker for multi selection
            val multiSelectTracker =
                multiSelector.createSelectionTracker(
                    TRIP_ATTRIBUTES_SELECTION_TRACKER_SELECTION_ID,
                    binding.tripAttributesSettingsList,
                    MultiSelectItemKeyProvider(binding.tripAttributesSettingsList),
                    MultiSelectItemDetailsLookup(binding.tripAttributesSettingsList),
                    storageStrategy = StorageStrategy.createStringStorage()
                )
            // Attach the selection tracker to the adapter
            setSelectionTracker(multiSelectTracker)

            // Each new list also invalidates the options menu, so onPrepareOptionsMenu recomputes
            // the edit item's visibility; for example, an empty list hides it.
            viewModel.tripAttributes.observe(
                viewLifecycleOwner,
                { list ->
                    submitList(list)
                    requireActivity().invalidateOptionsMenu()
                }
            )
        }
    }

    /**
     * Initialize the title based on the trip attribute type
     */
    private fun initTitle() {
        // Maps the attribute type to its title string, with an exhaustive when, and stores the
        // result in the view model.
        viewModel.setTitle(
            getString(
                when (viewModel.tripAttributeType) {
                    TripAttributeType.DRIVER -> R.string.trip_attributes_title_drivers
                    TripAttributeType.CONTACT -> R.string.trip_attributes_title_contacts
                    TripAttributeType.PURPOSE -> R.string.trip_attributes_title_purposes
                }.checkAllMatched
            )
        )
    }

    /**
     * Sets the [FloatingActionButton] visibility
     * The [FloatingActionButton] is not visible in edit list mode,
     * otherwise visible
     *
     * @param inSelectionMode If `true`, in edit list mode, `false` otherwise
     */
    private fun setFloatingActionButtonVisibility(inSelectionMode: Boolean) {
        // The add button is hidden while items are being selected and shown again once selection
        // mode ends.
        if (inSelectionMode) {
            binding.tripAttributesSettingsListFabAdd.hide()
        } else {
            binding.tripAttributesSettingsListFabAdd.show()
        }
    }

    /**
     * Helper method to get the selected attribute Ids
     */
    private fun getSelectedAttributesIds(): List<String> {
        // When the adapter has not been created yet, a null tracker is passed to
        // MultiSelectHelper.
        return MultiSelectHelper.getSelectedItemValues(tripAttributesAdapter?.selectionTracker)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // The edit icon is tinted mb_white after inflation, so the tint applies to this menu's own
        // icon instance.
        inflater.inflate(R.menu.trip_attributes_settings, menu)
        // Trigger change edit icon tint color
        menu.findItem(R.id.action_edit).icon.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.mb_white
            )
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // When no list has been delivered yet, value is null and the edit item stays hidden; it is
        // shown only for a list with at least one item.
        menu.findItem(R.id.action_edit).isVisible = !viewModel.tripAttributes.value.isNullOrEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the edit click, and any other item falls through to the default
        // handling.
        return when (item.itemId) {
            R.id.action_edit -> {
                // Enter edit list mode
                viewModel.onEditTripAttributeClicked()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * If the host is not an AppCompatActivity, as? yields null and no action mode is started.
     */
    override fun startSelectionActionMode(callback: ActionMode.Callback) {
        (activity as? AppCompatActivity)?.startSupportActionMode(callback)
    }

    /**
     * Delete is enabled only while at least one attribute id is selected; with zero selected it is
     * greyed out.
     */
    override fun onPrepareSelectionActionMenu(menu: Menu?) {
        menu?.run {
            // Enable or disable delete menu item
            findItem(R.id.action_mode_delete)?.let { deleteMenuItem ->
                deleteMenuItem.isEnabled = getSelectedAttributesIds().isNotEmpty()
            }
        }
    }

    /**
     * Only the delete item is handled, and any other id, including null, returns false.
     */
    override fun onSelectionActionItemClicked(menuItemId: Int?): Boolean {
        return when (menuItemId) {
            R.id.action_mode_delete -> {
                viewModel.onDeleteTripAttributes(getSelectedAttributesIds())
                true
            }
            else -> false
        }
    }

    /**
     * Closing the action mode clears the tracker, which ends selection and, through
     * onSelectionChanged, shows the add button again.
     */
    override fun onDestroySelectionActionMenu() {
        // Clear selection
        tripAttributesAdapter?.selectionTracker?.clearSelection()
    }

    /**
     * Runs on every selection change. For example, with 3 rows selected the title becomes
     * multi_selected_count formatted with 3, and the action menu is invalidated so that
     * onPrepareSelectionActionMenu re-evaluates the delete item.
     */
    override fun onSelectionChanged(inSelectionMode: Boolean) {
        // Handle the availability of the Floating Action Button
        setFloatingActionButtonVisibility(inSelectionMode)

        // Update title with total selections
        multiSelector.setTitle(getString(
            R.string.multi_selected_count,
            getSelectedAttributesIds().size
        ))

        // Make sure the delete menu item is enabled/disabled
        // We need to invalidate the action menu
        multiSelector.invalidateActionMenu()
    }

    /**
     * Ids are read again at confirmation time, so the deletion uses whatever is still selected
     * when the dialog returns. Result codes other than POSITIVE or NEGATIVE return early, and
     * other request codes are ignored.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handle result depending on requestCode
        when (requestCode) {
            // CASE: Dialog for delete action
            DialogRequestCode.DELETE_TRIP_ATTRIBUTES -> {
                when (resultCode) {
                    DialogResultCode.POSITIVE -> viewModel.onDeleteTripAttributesConfirmed(
                        getSelectedAttributesIds()
                    )
                    DialogResultCode.NEGATIVE -> viewModel.onDeleteTripAttributesCanceled()
                    else -> return
                }.checkAllMatched
            }
            // By default nothing else to do
            else -> {
            }
        }
    }
}
