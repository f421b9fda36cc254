package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbcarkit.MBCarKit

/**
 * Builds the [LinkInvitationViewModel] on the signed-in user's token and the car backend's user
 * management.
 */
class LinkInvitationViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LinkInvitationViewModel(IngressKitTokenProvider(), MBCarKit.userManagementService()) as T
}
