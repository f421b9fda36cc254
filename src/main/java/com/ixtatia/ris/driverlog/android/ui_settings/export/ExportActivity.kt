/*
 * Starts the settings export screen for one car type and passes that type to the first screen of
 * its navigation graph. The companion start method puts the type into the intent as a Serializable
 * extra. exportCarType reads it back on every access. Once the content binding exists,
 * onContentBindingCreated sets the export graph on the nav host, with the type under the argument
 * key. The view model comes from Koin, and the toolbar shows a back button and the export title.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.export

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.presentation.settings.export.ExportSettingsViewModel
import com.ixtatia.ris.driverlog.android.ui_common.activity.BaseToolbarActivity
import com.ixtatia.ris.driverlog.android.ui_settings.BR
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ActivitySettingsExportBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * start writes this key and exportCarType reads it, so both sides must use this one constant.
 */
private const val EXTRA_EXPORT_CAR_TYPE = "extra.export_car_type"

/**
 * The argument key ExportFragment reads its car type from.
 */
private const val KEY_EXPORT_CAR_TYPE = "key.export_car_type"

/**
 * Export from the settings: hosts ExportFragment for the car type it was started with.
 */
class ExportActivity : BaseToolbarActivity<ExportSettingsViewModel, ActivitySettingsExportBinding>() {

    override val contentLayoutRes: Int = R.layout.activity_settings_export
    override val contentVariableId: Int = BR.viewModel

    override var toolbarButtonMode: MBToolbarActivity.ButtonType = MBToolbarActivity.ButtonType.BACK

    override val toolbarTitle: String
        get() = getString(R.string.export_title)

    override val navHostFragment: Int? = R.id.export_settings_nav_host_fragment

    /**
     * The activity must be started with this extra, normally through start; if the extra is
     * missing, the non-null cast throws.
     */
    private val exportCarType: ExportCarType
        get() = intent.getSerializableExtra(EXTRA_EXPORT_CAR_TYPE) as ExportCarType

    override fun createViewModel(): ExportSettingsViewModel = getViewModel<ExportSettingsViewModel>()

    /**
     * The graph is set here rather than in the layout, so the start destination gets the car type
     * as its arguments.
     */
    override fun onContentBindingCreated(contentBinding: ActivitySettingsExportBinding) {
        super.onContentBindingCreated(contentBinding)
        // The cast requires the fragment with this id in the content layout to be a
        // NavHostFragment, and it must already be attached when this callback runs.
        val host = supportFragmentManager.findFragmentById(R.id.export_settings_nav_host_fragment) as NavHostFragment
        host.navController.setGraph(R.xml.export_settings_graph, bundleOf(KEY_EXPORT_CAR_TYPE to exportCarType))
    }

    companion object {
        /**
         * No flags are set, so the screen opens on top of the calling activity's task.
         */
        fun start(activity: FragmentActivity, exportCarType: ExportCarType) {
            val intent = Intent(activity, ExportActivity::class.java)
            intent.putExtra(EXTRA_EXPORT_CAR_TYPE, exportCarType)
            activity.startActivity(intent)
        }
    }
}
