package com.ixtatia.ris.driverlog.android.ui_navigation.menu

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity
import com.ixtatia.mbappfamily.menu.MBAppFamilyViewModel
import com.ixtatia.mbappfamily.settings.SettingsMenuHandler
import com.ixtatia.mbappfamily.support.fragments.SupportFeedbackFragment
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcommonkit.preferences.PreferenceObserver
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.anyTutorialSeen
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.export.OpenExportSource
import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingDestination
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel
import com.ixtatia.ris.driverlog.android.presentation.inapprating.InAppRatingViewModel
import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel
import com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel
import com.ixtatia.ris.driverlog.android.ui_common.activity.AppFamilyInteractor
import com.ixtatia.ris.driverlog.android.ui_common.dialog.utils.DialogInteractor
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.dispatchOnActivityResult
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.dispatchOnDialogResult
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.IntentHelper
import com.ixtatia.ris.driverlog.android.ui_navigation.R
import com.ixtatia.ris.driverlog.android.ui_navigation.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * As DialogInteractor and AppFamilyInteractor it receives dialog results, vehicle selection, user
 * changes, logout and settings menu callbacks, and passes each on to the view models or fragments.
 */
class MenuActivity : MBAppFamilyActivity(), DialogInteractor, AppFamilyInteractor {

    /**
     * Activity-scoped Koin view models; internal so other code in the same module can reach these
     * exact instances.
     */
    internal val menuViewModel by viewModel<MenuViewModel>()
    internal val todoViewModel by viewModel<TodoViewModel>()
    internal val archiveViewModel by viewModel<ArchiveViewModel>()
    private val inAppRatingViewModel by viewModel<InAppRatingViewModel>()

    private val onboardingPersistence by inject<OnboardingPersistence>()

    /**
     * Kept as a field so that one observer instance is registered for the toolbar title, which it
     * forwards to the shell's view model.
     */
    private val titleObserver = Observer<String?> {
        viewModel.showToolbarTitle(it)
    }

    /**
     * Created lazily on the first navigateTo call, with this activity as the first parameter and
     * null as the second.
     */
    private val navigationHandler by inject<NavigationHandler> {
        parametersOf(this, null)
    }

    /**
     * Read from persistence on every access instead of cached, so a flag set during onboarding is
     * seen by the next resume or settings build.
     */
    private val isOnboardingCompleted: Boolean
        get() = onboardingPersistence.onboardingCompleted

    companion object {

        private const val EXTRA_TARGET_DESTINATION = "extra.target_destination"
        private const val MBADAPTER_PACKAGE = "com.ixtatia.mbfa.android"

        fun start(
            activity: FragmentActivity,
            navigationFragmentTargetDestination: NavigationFragmentTargetDestination =
                NavigationFragmentTargetDestination.TODO
        ) {
            Intent(activity, MenuActivity::class.java)
                .putExtra(
                    EXTRA_TARGET_DESTINATION, navigationFragmentTargetDestination
                ).let {
                    activity.startActivity(it)
                    // finishAffinity closes the caller and the activities beneath it in the task,
                    // so back cannot return to them.
                    activity.finishAffinity()
                }
        }
    }

    private fun getNavigationFragmentTargetDestination(): NavigationFragmentTargetDestination {
        return (intent.getSerializableExtra(EXTRA_TARGET_DESTINATION)
                as? NavigationFragmentTargetDestination)
            ?: NavigationFragmentTargetDestination.TODO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each observer is bound to this activity's lifecycle, so events are delivered only while
        // it is at least started.
        menuViewModel.navigationEvent.observe(this) { navigateTo(it) }
        menuViewModel.toolbarTitle.observe(this, titleObserver)
        // Maps each onboarding destination to an action: most go through the menu view model,
        // while garage, support and the adapter app are handled here.
        menuViewModel.openOnboardingDestination.observe(this) {
            when (it) {
                is OnboardingDestination.Logbook -> {
                    menuViewModel.openLogbook()
                }
                is OnboardingDestination.Garage -> {
                    showGarage()
                }
                is OnboardingDestination.Payment -> {
                    menuViewModel.openStoreApp()
                }
                is OnboardingDestination.Reactivate -> {
                    // Reactivation needs both the vehicle identifier and the service id carried by
                    // the destination.
                    menuViewModel.reactivateService(it.finOrVin, it.serviceId)
                }
                is OnboardingDestination.Onboarding -> {
                    val fragment = currentContentFragment()
                    // Skips the replacement when onboarding is already on screen, so a repeated
                    // event does not rebuild the fragment and lose its state.
                    if (fragment?.javaClass != OnboardingFragment::class.java) {
                        replaceContentFragment(OnboardingFragment.newInstance())
                    }
                }
                is OnboardingDestination.Support -> {
                    onShowSupport()
                }
                is OnboardingDestination.Export -> {
                    menuViewModel.openExport(ExportCarType.SELECTED, OpenExportSource.ONBOARDING)
                }
                is OnboardingDestination.AdapterApp -> {
                    // Opens the adapter app if it is installed, otherwise its store page.
                    IntentHelper.openAppOrPlayStore(this, MBADAPTER_PACKAGE)
                }
            }
        }
        menuViewModel.openLogbookEvent.observe(this) {
            todoViewModel.setVehicleNotFullyOnboarded()
            archiveViewModel.setVehicleNotFullyOnboarded()
            replaceContentFragment(MenuFragment.newInstance(getNavigationFragmentTargetDestination()))
        }
        // These subscriptions are made once per activity creation; the two preference observers
        // are not bound to the lifecycle.
        observeStoreDeepLinking()
        observeTrackingSettingsChanges()
        observePushSettingsChanges()
        observeAppRating()
        fetchCurrentUserForTrackingCheck()
        observeNavigationDrawerEvents()
        observeArchiveDeletion()
    }

    override fun onResume() {
        super.onResume()
        // Deactivated services are checked in the background only once onboarding is complete, and
        // again on every resume.
        if (isOnboardingCompleted) {
            menuViewModel.initServiceDeactivatedInBackground()
        }
    }

    private fun observeAppRating() {
        inAppRatingViewModel.openSupport.observe(this) {
            // The support feedback screen slides in from the bottom and slides out towards the
            // top.
            replaceContentFragment(SupportFeedbackFragment.newInstance().apply {
                enterTransition = Slide(Gravity.BOTTOM)
                exitTransition = Slide(Gravity.TOP)
            }, null, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragments receive the result only after the activity's own handling has run.
        supportFragmentManager.dispatchOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * Supplies the initial content: the menu at the intent's target destination once onboarding is
     * complete, otherwise the onboarding fragment.
     */
    override fun getContentFragment(): Fragment = if (isOnboardingCompleted) {
        MenuFragment.newInstance(getNavigationFragmentTargetDestination())
    } else {
        OnboardingFragment.newInstance()
    }

    override fun onLogout(success: Boolean) {
        // The success flag is ignored; the view model is informed in either case.
        menuViewModel.onLogout()
    }

    /**
     * Navigate to the given screen
     */
    private fun navigateTo(screen: Screen) {
        navigationHandler.navigateTo(screen)
    }

    override fun openLegal() {
        replaceContentFragment(LegalFragment.newInstance(), null, true)
    }

    override fun onFragmentChange(fragment: Fragment, name: String?) {
        // The shell logo is shown only while the onboarding fragment is the content; postValue
        // delivers the change on the main thread.
        super.onFragmentChange(fragment, name)
        (viewModel as MBAppFamilyViewModel).logoVisible.postValue(
            fragment.javaClass == OnboardingFragment::class.java
        )
    }

    override fun onVehicleSelected(vehicle: VehicleInfo) {
        // The archive filter is reset so filters chosen for the previous vehicle do not carry
        // over.
        super.onVehicleSelected(vehicle)
        menuViewModel.onVehicleSelected(vehicle)
        archiveViewModel.resetFilter()
    }

    /**
     * Dialog results are passed straight on to the fragments.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.dispatchOnDialogResult(requestCode, resultCode, data)
    }

    /**
     * Builds the footer from this package's version name and version code; if the application or
     * its package info is null, the shell's default footer is used.
     */
    override fun getFooterText(): String? =
        application?.packageManager?.getPackageInfo(application.packageName, 0)
            ?.let { packageInfo ->
                getString(
                    R.string.build_version_name_number,
                    packageInfo.versionName,
                    packageInfo.versionCode
                )
            }
            ?: super.getFooterText()

    private fun observeStoreDeepLinking() {
        menuViewModel.openStoreAppDeepLink.observe(this) {
            // Hands the deep link, vehicle identifier and fallback target from the event to the
            // deep link kit.
            MBDeepLinkKit.openDeepLink(this, it.deepLink, it.finOrVin, it.fallbackTarget)
        }
    }

    private fun observeTrackingSettingsChanges() {
        // Each change of the app family's analytics preference is forwarded to the menu view
        // model.
        MBAppFamily.trackingEnabledPreference().observe(object : PreferenceObserver<Boolean> {
            override fun onChanged(newValue: Boolean) {
                menuViewModel.onTrackAnalyticsSettingsChanged(newValue)
            }
        })
    }

    private fun observePushSettingsChanges() {
        // Each change of the push notification preference is forwarded the same way.
        MBAppFamily.pushesEnabledPreference().observe(object : PreferenceObserver<Boolean> {
            override fun onChanged(newValue: Boolean) {
                menuViewModel.onPushNotificationsSettingsChanged(newValue)
            }
        })
    }

    override fun onSettingsMenuOptions(handler: SettingsMenuHandler) {
        // Categories are appended after those added by the shell.
        super.onSettingsMenuOptions(handler)
        // With onboarding complete the user gets POI, trip attribute, export, delete and tutorial
        // categories; before that only export and delete are offered.
        if (isOnboardingCompleted) {
            addUserSettings(handler)
        } else {
            addOnboardingSettings(handler)
        }
    }

    private fun addUserSettings(handler: SettingsMenuHandler) {
        // If no user settings are available, none of the user categories is added.
        menuViewModel.getUserSettings()?.let { userSettings ->
            addPoiSettings(handler, userSettings)
            addTripAttributeSettings(handler)
            addExportSettings(handler)
            addTripDeleteSettings(handler)
            addTutorialSettings(handler, userSettings)
        }
    }

    private fun addOnboardingSettings(handler: SettingsMenuHandler) {
        addExportSettings(handler)
        addTripDeleteSettings(handler)
    }

    private fun addExportSettings(handler: SettingsMenuHandler) {
        handler.addNewCategory(getString(R.string.settings_group_export_title)) {
            addClickItem(getString(R.string.settings_trip_export)) {
                menuViewModel.openExport(
                    ExportCarType.ALL,
                    OpenExportSource.SETTINGS
                )
            }
        }
    }

    private fun addPoiSettings(handler: SettingsMenuHandler, userSettings: UserSettings) {
        handler.addNewCategory(getString(R.string.settings_poi_group_title)) {
            // Switch states are taken from the user settings at the moment the menu is built; each
            // toggle is sent to the view model.
            addSwitchItem(
                getString(R.string.settings_poi_auto_commute_mapping),
                userSettings.poiCommuteMapping
            ) { _, isChecked ->
                menuViewModel.onCommuteAutoMappingChanged(isChecked)
            }
            addSwitchItem(
                getString(R.string.settings_poi_business_trip_auto_poi_creation),
                userSettings.poiBusinessAutosave
            ) { _, isChecked ->
                menuViewModel.onBusinessTripCreationChanged(isChecked)
            }
        }
    }

    private fun addTripAttributeSettings(handler: SettingsMenuHandler) {
        handler.addNewCategory(getString(R.string.settings_group_trip_attributes)) {
            // Each item opens the trip attribute list for one type: drivers, contacts or purposes.
            addClickItem(getString(R.string.settings_trip_attributes_drivers)) {
                menuViewModel.openTripAttributes(TripAttributeType.DRIVER)
            }
            addClickItem(getString(R.string.settings_trip_attributes_contacts)) {
                menuViewModel.openTripAttributes(TripAttributeType.CONTACT)
            }
            addClickItem(getString(R.string.settings_trip_attributes_purposes)) {
                menuViewModel.openTripAttributes(TripAttributeType.PURPOSE)
            }
        }
    }

    private fun addTripDeleteSettings(handler: SettingsMenuHandler) {
        handler.addNewCategory(getString(R.string.settings_group_delete_trips)) {
            addClickItem(getString(R.string.settings_delete_trips_title)) {
                menuViewModel.openTripDeleteScreen()
            }
        }
    }

    private fun addTutorialSettings(handler: SettingsMenuHandler, userSettings: UserSettings) {
        handler.addNewCategory(getString(R.string.settings_tutorial_group_title)) {
            // Shown as checked while no tutorial has been seen yet, so once any tip is seen the
            // switch starts unchecked.
            addSwitchItem(
                getString(R.string.settings_tutorial_reset_show_tips),
                !userSettings.tutorialSettings.anyTutorialSeen()
            ) { _, isChecked ->
                menuViewModel.onShowOnboadingAgainChanged(isChecked)
            }
        }
    }

    private fun fetchCurrentUserForTrackingCheck() {
        // One lookup at creation covers the current user; onUserChanged repeats the check when the
        // user changes later.
        UserTask().fetchUser().onComplete {
            checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(it.user)
        }
    }

    override fun onUserChanged(user: User) {
        super.onUserChanged(user)
        checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(user)
    }

    private fun checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(user: User) {
        menuViewModel.checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(user)
    }

    private fun observeNavigationDrawerEvents() {
        // launchWhenStarted suspends collection while the activity is stopped, so the drawer is
        // never closed in the background.
        lifecycleScope.launchWhenStarted {
            todoViewModel.closeNavigationDrawer.collect { shouldClose ->
                if (shouldClose) {
                    closeDrawer()
                }
            }
        }
        // The archive has its own close signal, collected in a separate coroutine so each flow is
        // handled independently.
        lifecycleScope.launchWhenStarted {
            archiveViewModel.closeNavigationDrawer.collect { shouldClose ->
                if (shouldClose) {
                    closeDrawer()
                }
            }
        }
    }

    private fun observeArchiveDeletion() {
        lifecycleScope.launchWhenStarted {
            todoViewModel.refreshArchive.collect {
                archiveViewModel.refresh()
            }
        }
    }

    override fun finish() {
        // The view model is notified before the activity actually finishes.
        menuViewModel.onFinish()
        super.finish()
    }
}
