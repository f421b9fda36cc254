/*
 * Builds a ProfileDynamicEditViewModel from the values given to the factory, whatever class is
 * asked for. The unchecked cast means it must only be used to create that view model.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbingresskit.common.User

@Suppress("UNCHECKED_CAST")
class ProfileDynamicEditViewModelFactory(
    private val app: Application,
    private val user: User,
    private val editMode: ProfileEditMode,
    private val profileFieldsLoader: ProfileFieldsLoader,
    private val region: Region
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfileDynamicEditViewModel(app, user, editMode, profileFieldsLoader, region) as T
}
