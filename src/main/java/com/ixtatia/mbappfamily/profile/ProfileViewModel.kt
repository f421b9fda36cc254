/*
 * Keeps the signed-in user and the profile state that the fragment draws, and runs the user
 * requests behind a token refresh. Loading starts at construction through a token handler.
 * onUserLoaded then sets the user, a per-region UserCreator, the name and the warnings, while the
 * fields come from the field loader for the user's country and language. progressVisible is
 * switched on where a request starts, and off by the field load or a failed token refresh.
 * One-shot events carry edits, errors, deletion prompts and logout states to the fragment.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestBuilder
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbappfamily.featuretoggling.FLAG_PROFILE_SHOW_EMAIL_DELETION
import com.ixtatia.mbappfamily.featuretoggling.FLAG_PROFILE_SHOW_PHONE_DELETION
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.DefaultUserInputErrorMessageProvider
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.profile.edit.ProfileEditMode
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldResolutionStrategy
import com.ixtatia.mbappfamily.profile.fields.access
import com.ixtatia.mbappfamily.profile.fields.resolve
import com.ixtatia.mbappfamily.profile.views.BaseProfileView
import com.ixtatia.mbappfamily.utils.extensions.formatName
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The profile: the signed-in user's fields as the user service asks for them in the user's
 * country, the warnings about unverified identifiers, the picture, and the account's deletion.
 */
class ProfileViewModel(
    app: Application,
    private val profileFieldsLoader: ProfileFieldsLoader,
    private val featureService: FeatureService,
    private val region: Region
) : AndroidViewModel(app),
    UserInputErrorMessageProvider by DefaultUserInputErrorMessageProvider(DefaultErrorMessageProvider(AndroidStringProvider(app.resources))) {

    /**
     * Null until the first user is loaded; while it is null, onFieldClicked and the fragment's
     * verification do nothing, and displayValue gives null.
     */
    var user: User? = null

    /**
     * Edits of the user go to its pending copy; CN has its own address pickers.
     */
    var userCreator: UserCreator? = null
        /**
         * Replaced with a fresh creator on each onUserLoaded, so edits on the previous pending
         * copy are dropped.
         */
        private set

    /**
     * Blocks a second deletion while one is under way; a failed token refresh resets it.
     */
    var deleteAccountPending = false

    /**
     * Set with value, main thread only, where a request starts; cleared with postValue, which any
     * thread may call, from callbacks.
     */
    val progressVisible = MutableLiveData<Boolean>(false)
    val userName = MutableLiveData<String>()
    val warnings = MutableLiveData<List<String>>(emptyList())
    val profileFields = MutableLiveData<List<ProfileField>>(emptyList())

    /**
     * What the picture's Glide request loads: the fetched bytes, or the editor's result.
     */
    val profilePictureLoader = MutableLiveData<(RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>>()

    /**
     * The views the profile shows, one per field.
     */
    val profileViews = LinkedHashMap<ProfileField, BaseProfileView<String>>()

    /**
     * Sent only by onUserLoaded when asked to notify; the fragment passes it to the host.
     */
    val userChangedEvent = MutableLiveEvent<User>()
    val userPictureChangedEvent = MutableLiveEvent<ByteArray>()
    val userUpdateError = MutableLiveEvent<String>()
    val showConfirmDialogEvent = MutableLiveUnitEvent()
    val editFieldEvent = MutableLiveEvent<Pair<User, ProfileEditMode>>()
    val deleteAccountConfirmEvent = MutableLiveUnitEvent()
    val logoutStateEvent = MutableLiveEvent<ProfileLogoutState>()

    init {
        // Starts loading as soon as the view model is built.
        loadUser()
    }

    fun loadUser() {
        progressVisible.value = true
        // The handler gets a fresh token; on a failed refresh, requestToken hides the progress.
        requestToken(LoadUserTokenHandler(this))
    }

    fun onUserLoaded(user: User, notifyObservers: Boolean) {
        this.user = user
        // Region CN gets CNUserCreator; every other region gets DefaultUserCreator.
        userCreator = if (region == Region.CN) CNUserCreator(user) else DefaultUserCreator(user)
        // A user whose formatted name is empty is shown by its userName.
        userName.postValue(user.formatName().ifEmpty { user.userName })
        // Warnings are recomputed for each loaded user from the toggles and the user, and replace
        // the earlier list.
        warnings.postValue(ProfileFieldWarningProducerImpl(featureService, AndroidStringProvider(getApplication<Application>().resources), user).getWarnings())
        if (notifyObservers) userChangedEvent.sendEvent(user)
    }

    fun loadProfileFields(user: User) {
        // Fields depend on the user's country and language codes, so an edit that changes them
        // changes the rows.
        profileFieldsLoader.loadFields(user.countryCode, user.languageCode)
            .onComplete { profileFields.postValue(it.resolve(ProfileFieldResolutionStrategy.All())) }
            .onFailure {
                MBLoggerKit.re("Failed to load the profile fields.", it)
                userUpdateError.sendEvent(defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> progressVisible.postValue(false) }
    }

    /**
     * The picture of the user; a user without one keeps the placeholder.
     */
    fun fetchProfilePicture() {
        // Runs behind a token refresh like the other user requests; the handler gets the token.
        requestToken(FetchProfilePictureTokenHandler(this))
    }

    fun handleProfilePictureUrl(loader: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>) {
        // postValue, so a loader from any thread reaches the fragment's Glide request on the main
        // thread.
        profilePictureLoader.postValue(loader)
    }

    /**
     * The value the profile shows for the field of the loaded user.
     */
    fun displayValue(field: ProfileField): String? = user?.let { field.access(it).get() }

    /**
     * Writes the values of [user] into the views whose field [update] picks.
     */
    fun updateProfileItems(user: User, views: Map<ProfileField, BaseProfileView<String>>, update: (ProfileField) -> Boolean) {
        // Only views whose field the predicate accepts are written, with values read from the
        // given user; DateSelectedUpdate, for one, picks the birthday's view alone.
        views.filterKeys(update).forEach { (field, view) -> view.applyValue(field.access(user).get()) }
    }

    fun onFieldClicked(field: ProfileField) {
        val user = user ?: return
        // A field that editModeOf maps to null sends no event and so opens nothing.
        editModeOf(field)?.let { editFieldEvent.sendEvent(user to it) }
    }

    /**
     * Mail and phone can be deleted from their edit screens when the toggle allows it.
     */
    fun isIdentifierDeletionEnabled(editMode: ProfileEditMode): Boolean = when (editMode) {
        is ProfileEditMode.Mail -> featureService.isToggleEnabled(FLAG_PROFILE_SHOW_EMAIL_DELETION)
        is ProfileEditMode.Phone -> featureService.isToggleEnabled(FLAG_PROFILE_SHOW_PHONE_DELETION)
        else -> false
    }

    /**
     * The user saved in an edit screen: its values are shown and the drawer hears of it.
     */
    fun onUserEdited(user: User) {
        // true: the edited user also goes to the host through userChangedEvent.
        onUserLoaded(user, true)
        // Reloaded with the edited user's country and language.
        loadProfileFields(user)
    }

    /**
     * Saves the user's pending copy (a date picked in the profile asks for confirmation first).
     */
    fun updateUser(onComplete: ((user: User) -> Unit)? = null) {
        // Nothing is saved until a user is loaded and a creator exists.
        val pending = userCreator?.pendingUser ?: return
        progressVisible.value = true
        requestToken(UpdateUserTokenHandler(this, pending, onComplete, true, null))
    }

    fun onDeleteAccountClicked() = deleteAccountConfirmEvent.sendEvent()

    fun deleteAccount() {
        // A second tap while a deletion runs is ignored.
        if (deleteAccountPending) return
        deleteAccountPending = true
        progressVisible.value = true
        requestToken(DeleteAccountTokenHandler(this))
    }

    /**
     * Signs out; the host leaves for the login once it has ended.
     */
    fun logout() {
        // STARTED goes out before the call, then a finished state for success or failure.
        logoutStateEvent.sendEvent(ProfileLogoutState.STARTED)
        MBIngressKit.logout()
            .onComplete { logoutStateEvent.sendEvent(ProfileLogoutState.FINISHED_SUCCESS) }
            .onFailure { logoutStateEvent.sendEvent(ProfileLogoutState.FINISHED_ERROR) }
    }

    private fun requestToken(onToken: (Token) -> Unit) {
        // On success, the handler gets the token.
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(onToken)
            .onFailure {
                // A failed refresh ends the progress and frees a pending deletion for another try,
                // whatever request it was for.
                RefreshTokenFailureLogger(IllegalStateException(it.toString()))
                progressVisible.postValue(false)
                deleteAccountPending = false
            }
    }

    /**
     * Groups fields into edit screens: name parts, mail, phones, tax number, alias, adaption
     * values, contact channels and address parts; any other field has none.
     */
    private fun editModeOf(field: ProfileField): ProfileEditMode? = when (field) {
        is ProfileField.Salutation, is ProfileField.Title, is ProfileField.FirstName, is ProfileField.LastName,
        is ProfileField.Name -> ProfileEditMode.Name()
        is ProfileField.Email -> ProfileEditMode.Mail()
        is ProfileField.MobilePhone -> ProfileEditMode.Phone()
        is ProfileField.LandlinePhone -> ProfileEditMode.LandlinePhone()
        is ProfileField.TaxNumber -> ProfileEditMode.TaxNumber()
        is ProfileField.Alias -> ProfileEditMode.Alias()
        is ProfileField.BodyHeight, is ProfileField.PreAdjustment, is ProfileField.AdaptionValues -> ProfileEditMode.AdaptionValues()
        is ProfileField.ContactPerMail, is ProfileField.ContactPerPhone, is ProfileField.ContactPerSms,
        is ProfileField.ContactPerLetter, is ProfileField.Communication -> ProfileEditMode.Communication()
        is ProfileField.AddressCountryCode, is ProfileField.AddressState, is ProfileField.AddressProvince,
        is ProfileField.AddressStreet, is ProfileField.AddressStreetType, is ProfileField.AddressHouseName,
        is ProfileField.AddressHouseNumber, is ProfileField.AddressFloorNumber, is ProfileField.AddressDoorNumber,
        is ProfileField.AddressZipCode, is ProfileField.AddressCity, is ProfileField.AddressLine1,
        is ProfileField.AddressLine2, is ProfileField.AddressPostOfficeBox, is ProfileField.Address -> ProfileEditMode.Address()
        else -> null
    }
}
