/*
 * Hosts the app's content in one fragment container, with a navigation drawer beside it and a
 * toolbar above it. Drawer clicks and the open navigation members first store a pending toolbar
 * title and then replace the content. The fragment attach listener applies that title to the
 * toolbar once and reports the new fragment through onFragmentChange. LiveData on
 * MBAppFamilyViewModel drive several things: the logout results, the forced logout on a user
 * mismatch, the header images, and visibility flags that are written into LoginMenuProvider. A
 * SetPin deep link opens the PIN screen once a user fetch has finished. That link comes from the
 * launching intent or from the stored deep-link settings.
 */
package com.ixtatia.mbappfamily.menu

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivityMbAppFamilyBinding
import com.ixtatia.mbappfamily.deeplink.SDKUniversalDeepLink
import com.ixtatia.mbappfamily.deeplink.UniversalDeepLink
import com.ixtatia.mbappfamily.familyapps.FamilyAppsFragment
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.logic.UserTaskResult
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbappfamily.profile.ProfileCallback
import com.ixtatia.mbappfamily.profile.ProfileFragment
import com.ixtatia.mbappfamily.settings.SettingsFragment
import com.ixtatia.mbappfamily.settings.SettingsMenuHandler
import com.ixtatia.mbappfamily.vehicleselection.GarageFragment
import com.ixtatia.mbappfamily.vehicleselection.VehicleImageLoader
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.task.TaskState
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.menu.MBMenuItem

/**
 * The app's main screen as the SDK frames it: a toolbar, the content the app gives with
 * [getContentFragment], and a drawer with the user, the selected vehicle, legal, support, settings
 * (with logout) and the version footer. Apps subclass it and hook into the open members.
 */
abstract class MBAppFamilyActivity :
    MBBaseViewModelActivity<ActivityMbAppFamilyBinding, MBAppFamilyViewModel>(), ProfileCallback {

    /**
     * Kept so that onBindingCreated can tell a fresh start (null) from a recreation. It is
     * assigned before super.onCreate, which is the order it needs.
     */
    private var savedState: Bundle? = null

    /**
     * Title of the drawer item whose screen is about to replace the content; dropped when the
     * drawer closes without one.
     */
    private var pendingTitle: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_mb_app_family

    override fun getModelId(): Int = BR.model

    /**
     * The view model is scoped to this activity through ViewModelProvider, so it outlives
     * configuration changes. Its factory receives this app's packageName.
     */
    override fun createViewModel(): MBAppFamilyViewModel =
        ViewModelProvider(this, MBAppFamilyViewModelFactory(packageName))[MBAppFamilyViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * Back on screen, the user is loaded again, so a change of the signed-in user is noticed.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.loadUser()
    }

    override fun onBindingCreated(binding: ActivityMbAppFamilyBinding) {
        super.onBindingCreated(binding)
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu_mme)
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.menuView.onItemClickListener = { onMenuItemClicked(it) }
        // The footer is computed once, here, from the overridable getFooterText.
        viewModel.footerText.value = getFooterText()
        // Each observer is tied to this activity's lifecycle.
        viewModel.userChangedEvent.observe(this, LiveEventObserver { onUserChanged(it) })
        viewModel.logoutStateEvent.observe(this, LiveEventObserver { onLogoutStateChanged(it) })
        viewModel.userMismatchEvent.observe(this, LiveEventObserver { ShowUserMismatchHandler()(it) })
        viewModel.profilePicture.observe(this, ProfilePictureObserver())
        viewModel.profileClickedEvent.observe(this, LiveEventObserver { openProfile() })
        // These four observers do not touch the activity. They copy each Boolean into a shared
        // field of LoginMenuProvider.
        viewModel.chargingAvailable.observe(this, chargingObserver)
        viewModel.supportVisible.observe(this, supportObserver)
        viewModel.appFamilyAvailable.observe(this, appFamilyObserver)
        viewModel.accountLinkageAvailable.observe(this, accountLinkageObserver)
        // Clearing the title on close means a title from a click that replaced no content, such as
        // account linkage, cannot reach a later fragment.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                pendingTitle = null
            }
        })
        // Only fragments in the content container count. The pending title is used once and then
        // cleared. The fragment's tag is passed as the name, and it is null for every replacement
        // made in this class.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment.id == R.id.content_container) {
                pendingTitle?.let { viewModel.showToolbarTitle(it) }
                pendingTitle = null
                onFragmentChange(fragment, fragment.tag)
            }
        }
        showToolbarIcons()
        // After a recreation the fragment manager restores the content itself, so the home
        // fragment is added only on a fresh start.
        if (savedState == null) {
            replaceContentFragment(getContentFragment())
        }
        // Restores the stored vehicle in the header if a FIN/VIN is stored and loads. This calls
        // the view model directly, so an overridden onVehicleSelected is not invoked here.
        MBCarKit.selectedFinOrVin()?.let { MBCarKit.loadVehicleByVin(it) }?.let { viewModel.onVehicleSelected(it); showVehicleImage(it) }
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * An SDK link that the menu was started with, or that the app was started with (pending until
     * now): the PIN link opens the PIN screen once the user is loaded.
     */
    private fun handleDeepLink(intent: Intent?) {
        // A stored empty string counts as no link.
        val pending = MBAppFamily.deepLinkSettings().currentDeepLink.get().takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
        // Stored settings are cleared before the link type is checked, so a stored link is used at
        // most once, whatever its type.
        MBAppFamily.deepLinkSettings().clearDeepLinkSettings()
        // The intent's data takes precedence over the stored link. Anything that is not a SetPin
        // link returns here.
        val link = SDKUniversalDeepLink.from(intent?.data ?: pending) as? SDKUniversalDeepLink.SetPin ?: return
        val callback = SetPinDeepLinkCallback(this, link)
        // onAlways runs the callback after the fetch whether it succeeded or failed. The callback
        // ignores the state, result and error.
        UserTask().fetchUser().onAlways { state, result, e -> callback(state, result, e) }
    }

    /**
     * The app's home content, shown first and again when the back stack is cleared.
     */
    abstract fun getContentFragment(): Fragment

    /**
     * Called when a logout has ended; [success] is false when it failed.
     */
    open fun onLogout(success: Boolean) = Unit

    /**
     * Icons the app shows at the end of the toolbar.
     */
    open fun getToolbarIcons(): List<MBAppFamilyToolbarIcon> = emptyList()

    open fun openLegal() {
        // No title is set here. A menu click has already set one, and a direct call leaves the
        // current title unchanged.
        replaceContentFragment(LegalFragment.newInstance(), null, true)
    }

    /**
     * The SDK's support screen: phone support and the message screen.
     */
    open fun onShowSupport() {
        // The title is set here too, so that a call from outside the menu still titles the support
        // screen.
        pendingTitle = getString(LoginMenuProvider.SUPPORT.title)
        replaceContentFragment(com.ixtatia.mbappfamily.support.fragments.SupportHolderFragment.newInstance(), null, true)
    }

    /**
     * Called each time a fragment becomes the content.
     */
    open fun onFragmentChange(fragment: Fragment, name: String?) = Unit

    open fun onVehicleSelected(vehicle: VehicleInfo) {
        viewModel.onVehicleSelected(vehicle)
        showVehicleImage(vehicle)
    }

    /**
     * The selected vehicle's image in the drawer's header.
     */
    private fun showVehicleImage(vehicle: VehicleInfo) {
        // Only the first returned image is used. An empty list or null bytes leaves the header
        // image as it was.
        VehicleImageLoader(vehicle.finOrVin).loadPerspective()
            .onComplete { images -> images.firstOrNull()?.imageBytes?.let { VehicleImageHandler()(it) } }
    }

    override fun onUserChanged(user: User) = Unit

    /**
     * The profile of the signed-in user, opened from the drawer's header.
     */
    open fun openProfile() {
        pendingTitle = getString(R.string.profile_title)
        replaceContentFragment(ProfileFragment.newInstance(), null, true)
    }

    override fun onProfilePictureUpdated(pictureBytes: ByteArray) {
        // Setting the LiveData lets ProfilePictureObserver redraw the header. setValue has to run
        // on the main thread.
        viewModel.profilePicture.value = pictureBytes
    }

    override fun onShowSummary() = Unit

    /**
     * The text below the drawer menu; the version of the app by default.
     */
    open fun getFooterText(): String? = getString(R.string.menu_footer_version, MBAppFamily.appVersion())

    /**
     * Lets the app add its categories to the settings screen.
     */
    open fun onSettingsMenuOptions(handler: SettingsMenuHandler) = Unit

    /**
     * commit is asynchronous, so the attach listener, and with it the pending title, fires later.
     * The back-stack entry uses the same name as the tag. For example, openLegal pushes with a
     * null name, and Back returns to the previous content.
     */
    fun replaceContentFragment(fragment: Fragment, name: String? = null, addToBackStack: Boolean = false) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, name)
            .apply { if (addToBackStack) addToBackStack(name) }
            .commit()
        closeDrawer()
    }

    /**
     * Null until the first fragment has been placed in the container.
     */
    fun currentContentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_container)

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * The SDK's garage: the user's vehicles, the one picked becomes the selected vehicle
     * ([onVehicleSelected]).
     */
    open fun showGarage() {
        pendingTitle = getString(R.string.garage_title)
        replaceContentFragment(GarageFragment.newInstance(), null, true)
    }

    fun logout() {
        closeDrawer()
        viewModel.logout()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // While the drawer is open, Back only closes it.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer() else super.onBackPressed()
    }

    private fun onMenuItemClicked(item: MBMenuItem) {
        // The title is stored before dispatch. For ACCOUNT_LINKAGE a new activity starts instead
        // of a content change, so the title waits until the drawer's close clears it.
        pendingTitle = getString(item.title)
        when (item) {
            LoginMenuProvider.APP_FAMILY -> replaceContentFragment(FamilyAppsFragment.newInstance(), null, true)
            // Without a selected vehicle the account groups are opened with an empty string.
            LoginMenuProvider.ACCOUNT_LINKAGE -> AccountLinkageActivity.showAccountGroups(this, MBCarKit.selectedFinOrVin().orEmpty())
            LoginMenuProvider.LEGAL -> openLegal()
            LoginMenuProvider.SUPPORT -> onShowSupport()
            LoginMenuProvider.SETTINGS -> replaceContentFragment(SettingsFragment.newInstance(), null, true)
        }
        closeDrawer()
    }

    private fun showToolbarIcons() {
        // Icons are added once, in the order the list gives them. An icon that keeps the interface
        // default gets id -1.
        getToolbarIcons().forEach { icon ->
            binding.rootToolbarIcons.addView(ImageView(this).apply {
                id = icon.id
                setImageDrawable(icon.drawable)
                contentDescription = icon.contentDescription
                setOnClickListener { icon.onClick() }
            })
        }
    }

    override fun onLogoutStateChanged(state: ProfileLogoutState) {
        val newState = state
        when (newState) {
            // STARTED needs no UI here. The view model's isProcessing flag is the only progress
            // shown, and only for the mismatch logout.
            ProfileLogoutState.STARTED -> Unit
            ProfileLogoutState.FINISHED_ERROR -> {
                showErrorLoginDialog(getString(R.string.mbappfamily_alert_error_previous_login_detected))
            }

            // A successful logout hands over to the app, which leaves the menu.
            ProfileLogoutState.FINISHED_SUCCESS -> onLogout(true)
        }
    }

    /**
     * The logout ends once the user has read why it failed.
     */
    private fun showErrorLoginDialog(message: String) {
        // onLogout(false) runs on any dismissal, whether from the OK button or the dialog being
        // cancelled. So the app is always told of a failed logout.
        AlertDialog.Builder(this)
            .setTitle(R.string.general_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.general_ok, null)
            .setOnDismissListener { onLogout(false) }
            .show()
    }

    inner class ProfilePictureObserver : Observer<ByteArray?> {
        override fun onChanged(byteArray: ByteArray?) {
            // Null bytes, or bytes that BitmapFactory cannot decode, give a null bitmap, which
            // clears the profile image.
            binding.profileMenuHeader.withProfileImageView { profileImageView ->
                profileImageView.setImageBitmap(byteArray?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            }
        }
    }

    inner class VehicleImageHandler() {
        operator fun invoke(byteArray: ByteArray) {
            // Undecodable bytes give a null bitmap and so clear the vehicle image.
            binding.profileMenuHeader.withVehicleImageView { profileVehicleView ->
                profileVehicleView.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
            }
        }
    }

    /**
     * Each getter returns a process-wide object. Every instance of this activity therefore writes
     * the same LoginMenuProvider flag.
     */
    val chargingObserver: Observer<Boolean>
        get() = ChargingObserver

    val supportObserver: Observer<Boolean>
        get() = SupportObserver

    private object AppFamilyObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            // The flag lives in LoginMenuProvider, not in the view, so the menu reads it when it
            // builds its items.
            LoginMenuProvider.appFamilyVisible = isVisibility
        }
    }

    val appFamilyObserver: Observer<Boolean>
        get() = AppFamilyObserver

    val accountLinkageObserver: Observer<Boolean>
        get() = AccountLinkageObserver

    private object ChargingObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.transactionsVisible = isVisibility
        }
    }

    private object SupportObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.supportVisible = isVisibility
        }
    }

    private object AccountLinkageObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.accountLinkageVisible = isVisibility
        }
    }

    /**
     * Each invocation handles the link again; nothing marks it as handled.
     */
    class SetPinDeepLinkCallback(private val activity: MBAppFamilyActivity, private val currentPendingDeepLink: UniversalDeepLink) {
        operator fun invoke(@Suppress("UNUSED_PARAMETER") state: TaskState, @Suppress("UNUSED_PARAMETER") result: UserTaskResult?, @Suppress("UNUSED_PARAMETER") e: Throwable?) {
            // The cast holds because handleDeepLink only builds this callback with a SetPin link.
            // Any other UniversalDeepLink would throw ClassCastException.
            MBLoggerKit.d("Start Set PIN from Deeplink for ${(currentPendingDeepLink as SDKUniversalDeepLink.SetPin).fullUrl}")
            currentPendingDeepLink.handleDeepLink(activity) {
                // Opens the PIN screen in the CHANGE category for a result, inside the link's own
                // handling block.
                activity.startActivityForResult(UserPinActivity.getStartIntent(activity, PinCategory.CHANGE, true), 12)
            }
        }
    }

    inner class ShowUserMismatchHandler() {
        operator fun invoke(@Suppress("UNUSED_PARAMETER") unit: Unit) {
            // isProcessing stays true until onAlways, which runs after either outcome.
            viewModel.isProcessing.value = true
            // A user mismatch forces an SDK logout. Its outcome goes through onLogoutStateChanged,
            // so success reaches onLogout(true) and failure shows the error dialog.
            MBIngressKit.logout().onComplete {
                this@MBAppFamilyActivity.onLogoutStateChanged(ProfileLogoutState.FINISHED_SUCCESS)
            }.onFailure {
                this@MBAppFamilyActivity.onLogoutStateChanged(ProfileLogoutState.FINISHED_ERROR)
            }.onAlways { _, _, _ ->
                viewModel.isProcessing.value = false
            }
        }
    }
}
