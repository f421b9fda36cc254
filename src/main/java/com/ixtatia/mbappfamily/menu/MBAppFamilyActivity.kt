package com.ixtatia.mbappfamily.menu

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixtatia.mbappfamily.BuildConfig
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.deeplink.SDKUniversalDeepLink
import com.ixtatia.mbappfamily.deeplink.UniversalDeepLink
import com.ixtatia.mbappfamily.logic.UserTaskResult
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbappfamily.utils.extensions.onResourceReady
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.task.TaskState

internal class MBAppFamilyActivity : MBAppFamilyBaseActivity<MBAppFamilyViewModel, MbAppFamilyLayoutObservableMenuBinding, MBAppFamilyNavigator>(
    MBAppFamilyViewModel::class.java, R.layout.mbappfamily_layout_observable_menu, R.menu.menu_login), MBAppFamilyNavigator, DefaultToolbarConfigurationObserver.ConfigurationChangesCallback {

    /**
     * Any property change on the observed list or on the vehicle rebuilds the constraint set with
     * true.
     */
    private val onResumedObservableList: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.makeConstraintSet(true)
        }
    }

    override fun getToolbars(): MutableList<Toolbar> {
        // Extends the base class list with the observable list's toolbar.
        val mToolbars: MutableList<Toolbar> = super.getToolbars()
        mToolbars.add(binding.observableList.toolbar)
        return mToolbars
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.addHeaderView(binding.headerView.root)
        binding.navigationView.itemIconTintList = AppFamilyColors.getTint(this)
    }

    override fun onResume() {
        super.onResume()
        if (BuildConfig.IS_STAGING) {
            val toolbar = findViewById<View>(R.id.staging_view)
            toolbar.visibility = View.VISIBLE
        }

        // Registered here and removed in onPause, so the constraint set is rebuilt only while the
        // activity is resumed. Both calls must be kept as a pair.
        binding.observableList.addOnPropertyChangedCallbackIfNeeded(onResumedObservableList)
        viewModel.myVehicle.addOnPropertyChangedCallbackIfNeeded(onResumedObservableList)
    }

    override fun onPause() {
        binding.observableList.removeOnPropertyChangedCallbackIfNeeded(onResumedObservableList)
        viewModel.myVehicle.removeOnPropertyChangedCallbackIfNeeded(onResumedObservableList)
        super.onPause()
    }

    override fun getToolbar(): Toolbar? {
        // Null when no binding is attached to this activity.
        val obsMenu = DataBindingUtil.findBinding<MbAppFamilyLayoutObservableMenuBinding>(this)
        return obsMenu?.observableList?.toolbar
    }

    override fun getWrappedObservePages(): Observable {
        // Each call returns a new, separate instance.
        return BaseObservable()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids not listed in MBAppFamilyUI.config.items are ignored, even if a branch below exists
        // for them, so the drawer stays open.
        if (MBAppFamilyUI.config.items.none { config -> config.menuId == item.itemId }) {
            MBLoggerKit.w("Menu click - {${item.title}} - No menuItem registered for provided id - no action!")
            return false
        }
        MBLoggerKit.d("Menu click - {${item.title}}")
        when (item.itemId) {
            R.id.nav_my_vehicle -> {
                item.isChecked = true
                clearBackstack()
                binding.observableList.loadId = MBAppFamilyUI.config.myVehicleConfig.id
            }

            R.id.nav_charging_anywhere -> {
                item.isChecked = true
                clearBackstack()
            }

            R.id.nav_digital_services -> {
                item.isChecked = true
                clearBackstack()
                binding.observableList.loadId = MBAppFamilyUI.config.digitalServicesConfig.id
            }

            R.id.nav_payment_wallet -> {
                item.isChecked = true
                clearBackstack()
            }

            R.id.nav_profile -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to PROFILE directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.PROFILE_FEATURE)
            }

            R.id.nav_settings -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to SETTINGS directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.SETTINGS_FEATURE)
            }

            R.id.nav_account_linking -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to ACCOUNT_LINKING directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.ACCOUNT_LINKING_FEATURE)
            }

            R.id.nav_support -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to SUPPORT (external action intent)")
                launchSupport()
            }

            R.id.nav_feedback -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to FEEDBACK (external web action intent)")
                launchFeedback()
            }

            R.id.nav_about -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to ABOUT directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.ABOUT_FEATURE)
            }

            R.id.nav_imprint -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to IMPRINT directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.IMPRINT_FEATURE)
            }

            R.id.nav_terms -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to TERMS directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.TERMS_FEATURE)
            }

            R.id.nav_privacy -> {
                item.isChecked = true
                MBLoggerKit.d("Navigates to PRIVACY directly")
                navigateTo(this@MBAppFamilyActivity, MBAppFamilyConfig.PRIVACY_FEATURE)
            }
        }
        // Profile, account linking, support and feedback leave the back stack as it is. Every
        // other handled item clears it here, including those that already cleared it in their
        // branch.
        if (item.itemId != R.id.nav_profile && item.itemId != R.id.nav_account_linking && item.itemId != R.id.nav_support && item.itemId != R.id.nav_feedback) {
            clearBackstack()
        }
        closeDrawer()
        // Always false, so NavigationView does not mark the item itself. The checked state comes
        // only from the item.isChecked calls above.
        return false
    }

    override fun onStateChanged(state: AppFamilyState?) {
        // A null state is dropped before the base class or the header sees it.
        if (state == null) {
            return
        }
        MBLoggerKit.d("onStateChanged via BasicStateObserver")
        super.onStateChanged(state)
        val header = binding.headerView
        header.state = state
        // Binds the header now rather than on the next frame, so it shows the new state at once.
        header.executePendingBindings()
        // resolve home
        binding.navigationView.setCheckedItem(R.id.nav_my_vehicle)
        binding.observableList.loadId = MBAppFamilyUI.config.myVehicleConfig.id
    }

    override fun launchSupport() {
        // When no support intent can be created, the click does nothing.
        MBIntentFactory.createSupportIntent(this)?.let {
            startActivity(it)
        }
    }

    override fun onLogoutStateChanged(newState: ProfileLogoutState) {
        when (newState) {
            // Replays the last task state, if there is one, so the screen matches it.
            ProfileLogoutState.NONE -> {
                newState.taskStateLiveData.value?.let { taskState ->
                    onTaskStateChanged(taskState)
                }
            }
            ProfileLogoutState.STARTING -> onStateLoading()
            ProfileLogoutState.ONGOING -> {
                // nothing to do while the logout is running
            }
            ProfileLogoutState.FINISHED_ERROR -> {
                showErrorLoginDialog(getString(R.string.mbappfamily_alert_error_previous_login_detected))
            }

            // A successful logout closes this activity.
            ProfileLogoutState.FINISHED_SUCCESS -> finish()
        }
    }

    inner class ProfilePictureObserver : Observer<ByteArray?> {
        override fun onChanged(byteArray: ByteArray?) {
            binding.profileMenuHeader.withProfileImageView { profileImageView ->
                Glide.with(this@MBAppFamilyActivity).asBitmap().load(byteArray).onResourceReady(profileImageView) { view, bitmap ->
                    (view as ImageView).setImageBitmap(bitmap)
                }
            }
        }
    }

    inner class VehicleImageHandler() {
        operator fun invoke(byteArray: ByteArray) {
            binding.profileMenuHeader.withVehicleImageView { profileVehicleView ->
                Glide.with(this@MBAppFamilyActivity).asBitmap().load(byteArray).onResourceReady(profileVehicleView) { view, bitmap ->
                    (view as ImageView).setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun isRoaming(): Boolean {
        return viewModel.isRoaming
    }

    override fun onMyVehicleImageURLUpdate(vehicleImageURL: String?) {
        viewModel.loadVehicleImageUrl(vehicleImageURL)
    }

    override val chargingObserver: Observer<Boolean>
        get() = ChargingObserver

    override val supportObserver: Observer<Boolean>
        get() = SupportObserver

    /**
     * These observers are singletons shared by every instance of the activity. Each one only
     * forwards visibility to LoginMenuProvider.
     */
    private object AppFamilyObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.setAppFamilyVisible(isVisibility)
        }
    }

    override val appFamilyObserver: Observer<Boolean>
        get() = AppFamilyObserver

    override val accountLinkageObserver: Observer<Boolean>
        get() = AccountLinkageObserver

    private object ChargingObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.setTransactionsVisible(isVisibility)
        }
    }

    private object SupportObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.setSupportVisible(isVisibility)
        }
    }

    private object AccountLinkageObserver : Observer<Boolean> {

        override fun onChanged(isVisibility: Boolean) {
            LoginMenuProvider.setAccountLinkageVisible(isVisibility)
        }
    }

    override fun deleteAccount() {
        // Deletion proceeds only for exactly one account. With no hint data or any other count,
        // nothing happens.
        if (viewModel.myAccessHintsLiveData.value?.numberOfAccounts == 1) {
            super.deleteAccount()
        }
    }

    override fun onPossibleActionChanged(actionToTitleMap: Map<UiActionTypes, String?>) {
        super.onPossibleActionChanged(actionToTitleMap)
        binding.toolbar.menu.findItem(R.id.menu_login_delete)?.let {
            // Falls back to the current title when the map has no DELETE_HINT entry or maps it to
            // null.
            val newText: String = actionToTitleMap[UiActionTypes.DELETE_HINT] ?: it.title.toString()
            if (viewModel.myAccessHintsLiveData.value?.numberOfAccounts == 1) {
                it.isEnabled = viewModel.deleteHintEnabled()
                it.title = newText
            } else {
                it.isEnabled = false
                it.title = "${newText}!"
            }
        }
    }

    class SetPinDeepLinkCallback(private val activity: MBAppFamilyActivity, private val currentPendingDeepLink: UniversalDeepLink) {
        operator fun invoke(@Suppress("UNUSED_PARAMETER") state: TaskState, @Suppress("UNUSED_PARAMETER") result: UserTaskResult?, @Suppress("UNUSED_PARAMETER") e: Throwable?) {
            // Assumes the pending link is a SetPin link. Any other UniversalDeepLink fails this
            // cast with ClassCastException.
            MBLoggerKit.d("Start Set PIN from Deeplink for ${(currentPendingDeepLink as SDKUniversalDeepLink.SetPin).fullUrl}")
            currentPendingDeepLink.handleDeepLink(activity) {
                // Opens the PIN screen in CHANGE mode with request code 12. Result handling must
                // use the same code.
                activity.startActivityForResult(UserPinActivity.getStartIntent(activity, PinCategory.CHANGE, true), 12)
            }
        }
    }

    inner class ShowUserMismatchHandler() {
        operator fun invoke(@Suppress("UNUSED_PARAMETER") unit: Unit) {
            // Processing is set before logout starts and reset in onAlways, on both success and
            // failure.
            viewModel.isProcessing.value = true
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
