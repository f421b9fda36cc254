package com.ixtatia.mbappfamily.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.views.MBProfileMenuHeader
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.menu.MBMenuItem
import com.ixtatia.mbuikit.menu.MenuProvider

/**
 * State of the drawer host: menu items, toolbar title and logo, the signed-in user and the
 * selected vehicle shown in the header, and the logout.
 */
class MBAppFamilyViewModel : ViewModel() {

    val menuItems = MutableLiveData<List<MBMenuItem>>()
    val customMenuItems = MutableLiveData<List<MBMenuItem>>()
    val footerMenuItems = MutableLiveData<List<MBMenuItem>>()
    val footerText = MutableLiveData<String>()

    val toolbarTitle = MutableLiveData<String>()
    val titleVisible = MutableLiveData(false)
    val logoVisible = MutableLiveData(false)
    val isProcessing = MutableLiveData(false)
    val loadingData = MutableLiveData(false)

    val userId = MutableLiveData<String>()
    val userName = MutableLiveData<String>()

    val vehicleSelected = MutableLiveData(false)
    val vehicleModel = MutableLiveData<String>()
    val vehicleInfo = MutableLiveData<String>()
    val vehicleLocked = MutableLiveData<Boolean>()
    val vehicleFuelType = MutableLiveData<FuelType>()
    val vehicleEnergyLevel = MutableLiveData<Int>()
    val vehicleTankLevel = MutableLiveData<Int>()
    val vehicleIndex = MutableLiveData<Int>()
    val vehicleCount = MutableLiveData<Int>()

    /**
     * No profile screen is part of this build, so the header takes no taps.
     */
    val onProfileClickedListener: MBProfileMenuHeader.OnHeaderClickedListener? = null

    /**
     * Sent with each newly loaded user.
     */
    val userChangedEvent = MutableLiveEvent<User>()

    /**
     * Sent once a logout has ended; true when it succeeded.
     */
    val logoutFinishedEvent = MutableLiveEvent<Boolean>()

    private val menuProvider: MenuProvider = LoginMenuProvider

    init {
        showMenuItems()
        menuProvider.onItemsChangedListener = { showMenuItems() }
        loadUser()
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
        UserTask().fetchUser()
            .onComplete { result ->
                userName.postValue(listOf(result.user.firstName, result.user.lastName)
                    .filter { it.isNotBlank() }.joinToString(" ").ifBlank { result.user.userName })
                userId.postValue(result.user.email.ifBlank { result.user.userName })
                loadingData.postValue(false)
                userChangedEvent.sendEvent(result.user)
            }
            .onFailure { error ->
                MBLoggerKit.e("Failed to load the user.", throwable = error)
                loadingData.postValue(false)
            }
    }

    fun onVehicleSelected(vehicle: VehicleInfo) {
        vehicleSelected.value = true
        vehicleModel.value = vehicle.model
        vehicleInfo.value = vehicle.licensePlate.ifBlank { vehicle.finOrVin }
    }

    /**
     * Logs the user out; the SDK's user data is cleared only when the logout succeeded.
     */
    fun logout() {
        isProcessing.value = true
        MBIngressKit.logout()
            .onComplete {
                MBAppFamily.destroyAfterLogout()
                logoutFinishedEvent.sendEvent(true)
            }
            .onFailure { logoutFinishedEvent.sendEvent(false) }
            .onAlways { _, _, _ -> isProcessing.postValue(false) }
    }

    override fun onCleared() {
        menuProvider.onItemsChangedListener = null
        super.onCleared()
    }

    private fun showMenuItems() {
        val items = menuProvider.getItems()
        menuItems.postValue(items.filter { it.category == MBMenuItem.Category.TOP })
        customMenuItems.postValue(items.filter { it.category == MBMenuItem.Category.CUSTOM })
        footerMenuItems.postValue(items.filter { it.category == MBMenuItem.Category.FOOTER })
    }
}
