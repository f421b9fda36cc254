/*
 * Drives the registration form. At creation it loads the country's profile fields and prepares the
 * legal documents, and each arrival rebuilds the list as field rows followed by legal rows. User
 * edits flow from row callbacks into onValueChanged, which writes into the pending user held by
 * the region's user creator and refreshes dependent address rows. onRegisterClicked validates and
 * sends that user with the accepted documents, and the interactor's callbacks end in events that
 * the fragment turns into dialogs or navigation. progressVisible is set to true before each load
 * and back to false by the callbacks.
 */
package com.ixtatia.mbappfamily.registration

import android.app.Application
import android.text.InputType
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.profile.ActionValueCallback
import com.ixtatia.mbappfamily.profile.CNUserCreator
import com.ixtatia.mbappfamily.profile.DefaultUserCreator
import com.ixtatia.mbappfamily.profile.errors.ProfileFieldWithFormattedErrorMessage
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldResolutionStrategy
import com.ixtatia.mbappfamily.profile.fields.ProfileView
import com.ixtatia.mbappfamily.profile.fields.access
import com.ixtatia.mbappfamily.profile.fields.resolve
import com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem
import com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem
import com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem
import com.ixtatia.mbappfamily.registration.interactor.RegisterUserInteractor
import com.ixtatia.mbappfamily.registration.interactor.RegistrationLegalInteractor
import com.ixtatia.mbappfamily.registration.items.BaseRegistrationLegalItem
import com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem
import com.ixtatia.mbappfamily.registration.items.RegistrationLegalCiamDescriptionItem
import com.ixtatia.mbappfamily.registration.items.RegistrationLegalDescriptionItem
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.interactor.AgreementsDisplayInteractor
import com.ixtatia.mbappfamily.utils.extensions.asMap
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserInputError
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The registration of a new [user]: the mandatory profile fields of the user's country, the
 * documents to accept with their checkboxes, and the registration itself. A registered user goes
 * on to the TAN ([registeredEvent]).
 */
class RegistrationViewModel internal constructor(
    app: Application,
    private val user: LoginUser,
    val stageConfig: StageConfig,
    private val profileFieldsLoader: ProfileFieldsLoader,
    private val registrationLegalInteractor: RegistrationLegalInteractor,
    private val registerUserInteractor: RegisterUserInteractor,
    private val textLinkCreator: TextLinkCreator,
    private val stringProvider: StringProvider
) : AndroidViewModel(app),
    RegistrationLegalInteractor.LegalCallback,
    RegisterUserInteractor.Callback,
    BaseRegistrationLegalItem.Events {

    /**
     * Turns request errors into the default user-facing message for failed loads and for unknown
     * registration errors.
     */
    private val errorMessageProvider = DefaultErrorMessageProvider(stringProvider)

    /**
     * Chosen once at construction: the CN creator when the selected region is CN, else the default
     * one, both given the user name, its kind, the country code and the language code.
     */
    private val userCreator = user.userLocaleSettings.let {
        if (MBAppFamily.selectedRegion() == Region.CN) {
            CNUserCreator(user.user, user.isMail, it.countryCode, it.locale.languageCode)
        } else {
            DefaultUserCreator(user.user, user.isMail, it.countryCode, it.locale.languageCode)
        }
    }

    /**
     * The resolved mandatory fields from the last successful load; onRegisterClicked validates
     * exactly these.
     */
    private var fields: List<ProfileField> = emptyList()
    /**
     * The description row plus the checkbox rows of the last loaded document set, appended after
     * the field rows.
     */
    private var legalItems: List<MBBaseRecyclerItem> = emptyList()
    /**
     * Keeps a second picker from opening while one is shown; birthdaySet and birthdayCancel clear
     * it.
     */
    private var birthdayPickerOpen = false

    /** The rows of the form, one per field. */
    val profileViews = mutableListOf<ProfileView>()

    /** The fields, then the documents. */
    val items = MutableLiveArrayList<MBBaseRecyclerItem>()
    /**
     * Set directly when a load starts and posted false from callbacks, since postValue may be
     * called from any thread.
     */
    val progressVisible = MutableLiveData(false)

    /**
     * The picker's start time, in epoch milliseconds.
     */
    val birthdayPickerEvent = MutableLiveEvent<Long>()
    val fieldsLoadingErrorEvent = MutableLiveEvent<String>()
    val agreementsLoadingErrorEvent = MutableLiveUnitEvent()
    /**
     * alreadyRegisteredEvent carries the original LoginUser, registeredEvent a copy with the name
     * passed to onRegistrationSuccess.
     */
    val alreadyRegisteredEvent = MutableLiveEvent<LoginUser>()
    val registrationNotPossibleEvent = MutableLiveUnitEvent()
    val registeredEvent = MutableLiveEvent<LoginUser>()
    val errorEvent = MutableLiveEvent<String>()
    val showHtmlEvent = MutableLiveEvent<HtmlUserAgreementContent>()
    val showPdfEvent = MutableLiveEvent<String>()

    /**
     * Both loads start together; whichever finishes last shows both halves, because showItems
     * always joins the current field rows and legal rows.
     */
    init {
        loadFields()
        registrationLegalInteractor.prepareAgreements(this)
    }

    /** The user being registered, with what was typed so far. */
    fun user(): User = userCreator.pendingUser

    /** Shows the values of this user in the views that [filter] picks. */
    fun User.updateProfileItems(views: List<ProfileView>, filter: (ProfileView) -> Boolean) {
        // Maps stored values to display text the same way the rows were first filled.
        views.filter(filter).forEach { it.item.applyValue(displayValue(it.associatedField(), this)) }
    }

    fun loadFields() {
        progressVisible.value = true
        // Fields are loaded for the user's country and language; a reload replaces all rows, and
        // createItem refills them from the pending user, so earlier input stays visible.
        profileFieldsLoader.loadFields(user.userLocaleSettings.countryCode, user.userLocaleSettings.locale.languageCode)
            .onComplete { data ->
                fields = data.resolve(ProfileFieldResolutionStrategy.Mandatory())
                profileViews.clear()
                // hasNext is true for all but the last field: with three fields, indexes 0 and 1
                // get true and index 2 gets false.
                fields.forEachIndexed { index, field -> profileViews += ProfileView(field, createItem(field, index < fields.lastIndex)) }
                applyAddressEnableStatus()
                showItems()
            }
            .onFailure {
                MBLoggerKit.re("Failed to load the registration fields.", it)
                // On failure the rows stay as they were, and the fragment offers retry or cancel.
                fieldsLoadingErrorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
            .onAlways { _, _, _ -> progressVisible.postValue(false) }
    }

    /**
     * Contact-permission fields become switches, on when a value exists. Salutation becomes a
     * drop-down of its selectable values, with an empty entry, the title as hint and the current
     * key preselected. Every other field becomes an edit text, clickable for the birthday and with
     * email input for the email field.
     */
    private fun createItem(field: ProfileField, hasNext: Boolean) = when (field) {
        is ProfileField.ContactPerMail, is ProfileField.ContactPerPhone, is ProfileField.ContactPerSms,
        is ProfileField.ContactPerLetter -> ProfileFieldSwitchItem(title(field), field.access(user()).get() != null)
        is ProfileField.Salutation -> ProfileSelectableValuesItem(field.selectableValues?.asMap().orEmpty(), "", title(field), field.access(user()).get())
        else -> ProfileEditTextItem(
            displayValue(field, user()),
            title(field),
            hasNext,
            if (field is ProfileField.Birthday) ProfileEditTextItem.Mode.CLICK else ProfileEditTextItem.Mode.TEXT,
            if (field is ProfileField.Email) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_CLASS_TEXT,
            field.isMandatory
        )
    }.also { item ->
        item.applyCallback(ActionValueCallback { onValueChanged(field, it) })
    }

    private fun title(field: ProfileField) = stringProvider.getString(field.titleRes)

    private fun displayValue(field: ProfileField, user: User): String? {
        // A value that has a selectable-values entry shows that entry's text: value a with the map
        // a to Text A shows Text A; otherwise, or when the value is null, the raw value is shown.
        val value = field.access(user).get()
        return value?.let { field.selectableValues?.asMap()?.get(it) } ?: value
    }

    private fun onValueChanged(field: ProfileField, value: String?) {
        // A birthday tap only opens the picker; birthdaySet writes the date later.
        if (field is ProfileField.Birthday) {
            showBirthdayPicker()
            return
        }
        // Every other change goes straight into the pending user, before any address follow-up.
        field.access(user()).set(value)
        when (field) {
            // A new province or city empties what lies below it (CN).
            is ProfileField.AddressProvince -> if (userCreator.updateAddressProvinceKey(value)) {
                // Runs only when updateAddressProvinceKey returns true; the city and state rows
                // are refilled from the pending user and their enabled state is recomputed.
                user().updateProfileItems(profileViews) { AddressCityFilter(it) || AddressStateFilter(it) }
                applyAddressEnableStatus()
            }
            is ProfileField.AddressCity -> if (userCreator.updateAddressCityKey(value)) {
                // The same for a city change, refreshing the rows that AddressStateFilterAlt
                // matches.
                user().updateProfileItems(profileViews, AddressStateFilterAlt)
                applyAddressEnableStatus()
            }
            else -> Unit
        }
    }

    /** City and state can be given only once the level above them is (CN). */
    private fun applyAddressEnableStatus() {
        // Skipped when the creator needs no enabled states; otherwise the province is always
        // enabled, and city and state follow the creator.
        if (!userCreator.isNeedInitAddressEnableStatus()) return
        profileViews.filter(AddressCityFilter).forEach { it.item.isEnabled.set(userCreator.getAddressCityEnableStatus()) }
        profileViews.filter(AddressStateFilter).forEach { it.item.isEnabled.set(userCreator.getAddressStateEnableStatus()) }
        profileViews.filter(AddressProvinceFilter).forEach { it.item.isEnabled.set(true) }
    }

    /**
     * The picker starts at the birthday given, else at the latest one allowed; it opens once
     * while it is shown.
     */
    private fun showBirthdayPicker() {
        if (birthdayPickerOpen) return
        birthdayPickerOpen = true
        // A missing or unparsable birthday leads to the fallback; runCatching swallows parse
        // errors.
        val birthday = user().birthday?.let { runCatching { birthdayFormat().parse(it)?.time }.getOrNull() }
        // The fallback is the current time minus ten calendar years, in milliseconds.
        birthdayPickerEvent.sendEvent(birthday ?: Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.timeInMillis)
    }

    fun birthdaySet(birthday: Long) {
        birthdayPickerOpen = false
        // Formats the picked milliseconds with BIRTHDAY_FORMAT into the pending user's birthday.
        user().birthday = birthdayFormat().format(birthday)
    }

    fun birthdayCancel() {
        birthdayPickerOpen = false
    }

    /**
     * Creates a new formatter on each call, with the root locale, so digits and separators do not
     * depend on the device language.
     */
    private fun birthdayFormat() = SimpleDateFormat(BIRTHDAY_FORMAT, Locale.ROOT)

    /**
     * Checks the fields against their rules and that the documents are accepted, then registers.
     */
    fun onRegisterClicked() {
        // Stops at the first field in list order whose validation yields a message, so only one
        // error shows at a time.
        fields.forEach { field ->
            val message = ProfileFieldWithFormattedErrorMessage(field.titleRes)
                .getErrorMsg(getApplication(), field.validate(field.access(user()).get()))
            if (message != null) {
                errorEvent.sendEvent(message)
                return
            }
        }
        // The documents are checked only after every field passes.
        if (!registrationLegalInteractor.getAllApproved()) {
            errorEvent.sendEvent(stringProvider.getString(R.string.registration_accept_agreements))
            return
        }
        progressVisible.value = true
        // Passes the pending user, the LoginUser, the toasUpdates of the current acceptances and
        // itself as the callback for the outcome.
        registerUserInteractor.register(user(), user, registrationLegalInteractor.getAcceptanceUpdates().toasUpdates, this)
    }

    private fun showItems() {
        // Copies into a new ArrayList each time; field rows always come before legal rows.
        items.value = ArrayList(profileViews.map { it.item } + legalItems)
    }

    override fun onRegistrationSuccess(user: String) {
        // The sign-in's own documents are sent once the new user has logged in.
        registrationLegalInteractor.getAcceptanceUpdates().ciamUpdates?.let {
            MBAppFamily.pendingAgreementsStorage().pendingCiamAgreements.set(it)
        }
        // this.user is needed because the parameter shadows the property; the copy keeps the kind
        // and locale settings and takes the new user name.
        registeredEvent.sendEvent(this.user.copy(user = user))
    }

    override fun onUnknownError(error: ResponseError<out RequestError>?) =
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))

    override fun onAlreadyRegistered() = alreadyRegisteredEvent.sendEvent(user)

    /**
     * Each error becomes one line, so two errors give name: text, a newline, name: text, inside
     * the registration_input_errors string.
     */
    override fun onUserInputErrors(errors: List<UserInputError>) = errorEvent.sendEvent(
        stringProvider.getString(R.string.registration_input_errors, errors.joinToString("\n") { "${it.fieldName}: ${it.description}" })
    )

    /**
     * Hides the progress whatever the outcome.
     */
    override fun onAlways() = progressVisible.postValue(false)

    override fun onConsentNotGiven() = errorEvent.sendEvent(stringProvider.getString(R.string.registration_accept_agreements))

    override fun onRegistrationCurrentlyNotPossible() = registrationNotPossibleEvent.sendEvent()

    override fun onPrepareLegalDocuments(type: RegistrationLegalType) = progressVisible.postValue(true)

    /**
     * Each call replaces the legal rows of any earlier call, so only the last loaded type is
     * shown. TOAS gets a plain description; CIAM gets one built with the data privacy text and the
     * link creator.
     */
    override fun onLegalDocumentsLoaded(type: RegistrationLegalType, agreements: List<UserAgreement>, checkboxes: List<DisplayableAgreementCheckbox>) {
        val description: MBBaseRecyclerItem = when (type) {
            RegistrationLegalType.TOAS -> RegistrationLegalDescriptionItem(stringProvider.getString(R.string.registration_legal_description), this)
            RegistrationLegalType.CIAM -> RegistrationLegalCiamDescriptionItem(
                stringProvider.getString(R.string.registration_legal_ciam_description, stringProvider.getString(R.string.registration_legal_ciam_data_privacy)),
                stringProvider.getString(R.string.registration_legal_ciam_data_privacy),
                textLinkCreator,
                this
            )
        }
        legalItems = listOf(description) + checkboxes.map { RegistrationLegalCheckboxItem(it, textLinkCreator, this) }
        progressVisible.postValue(false)
        showItems()
    }

    /**
     * The field rows stay, and the fragment is told through agreementsLoadingErrorEvent.
     */
    override fun onLegalDocumentsLoadingError(type: RegistrationLegalType, error: ResponseError<out RequestError>?) {
        MBLoggerKit.re("Failed to load the $type documents of the registration.", error)
        progressVisible.postValue(false)
        agreementsLoadingErrorEvent.sendEvent()
    }

    override fun onShowAgreement(documentId: String) =
        registrationLegalInteractor.displayDocumentById(documentId, displayCallback)

    /**
     * One row may cover several documents, and each of them gets the same acceptance.
     */
    override fun onAcceptanceChanged(documentIds: List<String>, accepted: Boolean) =
        documentIds.forEach { registrationLegalInteractor.setAcceptance(it, accepted) }

    override fun onShowCiamDataPrivacy() = registrationLegalInteractor.displayDataProtection(displayCallback)

    /**
     * Declared after init, so it is assigned only after the constructor's loads have started;
     * every content outcome hides the progress it started.
     */
    private val displayCallback = object : AgreementsDisplayInteractor.Callback {
        override fun onLoadingAgreements() = progressVisible.postValue(true)

        override fun onShowHtmlContent(content: HtmlUserAgreementContent) {
            progressVisible.postValue(false)
            showHtmlEvent.sendEvent(content)
        }

        override fun onShowPdf(filePath: String) {
            progressVisible.postValue(false)
            showPdfEvent.sendEvent(filePath)
        }

        override fun onNoContent() {
            progressVisible.postValue(false)
            errorEvent.sendEvent(stringProvider.getString(R.string.registration_document_unavailable))
        }
    }

    /**
     * Releases the legal interactor before the view model goes away.
     */
    override fun onCleared() {
        registrationLegalInteractor.dispose()
        super.onCleared()
    }

    private companion object {
        const val BIRTHDAY_FORMAT = "yyyy-MM-dd"
    }
}
