/*
 * Hosts the flow for deleting driver log data as a toolbar activity with a back button and a
 * navigation host for its screens. Its view model is created in the activity's own scope, and
 * fragments hosted here can resolve the same instance from the activity. The companion start
 * method is the entry point from any FragmentActivity.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.tripdelete

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel
import com.ixtatia.ris.driverlog.android.ui_common.activity.BaseToolbarActivity
import com.ixtatia.ris.driverlog.android.ui_settings.BR
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ActivitySettingsDriverlogDataDeletionBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeleteDriverlogDataActivity : BaseToolbarActivity<DeleteDriverlogDataViewModel,
        ActivitySettingsDriverlogDataDeletionBinding>()  {

    override val contentLayoutRes: Int = R.layout.activity_settings_driverlog_data_deletion
    override val contentVariableId: Int = BR.viewModel

    override var toolbarButtonMode: MBToolbarActivity.ButtonType = MBToolbarActivity.ButtonType.BACK
    override val toolbarTitle: String
        get() = getString(R.string.trip_delete_archive_trips_title)

    /**
     * Id of the navigation host container that holds this flow's fragments.
     */
    override val navHostFragment: Int? = R.id.trip_deletion_settings_nav_host_fragment

    companion object {
        /**
         * Launches with a plain explicit Intent that carries no extras.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, DeleteDriverlogDataActivity::class.java))
        }
    }

    /**
     * Koin's getViewModel here uses this activity's ViewModelStore, which is the store fragments
     * reach with sharedViewModel(from = activity).
     */
    override fun createViewModel(): DeleteDriverlogDataViewModel {
        return getViewModel<DeleteDriverlogDataViewModel>()
    }
}
