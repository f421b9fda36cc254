/*
 * Loads the user management of one vehicle through the interactor and lays it out for the screen.
 * That means the profile counts and their text, the profiles without a user, and one list with an
 * owner section and a users section. The model is its own interactor callback, so
 * loadUserManagement is answered in onVehicleUserManagementLoaded or
 * onVehicleUserManagementLoadingFailed, and both post their values. It is also the listener of
 * each user item and turns a tap into userClickedEvent. userDeleted and userUpgraded edit the list
 * already shown instead of loading it again.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.format.PersonNameFormatter
import com.ixtatia.mbappfamily.profile.format.name.UserName
import com.ixtatia.mbappfamily.utils.profilephotoloader.ProfilePhotoLoader
import com.ixtatia.mbappfamily.vehicleprofilelist.interactor.VehicleUserManagementInteractor
import com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserCategoryItem
import com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleProfile
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleUserManagement
import com.ixtatia.mbnetworkkit.rest.error.HttpError
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.getString

/**
 * The users of one vehicle: the owner, the other users (each opens its details), the profiles of
 * the head unit in use, and the start of an invitation.
 */
class VehicleUserManagementViewModel(
    app: Application,
    private val userManagementInteractor: VehicleUserManagementInteractor,
    private val context: Context
) : AndroidViewModel(app), VehicleUserManagementInteractor.Callback, VehicleSubUserItem.ItemActionsListener {

    /**
     * True from loadUserManagement until either callback answers.
     */
    val loading = MutableLiveData(false)
    val items = MutableLiveArrayList<MBBaseRecyclerItem>()
    val occupiedProfiles = MutableLiveData<Int>()
    val maxProfiles = MutableLiveData<Int>()
    val profilesText = MutableLiveData<String>()
    /**
     * Profiles of the head unit that no user is connected to; onAddUserClicked and
     * shouldSkipProfileSelection read them.
     */
    val notConnectedProfiles = MutableLiveArrayList<VehicleProfile>()
    /**
     * True after a failed load; the next successful load resets it.
     */
    val hasErrors = MutableLiveData(false)

    val closeEvent = MutableLiveUnitEvent()
    val addNewUserProfileEvent = MutableLiveUnitEvent()
    val showMoreInformationEvent = MutableLiveUnitEvent()
    val userClickedEvent = MutableLiveEvent<VehicleAssignedUser>()
    val errorEvent = MutableLiveEvent<String>()

    fun loadUserManagement() {
        loading.postValue(true)
        // The interactor answers through this model's Callback methods.
        userManagementInteractor.fetchVehicleProfileInformation(this)
    }

    override fun onVehicleUserManagementLoaded(vehicleUserManagement: VehicleUserManagement) {
        val management = vehicleUserManagement
        occupiedProfiles.postValue(management.occupiedProfiles)
        maxProfiles.postValue(management.maxProfiles)
        // With 3 of 8 profiles occupied, the text is the resource string filled with 3 and 8.
        profilesText.postValue(getApplication<Application>()
            .getString(R.string.vehicle_profile_list_profiles, management.occupiedProfiles, management.maxProfiles))
        notConnectedProfiles.postValue(ArrayList(management.unmappedProfiles))
        val newItems = ArrayList<MBBaseRecyclerItem>()
        // The owner section appears only when there is an owner; the owner's item gets no
        // listener, so taps on it don't reach onItemClick.
        management.owner?.let {
            newItems += VehicleSubUserCategoryItem(getString(R.string.vehicle_profile_list_owner))
            newItems += createItem(it, null)
        }
        // The users header is always added, even with no users; an owner and two users give five
        // items: header, owner, header, user, user.
        newItems += VehicleSubUserCategoryItem(getString(R.string.vehicle_profile_list_users))
        management.users.mapTo(newItems) { createItem(it, this) }
        // Posted whole, replacing the earlier items.
        items.postValue(newItems)
        hasErrors.postValue(false)
        loading.postValue(false)
    }

    /**
     * A vehicle that is not known any more has no users to manage: the screen closes. Any other
     * failure offers a retry.
     */
    override fun onVehicleUserManagementLoadingFailed(error: ResponseError<out RequestError>?) {
        loading.postValue(false)
        // Only an HTTP 404 closes the screen; a null error or any other error shows the error
        // state.
        if ((error?.requestError as? HttpError)?.code == 404) {
            closeEvent.sendEvent()
        } else {
            hasErrors.postValue(true)
        }
    }

    override fun onItemClick(vehicleUser: VehicleAssignedUser) {
        userClickedEvent.sendEvent(vehicleUser)
    }

    /**
     * A new user needs a profile of the head unit: a free one, or one that no user is connected to.
     */
    fun onAddUserClicked() {
        // Missing counts count as 0. With 4 of 4 occupied and no unconnected profile, the error is
        // sent; with 4 of 4 and one unconnected profile, or with 3 of 4, it goes on to the new
        // user.
        val occupied = occupiedProfiles.value ?: 0
        val max = maxProfiles.value ?: 0
        if (occupied >= max && notConnectedProfiles.value.isEmpty()) {
            errorEvent.sendEvent(getString(R.string.vehicle_profile_list_no_free_profile))
        } else {
            addNewUserProfileEvent.sendEvent()
        }
    }

    fun onMoreInformationClicked() {
        showMoreInformationEvent.sendEvent()
    }

    /**
     * Without a profile that waits for a user, the invitation makes a new profile: there is none
     * to choose.
     */
    fun shouldSkipProfileSelection(): Boolean = notConnectedProfiles.value.isEmpty()

    fun userDeleted(user: VehicleAssignedUser) {
        // Works on a copy and assigns it through the setter, which LiveData allows only on the
        // main thread, unlike the posted load results.
        val newItems = ArrayList(items.value)
        // Every item of that user is removed; headers stay, even when a section ends up empty.
        newItems.removeAll { it is VehicleSubUserItem && it.isSameUser(user) }
        items.value = newItems
    }

    fun userUpgraded(user: VehicleAssignedUser) {
        // The matching item is replaced, in the same position, by one built from the upgraded user
        // with this model as its listener.
        items.value = ArrayList(items.value.map {
            if (it is VehicleSubUserItem && it.isSameUser(user)) createItem(user, this) else it
        })
    }

    /**
     * The name formatter and the photo loader are built per item from the user's names and picture
     * link.
     */
    private fun createItem(user: VehicleAssignedUser, listener: VehicleSubUserItem.ItemActionsListener?) =
        VehicleSubUserItem(
            user,
            PersonNameFormatter(UserName(firstName = user.firstName, lastName = user.lastName)),
            ProfilePhotoLoader(context, user.profilePictureLink),
            listener
        )
}
