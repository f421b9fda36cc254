/*
 * Shows the automatic synchronization screen for one vehicle, identified by a FIN or VIN passed as
 * an intent extra. getStartIntent stores that value under a private key, and createViewModel reads
 * it back to build the view model through a factory. Once the content binding exists, the screen
 * observes two view-model events. General errors are shown through a simple text observer, while
 * load status errors open a dialog that closes the screen.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityVehicleSynchronizationBinding
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AutomaticSynchronizationActivity :
    MBToolbarActivity<ActivityVehicleSynchronizationBinding, AutomaticSynchronizationViewModel>() {

    override fun getContentLayoutRes(): Int = R.layout.activity_vehicle_synchronization

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getToolbarTitle(): String = getString(R.string.automatic_syncronisation_title)

    override fun createViewModel(): AutomaticSynchronizationViewModel {
        // If the activity is started without the extra, it throws here, so the screen never opens
        // without a vehicle identifier.
        val fin = intent?.getStringExtra(ARG_FIN_OR_VIN)
            ?: throw IllegalArgumentException("You need to provide a valid FIN/ VIN.")
        // ViewModelProvider returns the instance already held for this activity if one exists, so
        // the factory only runs when none is stored yet.
        val synchronizationViewModel =
            ViewModelProvider(this, AutomaticSynchronizationViewModelFactory(this, fin))
                .get(AutomaticSynchronizationViewModel::class.java)
        return synchronizationViewModel
    }

    override fun onContentBindingCreated(binding: ActivityVehicleSynchronizationBinding) {
        super.onContentBindingCreated(binding)
        viewModel.run {

            errorEvent.observe(
                this@AutomaticSynchronizationActivity,
                onErrorEvent()
            )
            loadStatusErrorEvent.observe(
                this@AutomaticSynchronizationActivity,
                onLoadStatusErrorEvent()
            )
        }
    }

    private fun onErrorEvent() = simpleTextObserver()

    private fun onLoadStatusErrorEvent() = LiveEventObserver<String> {
        showOkayDialog(
            message = it
        ) {
            // Confirming the load status error dialog finishes the activity instead of leaving the
            // user on the screen.
            finish()
        }
    }

    companion object {
        /**
         * The same key is used both to write the extra in getStartIntent and to read it in
         * createViewModel.
         */
        private const val ARG_FIN_OR_VIN = "arg.synchronization.vehicle.fin"

        fun getStartIntent(context: Context, finOrVin: String) =
            Intent(context, AutomaticSynchronizationActivity::class.java)
                .apply { putExtra(ARG_FIN_OR_VIN, finOrVin) }
    }
}
