/*
 * On creation, loads the profile fields for the user's country and language and keeps the visible
 * ones the item factory can turn into check-box items, all sharing one DefaultUserCreator whose
 * pendingUser is what gets saved. Saving returns that user at once during registration; otherwise
 * it sends the user to the contact interactor, whose callbacks clear the progress and emit the
 * updated user or an error text. Error texts come from the delegated default error providers.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.DefaultUserInputErrorMessageProvider
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldCheckBoxSettableItemFactory
import com.ixtatia.mbappfamily.profile.fields.visibleFields
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.utils.extensions.userInputErrorMessage
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * The contact channels the user's country offers (mail, phone, SMS, letter), each a check box
 * with the address it goes to. Saving hands the user to the contact interactor; in the
 * registration the chosen channels only go back to the caller.
 */
class ContactChannelViewModel(
    app: Application,
    user: User,
    private val isRegistration: Boolean,
    private val interactor: ContactInteractor,
    private val itemFactory: ProfileFieldCheckBoxSettableItemFactory,
    profileFieldsLoader: ProfileFieldsLoader
) : AndroidViewModel(app),
    UserInputErrorMessageProvider by DefaultUserInputErrorMessageProvider(DefaultErrorMessageProvider(AndroidStringProvider(app.resources))),
    ContactInteractor.Callback {

    private val userCreator: UserCreator = DefaultUserCreator(user)

    val items = MutableLiveData<List<ProfileFieldCheckBoxSettableItem>>(emptyList())
    val progressVisible = MutableLiveData<Boolean>(false)
    val userUpdatedEvent = MutableLiveEvent<User>()
    val errorEvent = MutableLiveEvent<String>()

    init {
        // Progress is set synchronously here and posted back to false in onAlways, whichever way
        // the load ends.
        progressVisible.value = true
        profileFieldsLoader.loadFields(user.countryCode, user.languageCode)
            .onComplete { data ->
                items.postValue(data.visibleFields().mapNotNull { itemFactory.createFromProfileFieldType(app, it.fieldType, userCreator) })
            }
            .onFailure {
                MBLoggerKit.re("Failed to load the contact channels.", it)
                // A load failure shows the generic message, not the user-input one.
                errorEvent.sendEvent(defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> progressVisible.postValue(false) }
    }

    fun onSaveClicked() {
        if (isRegistration) {
            // In registration nothing is sent: the caller gets the pending user, and the progress
            // stays off.
            userUpdatedEvent.sendEvent(userCreator.pendingUser)
            return
        }
        progressVisible.value = true
        // This view model is the callback, and each outcome clears the progress.
        interactor.updateUser(userCreator.pendingUser, this)
    }

    override fun notifyUpdated(user: User) {
        progressVisible.postValue(false)
        userUpdatedEvent.sendEvent(user)
    }

    /**
     * Request failures split two ways: this one gives the generic text, while notifyUserInputError
     * gives the text for invalid input.
     */
    override fun notifyDefaultError(error: ResponseError<out RequestError>?) {
        progressVisible.postValue(false)
        errorEvent.sendEvent(defaultErrorMessage(error))
    }

    override fun notifyUserInputError(error: ResponseError<out RequestError>?) {
        progressVisible.postValue(false)
        errorEvent.sendEvent(userInputErrorMessage(error))
    }
}
