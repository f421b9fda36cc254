package com.ixtatia.ris.driverlog.android.ui_navigation.menu

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.ixtatia.mbappfamily.menu.MBAppFamilyHomeFragment
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel
import com.ixtatia.ris.driverlog.android.ui_archive.ArchiveFragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.fragment.BaseFragment
import com.ixtatia.ris.driverlog.android.ui_common.utils.BottomNavigationStateHandler
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.toVisibleRect
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.dispatchOnDialogResult
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setVisible
import com.ixtatia.ris.driverlog.android.ui_export.ExportFragment
import com.ixtatia.ris.driverlog.android.ui_navigation.BR
import com.ixtatia.ris.driverlog.android.ui_navigation.R
import com.ixtatia.ris.driverlog.android.ui_navigation.databinding.FragmentMenuBinding
import com.ixtatia.ris.driverlog.android.ui_poi.PoiFragment
import com.ixtatia.ris.driverlog.android.ui_todo.TodoFragment
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MenuFragment :
    BaseFragment<MenuViewModel, FragmentMenuBinding>(), MBAppFamilyHomeFragment,
    DialogInteractor {

    companion object {
        /**
         * The destination is stored under the same key that navigationFragmentTargetDestination
         * reads, so both strings must stay identical.
         */
        fun newInstance(destinationNavigationFragment: NavigationFragmentTargetDestination) =
            MenuFragment().apply {
                arguments = bundleOf(
                    "extra.target_destination" to destinationNavigationFragment
                )
            }
    }

    override val layoutId: Int = R.layout.fragment_menu
    override val viewModelVariableId: Int = BR.viewModel

    override val viewModel: MenuViewModel by sharedViewModel()

    private val navigationStateHandler by lazy {
        BottomNavigationStateHandler(startNavigationItem, R.id.menu_fragment_container)
    }

    /**
     * Every selection builds a new fragment instance tagged with its class's simple name. An id
     * with no branch throws IllegalStateException.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener {
        val selectedItemId = it.itemId
        when (selectedItemId) {
            R.id.navigation_todo ->
                navigationStateHandler.swapFragments(
                    childFragmentManager,
                    it.itemId,
                    TodoFragment(),
                    TodoFragment::class.java.simpleName
                )
            R.id.navigation_archive ->
                navigationStateHandler.swapFragments(
                    childFragmentManager,
                    it.itemId,
                    ArchiveFragment(),
                    ArchiveFragment::class.java.simpleName
                )
            R.id.navigation_poi ->
                navigationStateHandler.swapFragments(
                    childFragmentManager,
                    it.itemId,
                    PoiFragment(),
                    PoiFragment::class.java.simpleName
                )
            R.id.navigation_export ->
                navigationStateHandler.swapFragments(
                    childFragmentManager,
                    it.itemId,
                    ExportFragment.newInstance(ExportCarType.SELECTED),
                    ExportFragment::class.java.simpleName
                )
            else -> error("Unsupported navigation action.")
        }
        // Any tab switch also closes the coachmark tutorial, and returning true marks the tapped
        // item as selected.
        viewModel.navigateTo(Screen.CoachmarkTutorial.Close)
        true
    }

    private val navigationFragmentTargetDestination: NavigationFragmentTargetDestination
        get() {
            return arguments?.getSerializable("extra.target_destination")
                as? NavigationFragmentTargetDestination ?: NavigationFragmentTargetDestination.TODO
        }

    private val startNavigationItem: Int
        get() {
            return navigationFragmentTargetDestination.let {
                // This when is an expression, so it must cover every enum constant; adding a
                // destination requires adding a branch here.
                when (it) {
                    NavigationFragmentTargetDestination.TODO -> R.id.navigation_todo
                    NavigationFragmentTargetDestination.EXPORT -> R.id.navigation_export
                }
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The handler writes its own state into the same bundle after the superclass has saved.
        navigationStateHandler.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the saved selection is restored; on a fresh start the start item is
        // selected instead, for example newInstance(EXPORT) opens navigation_export.
        savedInstanceState?.let { navigationStateHandler.restoreInstanceState(it) }
            ?: navigationStateHandler.selectStartItem(binding.menuBottomNavigation)
        fixScreenVisibilityAfterVehicleChange()
    }

    // Makes the root layout visible after a short delay.
    private fun fixScreenVisibilityAfterVehicleChange() {
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here, and the layout is shown after SCREEN_VISIBILITY_TIMEOUT, 200 ms.
        Handler().postDelayed(
            { binding.rootLayout.setVisible(true) },
            SCREEN_VISIBILITY_TIMEOUT
        )
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.menuBottomNavigation.setOnNavigationItemSelectedListener(navigationListener)

        initTodoBadgeCount()
        initExportDownloadBadge()

        // Each request measures again, so the rect matches the current layout. Child 0 of the bar
        // is cast to its menu view, and that view's child 1 is the archive tab.
        viewModel.requestArchiveBottomNavRect.observe(viewLifecycleOwner, {
            val rect = Rect()
            val bottomNavigationMenuView =
                binding.menuBottomNavigation.getChildAt(BOTTOM_NAVIGATION_MENU_POSITION) as BottomNavigationMenuView
            val archiveTabView = bottomNavigationMenuView.getChildAt(ARCHIVE_TAB_POSITION)
            // Global visible coordinates are relative to the window, not to this fragment.
            archiveTabView.getGlobalVisibleRect(rect)
            viewModel.updateArchiveBottomNavRect(rect.toVisibleRect())
        })
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        childFragmentManager.dispatchOnDialogResult(requestCode, resultCode, data)
    }

    private fun initTodoBadgeCount() {
        // The badge with number on BottomNavigationTab shows the number of batches in the TO DO section.
        // If the number is 0, the badge gets removed.
        viewModel.todoBatchCount.observe(viewLifecycleOwner, { batchCount ->
            val todoBadge = binding.menuBottomNavigation
            if (batchCount == 0) {
                todoBadge.removeBadge(R.id.navigation_todo)
            } else {
                todoBadge.getOrCreateBadge(R.id.navigation_todo).number = batchCount
            }
        })
    }
    private fun initExportDownloadBadge() {
        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed, so binding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.unopenedFileCount.collect {
                val exportBadge = binding.menuBottomNavigation
                // A zero count removes the badge, while 4 unopened files shows a badge with 4.
                if (it == 0) {
                    exportBadge.removeBadge(R.id.navigation_export)
                } else {
                    exportBadge.getOrCreateBadge(R.id.navigation_export).number = it
                }
            }
        }
    }
}

/**
 * Index of the archive item within the menu view, so the archive item must stay second in the
 * menu.
 */
private const val ARCHIVE_TAB_POSITION = 1
/**
 * Index of the menu view among the bottom navigation view's children.
 */
private const val BOTTOM_NAVIGATION_MENU_POSITION = 0
/**
 * Milliseconds.
 */
private const val SCREEN_VISIBILITY_TIMEOUT = 200L
