/*
 * Builds a UserDetailsViewModel for one assigned vehicle user, with a name formatter made from
 * that user's first and last name.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.userdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.profile.format.PersonNameFormatter
import com.ixtatia.mbappfamily.profile.format.name.UserName
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser

class UserDetailsViewModelFactory(
        private val finOrVin: String,
        private val user: VehicleAssignedUser
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val userName = UserName(firstName = user.firstName, lastName = user.lastName)
        // A UserDetailsViewModel is returned whatever modelClass asks for, and the cast to T is
        // unchecked.
        return UserDetailsViewModel(finOrVin, user, PersonNameFormatter(userName)) as T
    }
}
