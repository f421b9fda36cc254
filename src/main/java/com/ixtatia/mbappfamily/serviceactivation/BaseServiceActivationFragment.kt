/*
 * Forwards navigation requests to the hosting context when that context implements
 * ServiceActivationCallback, and turns view model events into UI actions. Agreement and
 * identity-check events launch activities for a result, and onActivityResult routes those results
 * back to the view model by request code. A sent activation shows a confirmation dialog whose OK
 * button asks the view model to check preconditions for the sent service states.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.jumio.identitycheckhint.IdentityCheckHintActivity
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.utils.extensions.getStringForCPDLocale
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

abstract class BaseServiceActivationFragment<B : ViewDataBinding, T : BaseServiceActivationViewModel> :
    MBBaseViewModelFragment<B, T>() {
    /**
     * The request codes tell apart the two activities launched for a result, and onActivityResult
     * matches on them.
     */
    companion object {
        private const val SOE_REQUEST_CODE = 1
        private const val JUMIO_REQUEST_CODE = 2
    }

    /**
     * Set only while attached and only if the host implements the callback, so every notify call
     * does nothing otherwise.
     */
    private var callback: ServiceActivationCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.callback = context as? ServiceActivationCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host.
        this.callback = null
    }

    protected fun notifySetServicesTitle(title: String) {
        this.callback?.onSetServicesTitle(title)
    }

    protected fun notifyShowOverview(vehicleInfo: VehicleInfo) {
        this.callback?.onShowOverview(vehicleInfo = vehicleInfo)
    }

    protected fun notifyShowLegal() {
        this.callback?.onShowServicesLegal()
    }

    protected fun notifyCancelServiceActivation(finOrVin: String) {
        this.callback?.onCancelServiceActivation(finOrVin = finOrVin)
    }

    protected fun notifyFinishServiceActivation(finOrVin: String) {
        this.callback?.onFinishServiceActivation(finOrVin = finOrVin)
    }

    override fun onBindingCreated(binding: B) {
        super.onBindingCreated(binding)

        context?.let {
            notifySetServicesTitle(it.getStringForCPDLocale(R.string.activate_services_title))
        }

        // The fragment's view is the lifecycle owner, so events are delivered only while it is
        // active.
        viewModel.showJumioEvent.observe(viewLifecycleOwner, onShowJumio())
        viewModel.showAgreementsEvent.observe(viewLifecycleOwner, onShowAgreements())
        viewModel.finishEvent.observe(viewLifecycleOwner, onFinishEvent())
        viewModel.serviceActivationSentEvent.observe(viewLifecycleOwner, onServiceActivationSent())
    }

    /**
     * Only OK continues the flow, passing the same service states to the view model's precondition
     * check.
     */
    private fun onServiceActivationSent() = LiveEventObserver<List<ServiceStatusDesire>> { serviceStates ->
        MBDialogFragment.Builder().apply {
            withTitle(getString(R.string.general_hint))
            withMessage(getString(R.string.activate_services_success_hint))
            withPositiveButton(getString(R.string.general_ok)) { viewModel.checkForPreconditions(serviceStates) }
        }.build()
            .showInFragment(activity, null)
    }

    private fun onShowJumio() = LiveEventObserver<Unit> {
        // Nothing is launched if the fragment has no context when the event arrives.
        context?.let { startActivityForResult(IdentityCheckHintActivity.getIdentityCheckIntent(context = it), JUMIO_REQUEST_CODE) }
    }

    private fun onShowAgreements() = LiveEventObserver<Unit> {
        context?.let { startActivityForResult(AgreementsActivity.getStartIntent(context = it, type = AgreementsActivity.Type.SOE), SOE_REQUEST_CODE) }
    }

    /**
     * The event carries the FIN or VIN string, which is passed straight to the host's finish
     * callback.
     */
    private fun onFinishEvent() = LiveEventObserver<String> {
        notifyFinishServiceActivation(finOrVin = it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SOE_REQUEST_CODE -> {
                // A missing intent or missing extra counts as not accepted, so the result is false
                // unless the agreements screen reports true.
                val result = data?.getBooleanExtra("arg.result.agreements.mandatory.accepted", false) ?: false
                viewModel.updateAgreementsResult(result)
            }
            // Any result code other than RESULT_OK, including a cancel, is reported as a failed
            // identity check.
            JUMIO_REQUEST_CODE -> viewModel.updateJumioResult(resultCode == Activity.RESULT_OK)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
