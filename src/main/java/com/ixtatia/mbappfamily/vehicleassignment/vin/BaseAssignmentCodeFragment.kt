/*
 * Base class for assignment-code fragments that forwards their outcomes to the hosting context.
 * onAttach stores the host as an AssignmentCodeCallback, and onDestroy clears it. Each protected
 * notify method calls the matching callback method. When the host does not implement the
 * interface, callback stays null and every notify call does nothing. Once the binding exists, the
 * host's onSetToolbarButton is called with false.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.utils.extensions.hideKeyboard
import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

abstract class BaseAssignmentCodeFragment<B : ViewDataBinding, T : ViewModel> : MBBaseViewModelFragment<B, T>() {
    private var callback: AssignmentCodeCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the context is not an AssignmentCodeCallback.
        callback = context as? AssignmentCodeCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference stops later notify calls from reaching the host once the fragment
        // is destroyed.
        callback = null
    }

    override fun onBindingCreated(binding: B) {
        super.onBindingCreated(binding)
        callback?.onSetToolbarButton(false)
    }

    /**
     * Subclasses observe their progress LiveData with this; the keyboard is hidden only when
     * progress becomes true.
     */
    protected fun onProgress() = Observer<Boolean> { progress ->
        if (progress) hideKeyboard()
    }

    protected fun notifyCancel() {
        callback?.onAssignmentByCodeLater()
    }

    protected fun notifyAssignmentByVin(finOrVin: String) {
        callback?.onVehicleAssignedByVin(finOrVin)
    }

    protected fun notifyAssignmentByVac(finOrVin: String, vac: String, model: String?, preconditions: AssignmentPreconditions?) {
        callback?.onVehicleAssignedByVac(finOrVin, vac, model, preconditions)
    }

    protected fun notifyNoRifSupport(finOrVin: String) {
        callback?.onNoRifSupport(finOrVin)
    }

    protected fun notifyLegacyVehicle(finOrVin: String) {
        callback?.onLegacyVehicle(finOrVin)
    }

    protected fun notifyShowLegal() {
        callback?.onShowAssignmentCodeLegal()
    }

    protected fun notifyShowMerchantSearch() {
        callback?.onShowMerchantSearch()
    }
}
