/*
 * Shows a bottom sheet where the user picks a trip type and a start and end date to filter the
 * archive, then reports the outcome through sendResult. The FilterTrips dialog data travels in the
 * fragment arguments and is read lazily. Its filterTripData seeds the view model through Koin
 * parameters, so the arguments must be set before the view model is first touched. Clicks and
 * picker changes go to the view model, whose LiveData drives the checked segment and the date rows
 * back. A filterTripsEvent closes the sheet with a positive result carrying the event payload;
 * cancel closes it with a negative result.
 */
package com.ixtatia.ris.driverlog.android.ui_archive

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.ixtatia.mbuikit.BR
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel
import com.ixtatia.ris.driverlog.android.ui_archive.databinding.FragmentArchiveFilterBinding
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding
import com.ixtatia.ris.driverlog.android.ui_common.dialog.BaseBottomSheetDialogFragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArchiveFilterBottomSheetDialog : BaseBottomSheetDialogFragment<ArchiveFilterViewModel, FragmentArchiveFilterBinding>() {

    companion object {
        /**
         * Also serves as the fragment tag, which show uses to detect an instance that is already
         * showing.
         */
        private val TAG = ArchiveFilterBottomSheetDialog::class.java.simpleName
        /**
         * The same key names both the argument and the result extra, and ArchiveFragment reads the
         * extra by this literal string.
         */
        private const val KEY_DIALOG_DATA = "key.dialog_data"

        /**
         * Returns early if a fragment with this tag exists, so repeated taps open only one sheet;
         * showNow commits synchronously, so a second call right after already finds the first
         * instance.
         */
        fun show(fragmentManager: FragmentManager, dialogData: DialogData.TypeCustom.FilterTrips) {
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            ArchiveFilterBottomSheetDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable(KEY_DIALOG_DATA, dialogData)
                arguments = bundle
            }.showNow(fragmentManager, TAG)
        }
    }

    private val dialogData by lazy {
        // The cast throws if the argument is missing or of another type.
        requireArguments().getSerializable(KEY_DIALOG_DATA) as DialogData.TypeCustom.FilterTrips
    }
    override val viewModel: ArchiveFilterViewModel by viewModel { parametersOf(dialogData.filterTripData) }

    override val viewModelVariableId = BR.viewModel

    override val layoutId = R.layout.fragment_archive_filter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // Opens the sheet fully expanded rather than at its collapsed height.
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        initHeaderButtons()
        initTripTypeSegment()
        initDatePicker()
        initFilter()
    }

    private fun initHeaderButtons() {
        binding.archiveFilterCancel.setOnClickListener {
            // 1001: filter dialog cancelled
            sendResult(dialogData, DialogResultCode.NEGATIVE)
            dismiss()
        }
    }

    private fun initTripTypeSegment() {
        viewModel.tripType.observe(viewLifecycleOwner, Observer {
            when (it) {
                // Only ever checks a button; clearing the group is left to unselectTripTypeEvent,
                // and any other value leaves the group unchanged.
                TripType.PRIVATE -> binding.archiveFilterTypePrivate.isChecked = true
                TripType.BUSINESS -> binding.archiveFilterTypeBusiness.isChecked = true
                TripType.COMMUTE -> binding.archiveFilterTypeCommute.isChecked = true
                else -> {}
            }
        })

        viewModel.unselectTripTypeEvent.observe(viewLifecycleOwner, Observer {
            binding.archiveFilterTypeGroup.clearCheck()
        })

        // Clicks only report the type, and the checked state comes back through the tripType
        // observer.
        binding.archiveFilterTypePrivate.setOnClickListener {
            viewModel.onTripTypeClicked(TripType.PRIVATE)
        }
        binding.archiveFilterTypeBusiness.setOnClickListener {
            viewModel.onTripTypeClicked(TripType.BUSINESS)
        }
        binding.archiveFilterTypeCommute.setOnClickListener {
            viewModel.onTripTypeClicked(TripType.COMMUTE)
        }
    }

    private fun initDatePicker() {
        // A single today value caps both pickers and is the date sent when a row's value is
        // tapped.
        val today: LocalDate = TimeHelper.getTodayDate()
        initStartDate(today)
        initEndDate(today)
    }

    private fun initStartDate(today: LocalDate) {
        (binding.archiveFilterStartDate as LayoutDateRowBinding).apply {
            dateLabel.text = getString(R.string.time_frame_begin_time)
            dateValue.text = getString(R.string.date_filter_set_date)

            dateValue.setOnClickListener {
                // Tapping the value text sends today's date as a DATE_ISO string.
                viewModel.onStartDatePickerClicked(TimeHelper.parseLocalDateToDate(today, TimeHelper.Format.DATE_ISO))
            }
            datePicker.apply {
                // Prevents choosing dates after today.
                maxDate = today.toDate().time

                // Joda months are 1-based and DatePicker months 0-based; for example, March has
                // monthOfYear 3 and picker month 2.
                init(today.year, today.monthOfYear - 1, today.dayOfMonth, object : DatePicker.OnDateChangedListener {
                    override fun onDateChanged(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        // The listener's 0-based month is handed to createDate unchanged.
                        viewModel.onStartDateChanged(TimeHelper.createDate(dayOfMonth, month, year, TimeHelper.Format.DATE_ISO))
                    }
                })
            }

            viewModel.startDate.observe(viewLifecycleOwner, Observer {
                // A null or empty value shows the "set date" text; otherwise the ISO string is
                // reformatted to DATE_NATURAL.
                dateValue.text = if (it.isNullOrEmpty()) getString(R.string.date_filter_set_date) else TimeHelper.formatDate(it, TimeHelper.Format.DATE_ISO, TimeHelper.Format.DATE_NATURAL)

                var date = it?.let { TimeHelper.createLocalDate(it, TimeHelper.Format.DATE_ISO) }
                if (date != null) {
                    // Moves the picker to the stored date, using the same 1-based to 0-based month
                    // shift.
                    datePicker.updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
                }
            })
        }
    }

    /**
     * Same wiring as the start row, but it uses the end-date label, callbacks and LiveData.
     */
    private fun initEndDate(today: LocalDate) {
        (binding.archiveFilterEndDate as LayoutDateRowBinding).apply {
            dateLabel.text = getString(R.string.time_frame_end_time)
            dateValue.text = getString(R.string.date_filter_set_date)

            dateValue.setOnClickListener {
                viewModel.onEndDatePickerClicked(TimeHelper.parseLocalDateToDate(today, TimeHelper.Format.DATE_ISO))
            }
            datePicker.apply {
                maxDate = today.toDate().time

                init(today.year, today.monthOfYear - 1, today.dayOfMonth, object : DatePicker.OnDateChangedListener {
                    override fun onDateChanged(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        viewModel.onEndDateChanged(TimeHelper.createDate(dayOfMonth, month, year, TimeHelper.Format.DATE_ISO))
                    }
                })
            }

            viewModel.endDate.observe(viewLifecycleOwner, Observer {
                dateValue.text = if (it.isNullOrEmpty()) getString(R.string.date_filter_set_date) else TimeHelper.formatDate(it, TimeHelper.Format.DATE_ISO, TimeHelper.Format.DATE_NATURAL)

                var date = it?.let { TimeHelper.createLocalDate(it, TimeHelper.Format.DATE_ISO) }
                if (date != null) {
                    datePicker.updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
                }
            })
        }
    }

    private fun initFilter() {
        // The event payload is returned under KEY_DIALOG_DATA so the caller can read it with the
        // same string.
        viewModel.filterTripsEvent.observe(viewLifecycleOwner, Observer {
            val intent = Intent().apply {
                putExtra(KEY_DIALOG_DATA, it)
            }
            // 1000: filter applied
            sendResult(dialogData, DialogResultCode.POSITIVE, intent)
            dismiss()
        })
    }
}
