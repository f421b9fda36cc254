/*
 * Abstract activity base that inflates a fixed toolbar layout, then inflates a subclass-chosen
 * content layout into its container and binds it to the same view model. Once the superclass has
 * created the outer binding, onBindingCreated sets up the action bar, pushes the button mode and
 * title into the ToolbarViewModel, observes its events, and only then creates the content binding.
 * Toolbar clicks return through toolbarEvent and are resolved against toolbarButtonMode, which the
 * view model's button flags can rewrite at runtime. Navigation events go to an injected
 * NavigationHandler, and activity and dialog results are forwarded to the fragment manager.
 */
package com.ixtatia.ris.driverlog.android.ui_common.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity.ButtonType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel
import com.ixtatia.ris.driverlog.android.ui_common.BR
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ActivityBaseToolbarBinding
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.dispatchOnActivityResult
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.dispatchOnDialogResult
import com.ixtatia.ris.driverlog.android.ui_common.widget.LogbookToolbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseToolbarActivity<Model : ToolbarViewModel, Binding : ViewDataBinding> :
    MBBaseViewModelActivity<Binding, Model>(), DialogInteractor {

    /**
     * Mutable because toolbarButtonModeObserver rewrites it; onCreate and onPause read it to pick
     * the slide animations.
     */
    protected abstract var toolbarButtonMode: ButtonType

    /**
     * When null, the navigation handler is built with a null NavController.
     */
    protected abstract val navHostFragment: Int?

    protected abstract val toolbarTitle: String

    @get:LayoutRes
    protected abstract val contentLayoutRes: Int

    /**
     * Binding variable id in the content layout that receives the view model.
     */
    protected abstract val contentVariableId: Int

    /**
     * Assigned only in createContentBinding, so reading it before onBindingCreated throws.
     */
    private lateinit var contentBinding: Binding

    final override fun getModelId() = BR.model

    final override fun getLayoutRes() = R.layout.activity_base_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // CLOSE screens slide up on entry; onPause plays the matching slide-down on exit.
        if (toolbarButtonMode == ButtonType.CLOSE) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }

        addLifecycleObservers()
    }

    open fun addLifecycleObservers() {}

    override fun onPause() {
        super.onPause()
        // The isFinishing check limits the exit animation to the activity actually closing, not
        // merely being covered.
        if (isFinishing && toolbarButtonMode == ButtonType.CLOSE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.dispatchOnActivityResult(requestCode, resultCode, data)
    }

    override fun onBindingCreated(binding: Binding) {
        super.onBindingCreated(binding)

        // The cast relies on getLayoutRes being final and always the base toolbar layout; the
        // toolbar view model is configured before the content binding exists.
        with(binding as ActivityBaseToolbarBinding) {
            setupActionBar(baseToolbar)
            setupToolbarViewModel()
            createContentBinding(contentContainer)
        }
    }

    private fun setupActionBar(toolbar: LogbookToolbar) {
        // The action bar's own title and up arrow are turned off; title and button state are set
        // on the view model instead.
        setSupportActionBar(toolbar as Toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupToolbarViewModel() = with(viewModel) {
        val owner: LifecycleOwner = this@BaseToolbarActivity
        // Once the lifecycle starts, the flag observers below fire with these values and recompute
        // toolbarButtonMode, so BACK gives back=true, close=false and stays BACK.
        setBackButtonEnabled(toolbarButtonMode == ButtonType.BACK)
        setCloseButtonEnabled(toolbarButtonMode == ButtonType.CLOSE)
        setTitle(this@BaseToolbarActivity.toolbarTitle)
        toolbarEvent.observe(owner, toolbarObserver)
        navigationEvent.observe(owner, Observer { this@BaseToolbarActivity.navigateTo(it) })
        hasToolbarBackButton.observe(owner, toolbarButtonModeObserver)
        hasToolbarCloseButton.observe(owner, toolbarButtonModeObserver)
    }

    /**
     * With NONE, a click does nothing.
     */
    open fun onToolbarButtonClicked() {
        when (toolbarButtonMode) {
            ButtonType.CLOSE -> finish()
            ButtonType.BACK -> onBackPressed()
            else -> Unit
        }
    }

    private fun createContentBinding(container: ViewGroup) {
        // attachToRoot is true, so the inflated content is added straight into the container.
        contentBinding = DataBindingUtil.inflate(layoutInflater, contentLayoutRes, container, true)
        contentBinding.lifecycleOwner = provideLifecycleOwner()
        contentBinding.setVariable(contentVariableId, viewModel)
        onContentBindingCreated(contentBinding)
    }

    open fun onContentBindingCreated(contentBinding: Binding) {}

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.dispatchOnDialogResult(requestCode, resultCode, data)
    }

    private fun navigateTo(screen: Screen) {
        navigationHandler.navigateTo(screen)
    }

    private val toolbarObserver = Observer<Unit> {
        onToolbarButtonClicked()
    }

    // Derives the toolbar button from the view model flags; close takes precedence over back
    private val toolbarButtonModeObserver = Observer<Boolean> {
        // Trace: back=false, close=false gives NONE; close=true gives CLOSE whatever back is;
        // back=false with close still null fails the first test and falls through to BACK.
        toolbarButtonMode =
            if (viewModel.hasToolbarBackButton.value == false && viewModel.hasToolbarCloseButton.value == false) {
                ButtonType.NONE
            } else if (viewModel.hasToolbarCloseButton.value == true) {
                ButtonType.CLOSE
            } else {
                ButtonType.BACK
            }
    }

    /**
     * The lambda runs on first use in navigateTo, after setup, so findNavController can look up
     * the host view by id.
     */
    private val navigationHandler: NavigationHandler by inject {
        parametersOf(this, navHostFragment?.let { findNavController(it) })
    }
}
