/*
 * Backs a screen for one user assigned to a vehicle, letting the viewer delete that user or make a
 * temporary assignment permanent. Display fields are seeded once from the constructor's user and
 * name formatter, and visibility flags are derived from the email and mobile values. Each action
 * takes two steps: an on* method emits a confirmation event carrying prompt text, then the
 * matching action method refreshes the token, calls the user-management service and reports
 * through success or failure events while toggling loading.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.userdetails

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.profile.format.PersonNameFormatter
import com.ixtatia.mbappfamily.utils.extensions.findDisplayNameOrEmpty
import com.ixtatia.mbappfamily.utils.extensions.isTemporary
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUserStatus
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import java.text.SimpleDateFormat

class UserDetailsViewModel(
    private val finOrVin: String, private val user: VehicleAssignedUser, private val personNameFormatter: PersonNameFormatter
) : ViewModel() {

    val loading = MutableLiveData(false)
    val temporaryVisible = MutableLiveData(user.isTemporary())
    val email = MutableLiveData(user.email)
    val mobileNumber = MutableLiveData(user.mobileNumber)
    val displayName = MutableLiveData(personNameFormatter.fullPersonName)
    val emailVisible = Transformations.map(email) { !it.isNullOrBlank() }
    val mobileNumberVisible = Transformations.map(mobileNumber) { !it.isNullOrBlank() }
    /**
     * True when either contact field is non-blank; each source reads the other's current value, so
     * a blank email with mobile "123" gives false || true, which is true.
     */
    val contactInfoVisible =
        MediatorLiveData<Boolean>().apply {
            addSource(emailVisible) { postValue(it || mobileNumberVisible.value == true) }
            addSource(mobileNumberVisible) { postValue(it || emailVisible.value == true) }
        }

    val deleteUserEvent = MutableLiveEvent<String>()
    val deleteUserSuccessfulEvent  = MutableLiveEvent<VehicleAssignedUser>()
    val deleteUserFailedEvent = MutableLiveUnitEvent()

    val allowPermanentAccessEvent = MutableLiveEvent<String>()
    val allowPermanentAccessSuccessfulEvent = MutableLiveEvent<VehicleAssignedUser>()
    val allowPermanentAccessFailedEvent = MutableLiveUnitEvent()

    val profileImageUrl = MutableLiveData(user.profilePictureLink)

    fun onDeleteUser() {
        deleteUserEvent.sendEvent(user.findDisplayNameOrEmpty())
    }

    fun deleteUser() {
        loading.postValue(true)
        // Loading is cleared on both outcomes: onAlways handles the service call, and onFailure
        // handles a failed token refresh, which never reaches the service call.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService()
                .deleteUser(token.accessToken, finOrVin, user.authorizationId)
                .onComplete {
                    // Emits the unchanged user so the receiver can identify which assignment was
                    // removed.
                    deleteUserSuccessfulEvent.sendEvent(user)
                }.onFailure {
                    deleteUserFailedEvent.sendEvent()
                    MBLoggerKit.d("Failed to delete user. $it")
                }.onAlways { _, _, _ ->
                    loading.postValue(false)
                }
        }.onFailure {
            loading.postValue(false)
            deleteUserFailedEvent.sendEvent()
            MBLoggerKit.d("Failed to refresh token. ${it?.localizedMessage}")
        }
    }

    fun onAllowPermanentAccess() {

        // Formats validUntil with the default locale's date-time style; a null expiry becomes an
        // empty string rather than failing.
        allowPermanentAccessEvent.sendEvent(user.validUntil?.let { SimpleDateFormat.getDateTimeInstance().format(it) }.orEmpty())
    }

    fun allowPermanentAccess() {
        loading.postValue(true)
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token ->
                MBCarKit.userManagementService()
                    .upgradeTemporaryUser(token.accessToken, finOrVin, user.authorizationId)
                    .onComplete {
                        // Hides the temporary marker locally without reloading; the stored user
                        // itself is not changed, so it still carries its old status and expiry.
                        temporaryVisible.postValue(false)
                        // Emits a copy marked VALID_USER so the receiver can update its list
                        // without another fetch.
                        allowPermanentAccessSuccessfulEvent.sendEvent(user.copy(status = VehicleAssignedUserStatus.VALID_USER))
                    }.onFailure {
                        allowPermanentAccessFailedEvent.sendEvent()
                        MBLoggerKit.e("Failed to upgrade temporary user. $it")
                    }.onAlways { _, _, _ ->
                        loading.postValue(false)
                    }
            }
            .onFailure {
                loading.postValue(false)
                allowPermanentAccessFailedEvent.sendEvent()
                MBLoggerKit.e("Failed to refresh token. ${it?.localizedMessage}")
            }
    }
}
