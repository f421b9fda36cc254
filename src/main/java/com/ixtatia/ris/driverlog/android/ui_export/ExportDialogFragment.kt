/*
 * Shows a non-cancelable Material dialog for exporting trips, configured by a serialized
 * DialogData.TypeCustom.Export passed in the arguments. Lazily read dates, with defaults when
 * absent, and the car type become an ExportTripData that Koin hands to the dialog's view model.
 * Once the binding exists, observers switch between loading and content views, forward export
 * errors to the activity-scoped ExportViewModel, report a POSITIVE result when export starts, and
 * pass navigation events to an activity-bound handler. The companion's show and dismiss both find
 * the dialog by one tag.
 */
package com.ixtatia.ris.driverlog.android.ui_export

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType
import com.ixtatia.ris.driverlog.android.entities.export.ExportTripData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel
import com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.BaseDialogFragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_export.databinding.DialogExportBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExportDialogFragment :
    BaseDialogFragment<ExportDialogViewModel, DialogExportBinding>() {

    override val viewModelVariableId = BR.viewModel
    override val layoutId: Int = R.layout.dialog_export

    /**
     * requireArguments throws if no arguments are attached, so this must not be read before show
     * has set them.
     */
    private val dialogData: DialogData.TypeCustom.Export by lazy {
        requireArguments().getSerializable("key.dialog_data") as DialogData.TypeCustom.Export
    }
    /**
     * Defaults to the first day of the current year in ISO format; if formatting yields null, the
     * date is an empty string.
     */
    private val startDate: String by lazy {
        dialogData.startDate
            ?: TimeHelper.parseLocalDateToDate(
                TimeHelper.firstDayOfCurrentYear,
                TimeHelper.Format.DATE_ISO_TIMEZONE
            ) ?: ""
    }
    /**
     * Defaults to today in the same format, with the same empty-string fallback.
     */
    private val endDate: String by lazy {
        dialogData.endDate
            ?: TimeHelper.parseLocalDateToDate(
                TimeHelper.todayDate,
                TimeHelper.Format.DATE_ISO_TIMEZONE
            ) ?: ""
    }
    private val exportCarType: ExportCarType by lazy {
        dialogData.exportCarType
    }

    /**
     * The parameters are built on first access, so the lazy dates and car type are read then; the
     * accept type is always PDF.
     */
    override val viewModel : ExportDialogViewModel by viewModel {
        parametersOf(
            ExportTripData(
                from = startDate,
                to = endDate,
                accept = ExportTripAcceptType.PDF,
                exportCarType = exportCarType
            )
        )
    }

    /**
     * Scoped to the activity, so error handling reaches the screen that hosts the dialog.
     */
    private val exportViewModel : ExportViewModel by sharedViewModel()

    /**
     * The dialog has no nav host; the view model's Close is handled on the activity.
     */
    private val navigationHandler: NavigationHandler by inject { parametersOf(requireActivity(), null) }

    /**
     * The only button is neutral; the POSITIVE result is sent from the exportStartedEvent observer
     * instead.
     */
    override fun createDialog(savedInstanceState: Bundle?, view: View): AlertDialog =
        MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .setTitle(dialogData.title)
            .setNeutralButton(dialogData.neutralButtonText) { _, _ ->
                sendResult(dialogData, DialogResultCode.NEUTRAL)
            }
            .create()


    override fun onBindingCreated() {
        super.onBindingCreated()
        // true selects child 1 (loading), false selects child 0 (content).
        viewModel.loading.observe(this){
            binding.viewSwitcher.displayedChild = if (it) POSITION_LOADING else POSITION_CONTENT
        }

        // The event's value is ignored; only the fact that an error happened is forwarded.
        viewModel.exportErrorSnackBarEvent.observe(this){
            exportViewModel.onExportError()
        }

        viewModel.exportStartedEvent.observe(this) {
            sendResult(dialogData, DialogResultCode.POSITIVE)
        }

        viewModel.navigationEvent.observe(this) { navigationHandler.navigateTo(it) }
    }

    companion object {
        private val TAG = ExportDialogFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager, dialogData: DialogData.TypeCustom) {
            // Returns early if a dialog is already registered under TAG, which prevents
            // duplicates.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val args = Bundle().apply {
                putSerializable("key.dialog_data", dialogData)
            }
            ExportDialogFragment().apply {
                arguments = args
                // Back press and outside touches don't close the dialog.
                isCancelable = false
            }.show(fragmentManager, TAG)
        }

        /**
         * Does nothing when no DialogFragment is found under TAG.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismiss()
        }
    }
}

/**
 * Child positions of viewSwitcher chosen by the loading observer.
 */
private const val POSITION_CONTENT = 0
private const val POSITION_LOADING = 1
