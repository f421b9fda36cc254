/*
 * Republishes a visibility flag into a MediatorLiveData as true only when the input is true and a
 * user exists whose country is not blacklisted for picture changes.
 */
package com.ixtatia.mbappfamily.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixtatia.mbappfamily.featuretoggling.isCountryBlacklistedForProfilePictureChange

internal class ProfilePictureVisibilityObserver<T>(private val data: MediatorLiveData<Boolean>,
                                                   private val model: ProfileViewModel) : Observer<Boolean> {

    override fun onChanged(visible: Boolean) {
        data.postValue(visible && model.user?.let {
            !isCountryBlacklistedForProfilePictureChange(it.countryCode)
        } == true)
    }
}
