package com.ixtatia.ris.driverlog.android.ui_settings.tripattributes

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import com.ixtatia.ris.driverlog.android.ui_common.activity.BaseToolbarActivity
import com.ixtatia.ris.driverlog.android.ui_settings.BR
import com.ixtatia.ris.driverlog.android.ui_settings.R
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ActivitySettingsTripAttributesBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

private const val EXTRA_TRIP_ATTRIBUTE_TYPE = "extra.trip_attribute_type"

/**
 * Hosts the list and the editor of the drivers, contacts or purposes, as the started type says.
 */
class TripAttributesActivity :
    BaseToolbarActivity<TripAttributesViewModel, ActivitySettingsTripAttributesBinding>() {

    override val contentLayoutRes: Int = R.layout.activity_settings_trip_attributes
    override val contentVariableId: Int = BR.viewModel

    override var toolbarButtonMode: MBToolbarActivity.ButtonType = MBToolbarActivity.ButtonType.BACK

    /**
     * The fragments set the title; this keeps the one the view model already holds.
     */
    override val toolbarTitle: String
        get() = viewModel.toolbarTitle.value.orEmpty()

    override val navHostFragment: Int? = R.id.trip_attributes_settings_nav_host_fragment

    private val tripAttributeType: TripAttributeType
        get() = intent.getSerializableExtra(EXTRA_TRIP_ATTRIBUTE_TYPE) as TripAttributeType

    /**
     * Created here with the type, so the fragments' sharedViewModel finds this instance.
     */
    override fun createViewModel(): TripAttributesViewModel =
        getViewModel { parametersOf(tripAttributeType) }

    companion object {
        fun start(activity: FragmentActivity, tripAttributeType: TripAttributeType) {
            val intent = Intent(activity, TripAttributesActivity::class.java)
            intent.putExtra(EXTRA_TRIP_ATTRIBUTE_TYPE, tripAttributeType)
            activity.startActivity(intent)
        }
    }
}
