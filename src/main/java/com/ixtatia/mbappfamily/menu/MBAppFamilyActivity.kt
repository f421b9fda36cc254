package com.ixtatia.mbappfamily.menu

import android.app.AlertDialog
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivityMbAppFamilyBinding
import com.ixtatia.mbappfamily.familyapps.FamilyAppsFragment
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.settings.SettingsFragment
import com.ixtatia.mbappfamily.settings.SettingsMenuHandler
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.menu.MBMenuItem

/**
 * The app's main screen as the SDK frames it: a toolbar, the content the app gives with
 * [getContentFragment], and a drawer with the user, the selected vehicle, legal, support, settings
 * (with logout) and the version footer. Apps subclass it and hook into the open members.
 */
abstract class MBAppFamilyActivity :
    MBBaseViewModelActivity<ActivityMbAppFamilyBinding, MBAppFamilyViewModel>() {

    private var savedState: Bundle? = null

    override fun getLayoutRes(): Int = R.layout.activity_mb_app_family

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): MBAppFamilyViewModel =
        ViewModelProvider(this)[MBAppFamilyViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun onBindingCreated(binding: ActivityMbAppFamilyBinding) {
        super.onBindingCreated(binding)
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu_mme)
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.menuView.onItemClickListener = { onMenuItemClicked(it) }
        viewModel.footerText.value = getFooterText()
        viewModel.userChangedEvent.observe(this, LiveEventObserver { onUserChanged(it) })
        viewModel.logoutFinishedEvent.observe(this, LiveEventObserver { onLogout(it) })
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment.id == R.id.content_container) onFragmentChange(fragment, fragment.tag)
        }
        if (savedState == null) {
            replaceContentFragment(getContentFragment())
        }
        MBCarKit.selectedFinOrVin()?.let { MBCarKit.loadVehicleByVin(it) }?.let { viewModel.onVehicleSelected(it) }
    }

    /**
     * The app's home content, shown first and again when the back stack is cleared.
     */
    abstract fun getContentFragment(): Fragment

    /**
     * Called when a logout has ended; [success] is false when it failed.
     */
    open fun onLogout(success: Boolean) = Unit

    open fun openLegal() {
        replaceContentFragment(LegalFragment.newInstance(), null, true)
    }

    /**
     * The SDK's support screen: phone support and the message screen.
     */
    open fun onShowSupport() {
        replaceContentFragment(com.ixtatia.mbappfamily.support.fragments.SupportHolderFragment.newInstance(), null, true)
    }

    /**
     * Called each time a fragment becomes the content.
     */
    open fun onFragmentChange(fragment: Fragment, name: String?) = Unit

    open fun onVehicleSelected(vehicle: VehicleInfo) {
        viewModel.onVehicleSelected(vehicle)
    }

    open fun onUserChanged(user: User) = Unit

    /**
     * The text below the drawer menu; the version of the app by default.
     */
    open fun getFooterText(): String? = getString(R.string.menu_footer_version, MBAppFamily.appVersion())

    /**
     * Lets the app add its categories to the settings screen.
     */
    open fun onSettingsMenuOptions(handler: SettingsMenuHandler) = Unit

    fun replaceContentFragment(fragment: Fragment, name: String? = null, addToBackStack: Boolean = false) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, name)
            .apply { if (addToBackStack) addToBackStack(name) }
            .commit()
        closeDrawer()
    }

    fun currentContentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_container)

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Lets the user pick one of the vehicles; the picked one becomes the selected vehicle.
     */
    open fun showGarage() {
        val vehicles = MBCarKit.loadVehicles()
        if (vehicles.isEmpty()) {
            AlertDialog.Builder(this).setMessage(R.string.garage_no_vehicles)
                .setPositiveButton(R.string.general_ok, null).show()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.garage_title)
            .setItems(vehicles.map { it.model.ifBlank { it.finOrVin } }.toTypedArray()) { _, index ->
                MBCarKit.selectVehicle(vehicles[index].finOrVin)
                selectVehicle(vehicles[index])
            }
            .show()
    }

    fun logout() {
        closeDrawer()
        viewModel.logout()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer() else super.onBackPressed()
    }

    private fun selectVehicle(vehicle: VehicleInfo) {
        onVehicleSelected(vehicle)
    }

    private fun onMenuItemClicked(item: MBMenuItem) {
        when (item) {
            LoginMenuProvider.APP_FAMILY -> replaceContentFragment(FamilyAppsFragment.newInstance(), null, true)
            LoginMenuProvider.LEGAL -> openLegal()
            LoginMenuProvider.SUPPORT -> onShowSupport()
            LoginMenuProvider.SETTINGS -> replaceContentFragment(SettingsFragment.newInstance(), null, true)
        }
        closeDrawer()
    }
}
