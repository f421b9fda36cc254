/*
 * Holds the state the drawer host binds to and reacts to the user, the feature toggles and the
 * logout. On creation it fills the menu lists from LoginMenuProvider and refills them when the
 * provider reports a change. It also subscribes to feature availability through
 * MenuVisibilityInteractor.Callback, loads the user and starts the push registration in
 * viewModelScope. The first loaded user's ciamId is remembered; a later load with another id only
 * raises userMismatchEvent, otherwise the toggles get the user, userChangedEvent is sent and the
 * picture is fetched. onCleared undoes the listener and subscriptions from init.
 */
package com.ixtatia.mbappfamily.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.menu.interactor.LogoutInteractor
import com.ixtatia.mbappfamily.menu.interactor.MenuVisibilityInteractor
import com.ixtatia.mbappfamily.menu.interactor.PushRegistrationInteractor
import com.ixtatia.mbappfamily.menu.interactor.UserInteractor
import com.ixtatia.mbappfamily.utils.extensions.formatName
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.views.MBProfileMenuHeader
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.menu.MBMenuItem
import com.ixtatia.mbuikit.menu.MenuProvider
import kotlinx.coroutines.launch

/**
 * State of the drawer host: menu items (their visibility from the feature toggles), toolbar title
 * and logo, the signed-in user and their picture in the header, the selected vehicle, the push
 * registration and the logout.
 */
class MBAppFamilyViewModel(
    private val userInteractor: UserInteractor,
    private val menuVisibilityInteractor: MenuVisibilityInteractor,
    private val pushRegistrationInteractor: PushRegistrationInteractor,
    private val logoutInteractor: LogoutInteractor
) : ViewModel(), MenuVisibilityInteractor.Callback {

    /**
     * The menu is split by MBMenuItem category into three lists, all filled by showMenuItems.
     */
    val menuItems = MutableLiveData<List<MBMenuItem>>()
    val customMenuItems = MutableLiveData<List<MBMenuItem>>()
    val footerMenuItems = MutableLiveData<List<MBMenuItem>>()
    val footerText = MutableLiveData<String>()

    val toolbarTitle = MutableLiveData<String>()
    val titleVisible = MutableLiveData(false)
    val logoVisible = MutableLiveData(false)
    /**
     * True while a logout is under way, as decided by LogoutInteractor in onLogoutState.
     */
    val isProcessing = MutableLiveData(false)
    /**
     * True while loadUser waits for the user, and cleared on both success and failure.
     */
    val loadingData = MutableLiveData(false)

    /**
     * The user's e-mail, or the user name when the e-mail is blank.
     */
    val userId = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    /**
     * Picture bytes; null until a picture has been loaded.
     */
    val profilePicture = MutableLiveData<ByteArray?>()

    val vehicleSelected = MutableLiveData(false)
    val vehicleModel = MutableLiveData<String>()
    val vehicleInfo = MutableLiveData<String>()
    val vehicleLocked = MutableLiveData<Boolean>()
    val vehicleFuelType = MutableLiveData<FuelType>()
    val vehicleEnergyLevel = MutableLiveData<Int>()
    val vehicleTankLevel = MutableLiveData<Int>()
    val vehicleIndex = MutableLiveData<Int>()
    val vehicleCount = MutableLiveData<Int>()

    val chargingAvailable = MutableLiveData<Boolean>()
    val appFamilyAvailable = MutableLiveData<Boolean>()
    val accountLinkageAvailable = MutableLiveData<Boolean>()
    val supportVisible = MutableLiveData<Boolean>()

    /**
     * Sent when the drawer's header is tapped: the profile opens.
     */
    val profileClickedEvent = MutableLiveUnitEvent()

    /**
     * Hands header taps to profileClickedEvent.
     */
    val onProfileClickedListener: MBProfileMenuHeader.OnHeaderClickedListener? =
        object : MBProfileMenuHeader.OnHeaderClickedListener {
            override fun onHeaderClicked() = profileClickedEvent.sendEvent()
        }

    /**
     * Sent with each newly loaded user.
     */
    val userChangedEvent = MutableLiveEvent<User>()

    /**
     * Sent when the signed-in user is no longer the user this drawer was opened for.
     */
    val userMismatchEvent = MutableLiveUnitEvent()

    val logoutStateEvent = MutableLiveEvent<ProfileLogoutState>()

    /**
     * LoginMenuProvider is a single shared object that outlives this view model. The listener set
     * on it in init must be cleared in onCleared, or it would keep this view model reachable.
     */
    private val menuProvider: MenuProvider = LoginMenuProvider

    /**
     * ciamId of the first user this view model loaded; null until a load succeeds.
     */
    private var sessionUserId: String? = null

    init {
        // The lists are filled once before the listener is set, so they are not empty while
        // waiting for the first change.
        showMenuItems()
        menuProvider.onItemsChangedListener = { showMenuItems() }
        menuVisibilityInteractor.observeFeatures(this)
        loadUser()
        // Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch { pushRegistrationInteractor.handlePushRegistration() }
    }

    /**
     * A null title hides the title view.
     */
    fun showToolbarTitle(title: String?) {
        toolbarTitle.value = title
        titleVisible.value = title != null
    }

    /**
     * The long click on the logo is not used here, so it is not consumed.
     */
    fun onToolbarLogoLongClicked(): Boolean = false

    fun loadUser() {
        loadingData.value = true
        // The callbacks use postValue, which may be called from any thread and applies the value
        // on the main thread.
        userInteractor.loadUser()
            .onComplete { result ->
                val user = result.user
                // When formatName gives a blank string, the header shows userName instead.
                userName.postValue(user.formatName().ifBlank { user.userName })
                userId.postValue(user.email.ifBlank { user.userName })
                loadingData.postValue(false)
                // Example: a first load with ciamId A stores A. A later load with ciamId B sends
                // userMismatchEvent and keeps A, skipping the toggles, the user event and the
                // picture. The name and id above have already been posted for B by then.
                if (sessionUserId != null && sessionUserId != user.ciamId) {
                    userMismatchEvent.sendEvent()
                    return@onComplete
                }
                sessionUserId = user.ciamId
                userInteractor.swapUserForFeatureToggling(user)
                userChangedEvent.sendEvent(user)
                // The picture is only loaded for a matching user, after the feature toggles have
                // switched to that user.
                loadProfilePicture()
            }
            .onFailure { error ->
                MBLoggerKit.e("Failed to load the user.", throwable = error)
                loadingData.postValue(false)
            }
    }

    fun onVehicleSelected(vehicle: VehicleInfo) {
        vehicleSelected.value = true
        vehicleModel.value = vehicle.model
        // Shows the license plate, or finOrVin when the plate is blank.
        vehicleInfo.value = vehicle.licensePlate.ifBlank { vehicle.finOrVin }
    }

    /**
     * Logs the user out; the SDK's user data is cleared whether or not the sign-in service
     * confirmed it.
     */
    fun logout() {
        // STARTED is reported before the call, so the processing flag is set while the logout
        // runs.
        onLogoutState(ProfileLogoutState.STARTED)
        MBIngressKit.logout()
            .onComplete { onLogoutState(ProfileLogoutState.FINISHED_SUCCESS) }
            .onFailure { onLogoutState(ProfileLogoutState.FINISHED_ERROR) }
    }

    override fun onChargingAvailabilityChanged(available: Boolean) {
        chargingAvailable.postValue(available)
    }

    override fun onAppFamilyAvailabilityChanged(available: Boolean) {
        appFamilyAvailable.postValue(available)
    }

    override fun onAccountLinkageAvailabilityChanged(available: Boolean) {
        accountLinkageAvailable.postValue(available)
    }

    override fun onSupportVisibilityChanged(visible: Boolean) {
        supportVisible.postValue(visible)
    }

    override fun onCleared() {
        menuProvider.onItemsChangedListener = null
        // Undoes what init set up: the provider listener, the feature subscription and the push
        // registration.
        menuVisibilityInteractor.dispose()
        pushRegistrationInteractor.destroy()
        super.onCleared()
    }

    private fun onLogoutState(state: ProfileLogoutState) {
        // The interactor answers true once the logout has finished, so isProcessing stays true
        // until then and turns false after.
        isProcessing.postValue(!logoutInteractor.handleLogoutState(state))
        logoutStateEvent.sendEvent(state)
    }

    private fun loadProfilePicture() {
        userInteractor.loadProfilePicture()
            .onComplete { profilePicture.postValue(it) }
            .onFailure { MBLoggerKit.re("No profile picture loaded.", it) }
    }

    private fun showMenuItems() {
        val items = menuProvider.getItems()
        // Items whose category is none of TOP, CUSTOM and FOOTER appear in no list.
        menuItems.postValue(items.filter { it.category == MBMenuItem.Category.TOP })
        customMenuItems.postValue(items.filter { it.category == MBMenuItem.Category.CUSTOM })
        footerMenuItems.postValue(items.filter { it.category == MBMenuItem.Category.FOOTER })
    }
}
