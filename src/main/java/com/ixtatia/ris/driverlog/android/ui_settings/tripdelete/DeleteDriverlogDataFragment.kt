/*
 * Screen that confirms and reports the deletion of driver log data, using the view model shared
 * with its host activity. Dialog results are routed by request code: a POSITIVE confirmation
 * starts the deletion, and the success dialog closing tells the view model the data was deleted. A
 * failure snackbar with the deletion error text is shown when onRequestFailedSnackBarCalled is
 * invoked.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.tripdelete

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogResultCode
import com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.showFailureSnackBar
import com.ixtatia.ris.driverlog.android.ui_settings.BR
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsDriverlogDataDeletionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteDriverlogDataFragment :
        BaseFragment<DeleteDriverlogDataViewModel, FragmentSettingsDriverlogDataDeletionBinding>(),
        DialogInteractor {

    /**
     * Because the instance comes from the host activity's store, it is the same one the hosting
     * deletion activity creates.
     */
    override val viewModel: DeleteDriverlogDataViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    override val viewModelVariableId: Int = BR.viewModel

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_settings_driverlog_data_deletion

    /**
     * For DELETE_DRIVERLOG_DATA, only POSITIVE acts and a negative or other result does nothing.
     * For the success dialog, onDriverlogDataDeleted runs whatever the result code is, and other
     * request codes are ignored.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            DialogRequestCode.DELETE_DRIVERLOG_DATA -> {
                if (resultCode == DialogResultCode.POSITIVE) {
                    viewModel.onDeleteDriverlogDataConfirmed()
                }
            }
            DialogRequestCode.DELETE_DRIVERLOG_DATA_SUCCESS -> {
                viewModel.onDriverlogDataDeleted()
            }
        }

    }

    /**
     * The snackbar is anchored to the binding root, so the view must exist when this is called.
     */
    override fun onRequestFailedSnackBarCalled() {
        showFailureSnackBar(binding.root, R.string.trip_delete_archive_error_message)
    }
}
