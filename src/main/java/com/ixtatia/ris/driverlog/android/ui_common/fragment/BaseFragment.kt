/*
 * Base class for fragments that use data binding. onCreateView inflates layoutId, binds viewModel
 * under viewModelVariableId and then calls onBindingCreated. onBindingCreated routes the view
 * model's navigation events to an injected NavigationHandler and its request-failure events to a
 * snackbar on the binding root. Activity results are also passed on to child fragments.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.dispatchOnActivityResult
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.showFailureSnackBar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<ViewModel : BaseViewModel, Binding : ViewDataBinding> : Fragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int
    protected abstract val viewModelVariableId: Int

    protected abstract val viewModel: ViewModel
    lateinit var binding: Binding
        protected set
    /**
     * Lazy, so requireActivity and the NavController are read on the first navigation event, after
     * the view exists. Those parameters stay fixed after that.
     */
    private val navigationHandler: NavigationHandler by inject {
        parametersOf(requireActivity(), findNavigationController())
    }

    // Returns null when the fragment is not hosted by a NavHost
    private fun findNavigationController(): NavController? = try {
        findNavController()
    } catch (e: Exception) {
        null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<Binding>(inflater, layoutId, container, false)
            .also { binding = it }
            .apply {
                // Ties LiveData expressions in the layout to the view lifecycle, so they stop
                // updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setVariable(viewModelVariableId, viewModel)
                // Runs after binding is assigned and the view model is set, so overrides can use
                // both.
                onBindingCreated(savedInstanceState)
            }
            .root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also delivers the result to every fragment in childFragmentManager.
        childFragmentManager.dispatchOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * Overrides must call super, or navigation and failure events are never observed.
     */
    @CallSuper
    open fun onBindingCreated(savedInstanceState: Bundle?) {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Screen> { screen ->
            navigationHandler.navigateTo(screen)
        })

        viewModel.requestFailedSnackBarEvent.observe(viewLifecycleOwner, Observer {
            onRequestFailedSnackBarCalled()
        })
    }

    @CallSuper
    open fun onRequestFailedSnackBarCalled() {
        showFailureSnackBar(binding.root)
    }
}
