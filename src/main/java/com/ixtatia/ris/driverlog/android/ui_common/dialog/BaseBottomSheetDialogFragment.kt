/*
 * onCreateView inflates layoutId without attaching it, ties the binding to the view's lifecycle,
 * sets the view model, then calls onBindingCreated. binding stays unset until onCreateView runs.
 * sendResult passes results to the parent fragment or the activity.
 */
package com.ixtatia.ris.driverlog.android.ui_common.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is a data binding layout bound to a view model; results go to the
 * hosting [com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor].
 */
abstract class BaseBottomSheetDialogFragment<Model : ViewModel, Binding : ViewDataBinding> : BottomSheetDialogFragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int
    protected abstract val viewModelVariableId: Int
    protected abstract val viewModel: Model

    lateinit var binding: Binding
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view's lifecycle rather than the fragment's, so LiveData updates stop when the
        // sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(viewModelVariableId, viewModel)
        onBindingCreated()
        return binding.root
    }

    /** Called once the content is inflated and bound. */
    @CallSuper
    open fun onBindingCreated() {}

    fun sendResult(dialogData: DialogData, resultCode: Int, data: Intent? = null) =
        deliverDialogResult(dialogData, resultCode, data)
}
