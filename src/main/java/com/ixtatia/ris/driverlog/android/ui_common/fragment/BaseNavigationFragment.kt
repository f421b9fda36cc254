/*
 * Extends BaseFragment for screens that show a toolbar title. Once the view is created, the string
 * from toolbarTitleRes is set on a MenuViewModel. That MenuViewModel comes from the host
 * activity's view model store, so every such fragment in one activity updates the same menu state.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.BaseViewModel
import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseNavigationFragment<ViewModel : BaseViewModel, Binding : ViewDataBinding> : BaseFragment<ViewModel, Binding>() {

    @get:StringRes
    abstract val toolbarTitleRes: Int

    /**
     * First read in onViewCreated, while the activity is attached. A null activity would make this
     * cast throw.
     */
    val menuViewModel by sharedViewModel<MenuViewModel>(from = { activity as ViewModelStoreOwner })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuViewModel.setTitle(getString(toolbarTitleRes))
    }
}
