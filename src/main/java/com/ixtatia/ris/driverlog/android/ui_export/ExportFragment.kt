/*
 * Runs the export screen: two date pickers bound a time frame, an export starts after a
 * storage-permission check, and earlier export files are listed, multi-selectable and deletable.
 * Data flows from the activity-shared ExportViewModel's LiveData into the views. Clicks, picker
 * changes, permission results and dialog results flow back as view model calls. The history
 * adapter's selection tracker is shared state: onBindingCreated creates it, instance state saves
 * and restores it, and the action menu and delete confirmation read the selected timestamps from
 * it.
 */
package com.ixtatia.ris.driverlog.android.ui_export

import android.animation.LayoutTransition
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
import androidx.core.os.bundleOf
import androidx.recyclerview.selection.StorageStrategy
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbar
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbarLayoutType
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportDownloadState
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseNavigationFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.setDate
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.hasWriteExternalStoragePermission
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.requestWriteExternalStoragePermission
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.shouldShowPermissionRationaleRequestForWriteAccess
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.showFailureSnackBar
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.wasPermissionGranted
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.IntentHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.MultiSelectHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_common.widget.AdvancedDividerItemDecoration
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemDetailsLookup
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectItemKeyProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelectProvider
import com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect.MultiSelector
import com.ixtatia.ris.driverlog.android.ui_export.databinding.FragmentExportBinding
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Selection keys are Long values, which getSelectedItemTimestamps hands to the view model as
 * export timestamps.
 */
class ExportFragment :
    BaseNavigationFragment<ExportViewModel, FragmentExportBinding>(),
    DialogInteractor,
    MultiSelectProvider<Long> {

    companion object {
        private const val KEY_EXPORT_CAR_TYPE = "key.export_car_type"
        /**
         * The car type travels as a Serializable argument, so the fragment can be recreated from
         * its arguments alone.
         */
        fun newInstance(exportCarType: ExportCarType): ExportFragment {
            val arguments = bundleOf(KEY_EXPORT_CAR_TYPE to exportCarType)
            return ExportFragment().apply { this.arguments = arguments }
        }
    }

    override val layoutId: Int = R.layout.fragment_export

    override val viewModelVariableId: Int = BR.viewModel

    /**
     * The view model is scoped to the activity, so the car type parameter only matters when the
     * instance is first created in that activity.
     */
    override val viewModel: ExportViewModel by sharedViewModel {
        parametersOf(getExportCarType())
    }

    override val toolbarTitleRes: Int
        get() = R.string.export_title

    /**
     * If the argument is absent the cast of null to a non-null type throws, so the fragment must
     * be built through newInstance.
     */
    private fun getExportCarType() = arguments?.getSerializable(KEY_EXPORT_CAR_TYPE) as ExportCarType

    /**
     * Stays null until initAdapter runs, which is why every use goes through a safe call.
     */
    private var exportHistoryAdapter: ExportHistoryAdapter? = null

    /**
     * The fragment itself is the provider, so the selection callbacks below drive the action mode
     * built from this menu resource.
     */
    private val multiSelector = MultiSelector<Long>(R.menu.multi_select_action_mode_delete, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        // Each step reads binding views and viewLifecycleOwner, so these setup steps can only run
        // once the binding exists.
        initExportDownloadHistory()
        initMenu()
        initAdapter()
        initDatePicker()
        initPermissionCheck()
    }

    private fun initExportDownloadHistory() {
        viewModel.exportDownloadState.observe(
            viewLifecycleOwner,
            {
                // A finished or failed download may have changed the stored files, so the list is
                // reloaded in both cases; the switcher shows child 1 only while downloading.
                if (it == ExportDownloadState.DONE || it == ExportDownloadState.FAILED) {
                    viewModel.reloadHistoryFiles()
                }
                binding.exportViewSwitcher.displayedChild = if (it == ExportDownloadState.DOWNLOADING) 1 else 0
            }
        )
        viewModel.uriString.observe(
            viewLifecycleOwner,
            {
                // A null value means there is no file to open, so nothing is launched.
                if (it != null) {
                    IntentHelper.showFile(requireContext(), it)
                }
            }
        )
    }

    private fun initMenu() {
        viewModel.listDeleteModeEvent.observe(
            viewLifecycleOwner,
            { isInSelectionMode ->
                if (isInSelectionMode) {
                    // Selecting a key makes the tracker's selection non-empty, while clearing it
                    // empties the selection again.
                    exportHistoryAdapter?.selectionTracker?.select(-2L)
                } else {
                    exportHistoryAdapter?.selectionTracker?.clearSelection()
                }
            }
        )
    }

    private fun initAdapter() {
        // Inside apply, this is the adapter, so the list, decoration and tracker are all wired to
        // the same instance.
        exportHistoryAdapter = ExportHistoryAdapter(viewModel).apply {
            binding.exportHistoryList.adapter = this
            binding.exportHistoryList.addItemDecoration(
                AdvancedDividerItemDecoration(
                    ContextCompat.getDrawable(binding.exportHistoryList.context, R.drawable.dfb_shape_divider),
                    dividerPadding = binding.exportHistoryList.resources.getDimensionPixelSize(R.dimen.keyline_2),
                    drawInitial = false,
                    drawLast = false
                )
            )
            // Long storage matches the Long keys and lets the tracker write its selection into a
            // Bundle in onSaveInstanceState.
            selectionTracker = multiSelector.createSelectionTracker(
                "exportSelectionTracker",
                binding.exportHistoryList,
                MultiSelectItemKeyProvider(binding.exportHistoryList),
                MultiSelectItemDetailsLookup(binding.exportHistoryList),
                storageStrategy = StorageStrategy.createLongStorage()
            )

            viewModel.exportHistoryFiles.observe(
                viewLifecycleOwner,
                {
                    submitList(it)
                    // Re-running onPrepareOptionsMenu lets the delete action appear or hide as the
                    // list becomes non-empty or empty.
                    requireActivity().invalidateOptionsMenu()
                }
            )
        }
    }

    private fun getSelectedItemTimestamps(): List<Long> {
        return MultiSelectHelper.getSelectedItemLongs(exportHistoryAdapter?.selectionTracker)
    }

    override fun onRequestFailedSnackBarCalled() {
        showFailureSnackBar(binding.root, R.string.export_snackbar_error_message)
    }

    private fun initDatePicker() {
        binding.exportLayout.apply {
            // The view model is told when the layout starts and stops animating, for example while
            // the date pickers expand or collapse.
            layoutTransition.addTransitionListener(
                object : LayoutTransition.TransitionListener {
                    override fun startTransition(
                        transition: LayoutTransition?,
                        container: ViewGroup?,
                        view: View?,
                        transitionType: Int
                    ) {
                        viewModel.onAnimationStart()
                    }

                    override fun endTransition(
                        transition: LayoutTransition?,
                        container: ViewGroup?,
                        view: View?,
                        transitionType: Int
                    ) {
                        viewModel.onAnimationEnd()
                    }
                }
            )
        }

        viewModel.datesClickable.observe(
            viewLifecycleOwner,
            { enable ->
                binding.exportStartDate.dateValue.isClickable = enable
                // Both date fields share one clickable flag, so neither picker can be opened while
                // the other is locked.
                binding.exportEndDate.dateValue.isClickable = enable
            }
        )

        val today = TimeHelper.getTodayDate()
        // Both pickers get the same today value so their upper bounds match.
        initStartDate(today)
        initEndDate(today)
    }

    private fun initStartDate(today: LocalDate) {
        // The start picker defaults to the first day of the current year, giving a year-to-date
        // range with the end picker's today.
        val firstDayOfThisYear = TimeHelper.getFirstDayOfCurrentYear()
        binding.exportStartDate.apply {
            dateLabel.text = getString(R.string.time_frame_begin_time)

            dateValue.setOnClickListener { viewModel.onStartDatePickerClicked() }

            viewModel.startDate.observe(
                viewLifecycleOwner,
                { startDate ->
                    dateValue.setDate(startDate)
                    // The end cannot be picked before the start.
                    TimeHelper.parseDateToDayTimestamp(startDate, TimeHelper.Format.DATE_ISO_TIMEZONE)?.let { binding.exportEndDate.datePicker.minDate = it }
                }
            )

            // Dates after today cannot be chosen.
            datePicker.maxDate = today.toDate().time
            // Joda months run 1 to 12 and DatePicker months run 0 to 11, so March (3) is passed as
            // 2.
            datePicker.init(
                firstDayOfThisYear.year,
                firstDayOfThisYear.monthOfYear - 1,
                firstDayOfThisYear.dayOfMonth
            ) { _, year, monthOfYear, dayOfMonth ->
                viewModel.onStartDateChanged(
                    TimeHelper.createDate(
                        dayOfMonth,
                        monthOfYear,
                        year,
                        TimeHelper.Format.DATE_ISO_TIMEZONE
                    )
                )
            }
        }
        // Sends the same first-day-of-year date to the view model so startDate matches the picker
        // before any user change, which also sets the end picker's minDate.
        viewModel.onStartDateChanged(
            TimeHelper.parseLocalDateToDate(
                firstDayOfThisYear,
                TimeHelper.Format.DATE_ISO_TIMEZONE
            )
        )
    }

    private fun initEndDate(today: LocalDate) {
        binding.exportEndDate.apply {
            dateLabel.text = getString(R.string.time_frame_end_time)
            dateValue.setOnClickListener { viewModel.onEndDatePickerClicked() }

            viewModel.endDate.observe(
                viewLifecycleOwner,
                { endDate ->
                    dateValue.setDate(endDate)
                    // The start cannot be picked after the end.
                    TimeHelper.parseDateToDayTimestamp(endDate, TimeHelper.Format.DATE_ISO_TIMEZONE)?.let { binding.exportStartDate.datePicker.maxDate = it }
                }
            )
            // Same upper bound as the start picker, so the end date also cannot lie in the future.
            datePicker.maxDate = today.toDate().time
            // Starts on today, with the month shifted to 0-based as for the start picker.
            datePicker.init(
                today.year,
                today.monthOfYear - 1,
                today.dayOfMonth
            )
            { _, year, monthOfYear, dayOfMonth ->
                viewModel.onEndDateChanged(
                    TimeHelper.createDate(
                        dayOfMonth,
                        monthOfYear,
                        year,
                        TimeHelper.Format.DATE_ISO_TIMEZONE
                    )
                )
            }
        }
        // Seeds endDate with today, which in turn caps the start picker's maxDate at today.
        viewModel.onEndDateChanged(
            TimeHelper.parseLocalDateToDate(
                today,
                TimeHelper.Format.DATE_ISO_TIMEZONE
            )
        )
    }

    private fun initPermissionCheck() {
        viewModel.checkWriteExternalStoragePermissionEvent.observe(
            viewLifecycleOwner,
            {
                // With the permission already held the export starts at once; otherwise the
                // request result arrives later in onRequestPermissionsResult.
                if (requireContext().hasWriteExternalStoragePermission()) {
                    viewModel.onExportClicked()
                } else {
                    requestWriteExternalStoragePermission(PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE)
                }
            }
        )

        viewModel.shouldShowPermissionRationaleEvent.observe(
            viewLifecycleOwner,
            {
                // After a denial, Android reports false here when the user chose not to be asked
                // again, so that case goes to the view model instead of the snackbar.
                if (requireActivity().shouldShowPermissionRationaleRequestForWriteAccess(
                    )
                ) {
                    MBSnackbar.make(
                        binding.root,
                        getString(R.string.permission_required_for_export)
                    )
                        .setLayoutType(MBSnackbarLayoutType.Extended)
                        .show()
                } else {
                    viewModel.onUserDeniedWritePermissionAndDontWantToBeAskedAgain()
                }
            }
        )

        viewModel.showDoNotAskForPermissionAgainEvent.observe(
            viewLifecycleOwner,
            {
                // Opens this app's system settings page so the permission can be granted there;
                // nothing happens if the fragment is detached.
                context?.let { IntentHelper.openApplicationSettings(it, it.packageName) }
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 1112: write external storage permission request
        if (requestCode == PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Only the storage request is forwarded, as a single granted flag.
            viewModel.onRequestWriteExternalStoragePermission(grantResults.wasPermissionGranted())
        }

        // Other request codes still reach the base implementation.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        // Ends any open selection action mode so it does not stay on screen while the fragment is
        // paused.
        multiSelector.finishActionMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current selection next to the fragment state so it survives recreation.
        exportHistoryAdapter?.selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restoring relies on the tracker having been built in onBindingCreated; while it is still
        // null, the safe call drops the saved selection.
        exportHistoryAdapter?.selectionTracker?.onRestoreInstanceState(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_export, menu)

        // Tints the delete icon white in the toolbar.
        menu.findItem(R.id.action_delete).icon.setTint(ContextCompat.getColor(requireContext(), R.color.mb_white))

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hidden both while the list is not yet loaded (null) and when it is empty.
        menu.findItem(R.id.action_delete).isVisible = !viewModel.exportHistoryFiles.value.isNullOrEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // The view model decides the next step of deletion, such as entering selection
                // mode through listDeleteModeEvent.
                viewModel.onDeleteExportFilesClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun startSelectionActionMode(callback: ActionMode.Callback) {
        (activity as? AppCompatActivity)?.let {
            // Action mode only starts when the host is an AppCompatActivity; the date picker is
            // collapsed for the duration of the selection.
            it.startSupportActionMode(callback)
            viewModel.collapseDatePicker()
        }
    }

    override fun onPrepareSelectionActionMenu(menu: Menu?) {
        // Deleting is disabled while no item is selected.
        menu?.findItem(R.id.action_mode_delete)?.isEnabled = getSelectedItemTimestamps().isNotEmpty()
    }

    override fun onSelectionActionItemClicked(menuItemId: Int?): Boolean {
        return when (menuItemId) {
            R.id.action_mode_delete -> {
                // The selection is not cleared here, since the delete confirmation reads it again
                // in onDialogResult.
                viewModel.onDeleteExportFiles(getSelectedItemTimestamps())
                true
            }
            else -> false
        }
    }

    override fun onDestroySelectionActionMenu() {
        // Reverses startSelectionActionMode: the selection is dropped and the date picker expanded
        // again.
        exportHistoryAdapter?.selectionTracker?.clearSelection()
        viewModel.expandDatePicker()
    }

    override fun onSelectionChanged(inSelectionMode: Boolean) {
        // With three items selected the title shows a count of 3; invalidating reruns
        // onPrepareSelectionActionMenu so the delete item's enabled state follows.
        multiSelector.setTitle(getString(R.string.multi_selected_count, getSelectedItemTimestamps().size))
        multiSelector.invalidateActionMenu()
    }

    override fun onStop() {
        super.onStop()
        // Clears the picker state when the screen is no longer visible.
        viewModel.resetDatePickerState()
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            DialogRequestCode.EXPORT_FILE -> {
                // A positive result reloads the history so the new file appears.
                if (resultCode == DialogResultCode.POSITIVE) {
                    viewModel.reloadHistoryFiles()
                }
            }
            // delete confirmation dialog: 1000 confirms, 1001 cancels
            DialogRequestCode.EXPORT_FILE_DELETE -> {
                // Any other result code returns early and leaves the selection and view model
                // untouched.
                when (resultCode) {
                    // The selection is read at confirmation time, so it must still hold the items
                    // chosen when delete was tapped.
                    DialogResultCode.POSITIVE ->
                        viewModel.onExportFileDeleteConfirmed(getSelectedItemTimestamps())
                    DialogResultCode.NEGATIVE ->
                        viewModel.onExportFileDeleteCanceled()
                    else -> return
                }.checkAllMatched
            }
            DialogRequestCode.EXPORT_DO_NOT_ASK_FOR_WRITE_PERMISSION_AGAIN -> {
                // Only a positive answer is forwarded; dismissing the dialog does nothing.
                if (resultCode == DialogResultCode.POSITIVE) {
                    viewModel.onDoNotAskedAgainDialogPositive()
                }
            }
        }
    }
}
