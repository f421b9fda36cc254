/*
 * Loads the profile fields for the user's country and language, keeps the ones that editMode
 * picks, and turns each into a list item bound to one field of userCreator.pendingUser. An item's
 * callback either writes typed text into the pending user or opens a picker. The picker's answer
 * comes back through onValuePicked and is matched to a field by its request code. The save button
 * is enabled only while the pending user differs from the original. onSaveClicked checks every
 * field in order and only then refreshes the token and sends the pending user to the user service,
 * reporting through the LiveData fields and one-shot events.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.app.Application
import android.text.InputType
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.DefaultUserInputErrorMessageProvider
import com.ixtatia.mbappfamily.profile.ActionValueCallback
import com.ixtatia.mbappfamily.profile.CNUserCreator
import com.ixtatia.mbappfamily.profile.DefaultUserCreator
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.errors.ProfileFieldWithFormattedErrorMessage
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ResolutionStrategyBuilder
import com.ixtatia.mbappfamily.profile.fields.access
import com.ixtatia.mbappfamily.profile.fields.resolve
import com.ixtatia.mbappfamily.profile.items.BaseProfileRecyclerItem
import com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem
import com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem
import com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem
import com.ixtatia.mbappfamily.utils.extensions.asMap
import com.ixtatia.mbappfamily.utils.extensions.getDescription
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.utils.extensions.userInputErrorMessage
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * Edits the fields that [editMode] includes on a copy of [user] and saves them through the user
 * service. A value is checked against its field's rules before it is saved; a field with values
 * to pick opens a picker.
 */
class ProfileDynamicEditViewModel(
    app: Application,
    private val user: User,
    val editMode: ProfileEditMode,
    private val profileFieldsLoader: ProfileFieldsLoader,
    region: Region
) : AndroidViewModel(app),
    UserInputErrorMessageProvider by DefaultUserInputErrorMessageProvider(DefaultErrorMessageProvider(AndroidStringProvider(app.resources))) {

    /**
     * Set to true when loading or saving starts, and posted back to false when that work ends,
     * whether it succeeded or failed.
     */
    val progressVisible = MutableLiveData<Boolean>(false)
    val titleText = MutableLiveData<String>()
    val titleVisible = MutableLiveData<Boolean>()
    val descriptionText = MutableLiveData<String>()
    val descriptionVisible = MutableLiveData<Boolean>()
    val hintText = MutableLiveData<String>()
    val hintVisible = MutableLiveData<Boolean>()
    val buttonText = MutableLiveData<String>()
    /**
     * Stays false until onValueChanged finds that the pending user no longer equals the user
     * passed in.
     */
    val saveButtonEnabled = MutableLiveData<Boolean>(false)
    val primaryActionEnabled = MutableLiveData<Boolean>(true)

    /**
     * Holds one item per entry of fields, at the same index. onValuePicked and fieldErrorEvent
     * rely on the two lists lining up.
     */
    internal val items = MutableLiveData<List<BaseProfileRecyclerItem>>(emptyList())

    /**
     * The index of the item whose value breaks a rule, with the message to show under it.
     */
    val fieldErrorEvent = MutableLiveEvent<Pair<Int, String>>()
    /**
     * Carries the text of a load, token or save failure.
     */
    val errorEvent = MutableLiveEvent<String>()
    val pickerEvent = MutableLiveEvent<ProfilePickerOptions>()
    /**
     * Carries the user that the user service returns after an update.
     */
    val userSavedEvent = MutableLiveEvent<User>()

    /**
     * Every read and write of a field goes through this creator's pendingUser, and the address
     * pickers get their values from it.
     */
    val userCreator: UserCreator = if (region == Region.CN) CNUserCreator(user) else DefaultUserCreator(user)

    /**
     * Empty until loading completes, so an onSaveClicked before then checks nothing and goes
     * straight to the save.
     */
    private var fields: List<ProfileField> = emptyList()

    // The field whose picker was opened last; other fields may share its request code.
    private var pickerField: ProfileField? = null

    init {
        val strings = app.resources
        // When the edit mode has no title of its own, a fixed string resource is shown instead.
        titleText.value = editMode.title ?: strings.getString(R.string.profile_edit_title)
        titleVisible.value = true
        descriptionText.value = editMode.description
        // Description and hint are shown only when the edit mode supplies them.
        descriptionVisible.value = editMode.description != null
        hintText.value = editMode.hint
        hintVisible.value = editMode.hint != null
        buttonText.value = editMode.buttonText
        // Loading starts at construction, so each view model loads the fields once.
        loadFields()
    }

    private fun loadFields() {
        // This uses value rather than postValue, so it must run on the main thread, as the
        // constructor does.
        progressVisible.value = true
        profileFieldsLoader.loadFields(user.countryCode, user.languageCode)
            .onComplete { data ->
                val builder = ResolutionStrategyBuilder()
                // The edit mode fills the builder, and build() turns the builder's inclusions into
                // an Only strategy.
                editMode.includeFields(builder)
                fields = data.resolve(builder.build())
                // hasNext is false only for the last item. For example, with 3 fields the
                // lastIndex is 2, so items 0 and 1 get true and item 2 gets false.
                items.postValue(fields.mapIndexed { index, field -> createItem(field, index < fields.lastIndex) })
            }
            .onFailure {
                MBLoggerKit.re("Failed to load the profile fields.", it)
                // The message comes from the delegated UserInputErrorMessageProvider.
                errorEvent.sendEvent(defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> progressVisible.postValue(false) }
    }

    /**
     * Builds the item that shows one field, with the pending user's current value of that field
     * already filled in.
     */
    private fun createItem(field: ProfileField, hasNext: Boolean): BaseProfileRecyclerItem {
        val title = getApplication<Application>().getString(field.titleRes)
        // The value is read through UserValueVisitor, which yields "" for a contact flag that is
        // on and null for one that is off.
        val value = field.access(userCreator.pendingUser).get()
        // Contact fields get a switch that is on for any non-null value. Salutation gets a
        // drop-down. Every other field gets a text item.
        val item = when (field) {
            is ProfileField.ContactPerMail, is ProfileField.ContactPerPhone, is ProfileField.ContactPerSms,
            is ProfileField.ContactPerLetter -> ProfileFieldSwitchItem(title, value != null)
            // The salutation is picked from a drop-down, with an empty entry for none.
            is ProfileField.Salutation -> ProfileSelectableValuesItem(field.selectableValues?.asMap().orEmpty(), "", title, value)
            else -> {
                // For a field with selectable values, the text item shows the description of the
                // stored key, falling back to the raw value. It runs in CLICK mode, so a tap opens
                // the picker instead of typing.
                val selectable = field.selectableValues
                ProfileEditTextItem(
                    selectable?.getDescription(value) ?: value,
                    title,
                    hasNext,
                    if (selectable != null) ProfileEditTextItem.Mode.CLICK else ProfileEditTextItem.Mode.TEXT,
                    inputTypeOf(field),
                    field.isMandatory
                )
            }
        }
        // A field with values to pick opens the picker on a tap; any other takes what is typed.
        item.applyCallback(ActionValueCallback {
            // Salutation has selectable values, but its drop-down reports the chosen value
            // directly, so it is kept out of the picker path.
            if (field.selectableValues != null && field !is ProfileField.Salutation) openPicker(field, title) else onValueChanged(field, it)
        })
        return item
    }

    /**
     * Email and phone fields get matching keyboards. Every other field uses plain text input.
     */
    private fun inputTypeOf(field: ProfileField): Int = when (field) {
        is ProfileField.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        is ProfileField.MobilePhone, is ProfileField.LandlinePhone -> InputType.TYPE_CLASS_PHONE
        else -> InputType.TYPE_CLASS_TEXT
    }

    /**
     * Writes the new value into the pending user and recomputes whether saving is allowed.
     */
    private fun onValueChanged(field: ProfileField, value: String?) {
        field.access(userCreator.pendingUser).set(value)
        // The comparison uses User's equals, so typing a change and then reverting it disables the
        // button again.
        saveButtonEnabled.value = userCreator.pendingUser != user
    }

    private fun openPicker(field: ProfileField, title: String) {
        // A field without selectable values opens no picker.
        val selectable = field.selectableValues ?: return
        val requestCode = pickerRequestCode(field)
        // The field is remembered because several fields share REQ_CODE_PICKER_OTHER, and the code
        // alone could not tell them apart in onValuePicked.
        pickerField = field
        // The creator gets a new HashMap of the field's values together with the request code, and
        // it returns the values the picker should offer.
        val values = userCreator.getAddressValues(HashMap(selectable.asMap()), requestCode)
        pickerEvent.sendEvent(
            ProfilePickerOptions(title, field.access(userCreator.pendingUser).get(), values, PickerEvent(requestCode))
        )
    }

    /**
     * The value picked for the field of [requestCode]: written to the pending user and shown.
     */
    fun onValuePicked(requestCode: Int, key: String, value: String) {
        // The remembered field wins when its code matches, and it is found by identity. Otherwise
        // the first field with that code is used. For example, if two fields both map to code 29
        // and the second one opened the picker, the second index is returned. If the remembered
        // field matches the code but is not in fields, the result is -1 rather than the fallback.
        val index = pickerField?.takeIf { pickerRequestCode(it) == requestCode }?.let { picked -> fields.indexOfFirst { it === picked } }
            ?: fields.indexOfFirst { pickerRequestCode(it) == requestCode }
        // An answer for a code that no loaded field uses is ignored.
        if (index < 0) return
        val field = fields[index]
        // Province and city keys also go through the creator's own update methods before the
        // generic write below.
        when (field) {
            is ProfileField.AddressProvince -> userCreator.updateAddressProvinceKey(key)
            is ProfileField.AddressCity -> userCreator.updateAddressCityKey(key)
            else -> Unit
        }
        // The key is what is stored in the user. The human-readable value is used only for
        // display.
        onValueChanged(field, key)
        // The item at the same index shows the picked text. Nothing happens when the items have
        // not been posted yet.
        items.value?.getOrNull(index)?.applyValue(value)
    }

    /**
     * Validates, then saves. The token refresh and the update are chained, so the update is sent
     * only with a fresh token.
     */
    fun onSaveClicked() {
        // Fields are checked in screen order, and only the first failing one is reported.
        fields.forEachIndexed { index, field ->
            val error = field.validate(field.access(userCreator.pendingUser).get())
            if (error != ProfileField.ValidationError.None) {
                // When the message for the error is null, no event is sent, but the save is still
                // stopped.
                ProfileFieldWithFormattedErrorMessage(field.titleRes).getErrorMsg(getApplication(), error)
                    ?.let { fieldErrorEvent.sendEvent(index to it) }
                // This is a non-local return from onSaveClicked, because forEachIndexed is inline,
                // so no later field is checked and nothing is sent.
                return
            }
        }
        progressVisible.value = true
        // Progress is cleared on every path: in the inner onAlways after the update, or in the
        // outer onFailure when the token refresh fails.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBIngressKit.userService().updateUser(token.accessToken, userCreator.pendingUser)
                .onComplete { userSavedEvent.sendEvent(it) }
                .onFailure {
                    MBLoggerKit.re("Failed to update the user.", it)
                    // Update failures are turned into input-related messages, while token failures
                    // below use the default message.
                    errorEvent.sendEvent(userInputErrorMessage(it))
                }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure {
            progressVisible.postValue(false)
            errorEvent.sendEvent(defaultErrorMessage(it))
        }
    }

    /**
     * Gives each picker field its own code. Every field not listed here shares
     * REQ_CODE_PICKER_OTHER.
     */
    private fun pickerRequestCode(field: ProfileField): Int = when (field) {
        is ProfileField.Salutation -> REQ_CODE_PICKER_SALUTATION
        is ProfileField.AddressCountryCode -> REQ_CODE_PICKER_ADDRESS_COUNTRY
        is ProfileField.AddressState -> REQ_CODE_PICKER_ADDRESS_STATE
        is ProfileField.AddressProvince -> REQ_CODE_PICKER_ADDRESS_PROVINCE
        is ProfileField.AddressCity -> REQ_CODE_PICKER_ADDRESS_CITY
        else -> REQ_CODE_PICKER_OTHER
    }

    companion object {
        // The codes of the address pickers that CNUserCreator filters by.
        const val REQ_CODE_PICKER_ADDRESS_STATE = 23
        const val REQ_CODE_PICKER_ADDRESS_CITY = 25
        const val REQ_CODE_PICKER_ADDRESS_PROVINCE = 24
        const val REQ_CODE_PICKER_ADDRESS_COUNTRY = 21
        /**
         * Salutation has its own code, although its item does not open the picker.
         */
        const val REQ_CODE_PICKER_SALUTATION = 20
        /**
         * Shared by every field without its own code, which is why the last picked field is
         * remembered.
         */
        const val REQ_CODE_PICKER_OTHER = 29
    }
}
