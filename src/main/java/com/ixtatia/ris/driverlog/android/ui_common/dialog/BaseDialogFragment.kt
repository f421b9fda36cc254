package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Alert dialog whose content is a data binding layout bound to a view model; the subclass builds
 * the dialog around the inflated view in [createDialog].
 */
abstract class BaseDialogFragment<Model : ViewModel, Binding : ViewDataBinding> : BaseInteractorDialogFragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int
    protected abstract val viewModelVariableId: Int
    protected abstract val viewModel: Model

    lateinit var binding: Binding
        protected set

    protected abstract fun createDialog(savedInstanceState: Bundle?, view: View): AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        binding.lifecycleOwner = this
        binding.setVariable(viewModelVariableId, viewModel)
        onBindingCreated()
        return createDialog(savedInstanceState, binding.root)
    }

    /** Called once the content is inflated and bound, before the dialog is built. */
    @CallSuper
    open fun onBindingCreated() {}
}
