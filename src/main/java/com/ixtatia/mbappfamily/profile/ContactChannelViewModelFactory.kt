/*
 * Builds ContactChannelViewModel instances for the ViewModelProvider, passing along the
 * application, user, registration flag and collaborators this factory was given.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldCheckBoxSettableItemFactory
import com.ixtatia.mbingresskit.common.User

@Suppress("UNCHECKED_CAST")
class ContactChannelViewModelFactory(
    private val app: Application,
    private val user: User,
    private val isRegistration: Boolean,
    private val interactor: ContactInteractor,
    private val profileFieldfactory: ProfileFieldCheckBoxSettableItemFactory,
    private val profileFieldsLoader: ProfileFieldsLoader
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a new ContactChannelViewModel cast to T, so the
     * unchecked cast only holds when that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ContactChannelViewModel(
            app,
            user,
            isRegistration,
            interactor,
            profileFieldfactory,
            profileFieldsLoader
        ) as T
}
