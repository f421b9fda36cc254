/*
 * Builds the settings screen's list of categories and turns the screen's clicks and switch changes
 * into calls on the injected interactors, reporting results back through LiveData and one-shot
 * events. createEntries builds four fixed categories, adds extra items from caller-supplied
 * categories of the same type, appends untyped extra categories, and shows only categories that
 * have items. A switch that starts an asynchronous change is disabled first, and a post-action
 * callback later sets its final checked state and enables it again. Biometric activation takes
 * several round trips through the screen, so its switch callback waits in biometricsPostAction
 * until a later call settles the outcome.
 */
package com.ixtatia.mbappfamily.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.biometric.BiometricPreconditionError
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.settings.interactor.NormalizedProfileControlInteractor
import com.ixtatia.mbappfamily.settings.interactor.SettingsBiometricsInteractor
import com.ixtatia.mbappfamily.settings.interactor.SettingsBiometricsInteractor.BiometricsCallback
import com.ixtatia.mbappfamily.settings.interactor.SettingsBiometricsInteractor.PinValidationResult
import com.ixtatia.mbappfamily.settings.interactor.SettingsFeatureInteractor
import com.ixtatia.mbappfamily.settings.interactor.SettingsPushInteractor
import com.ixtatia.mbappfamily.settings.interactor.SettingsPushInteractor.PushEnabledResult
import com.ixtatia.mbappfamily.settings.interactor.SettingsTrackingInteractor
import com.ixtatia.mbappfamily.settings.interactor.UserPinStateInteractor
import com.ixtatia.mbappfamily.settings.items.CategorySettingsItem
import com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem
import com.ixtatia.mbappfamily.settings.model.SettingsCategory
import com.ixtatia.mbappfamily.settings.model.SettingsCategoryType
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(

    internal val stringProvider: StringProvider,

    private val errorMessageProvider: ErrorMessageProvider,

    internal val pushInteractor: SettingsPushInteractor,

    internal val trackingInteractor: SettingsTrackingInteractor,

    private val userPinInteractor: UserPinStateInteractor,

    internal val biometricsInteractor: SettingsBiometricsInteractor,

    internal val normalizedProfileControlInteractor: NormalizedProfileControlInteractor,

    internal val settingsFeatureInteractor: SettingsFeatureInteractor

) : ViewModel() {

    /**
     * Callback that updates the biometrics switch once the activation or deactivation flow ends;
     * postHandleBiometrics runs it and clears it, so each stored callback runs at most once, and a
     * new toggle replaces any callback still pending.
     */
    private var biometricsPostAction: ((checked: Boolean) -> Unit)? = null

    /**
     * True while a request is running; written only through onLoadingStarted and
     * onLoadingFinished.
     */
    val progressVisible = MutableLiveData(false)

    val unitsClickEvent = MutableLiveUnitEvent()

    /**
     * INITIAL asks the screen to set up a first pin, CHANGE to change an existing one.
     */
    val showUserPinEvent = MutableLiveEvent<PinCategory>()

    val errorEvent = MutableLiveEvent<String>()

    /**
     * Carries the validated pin so the screen can register biometrics with it, which comes back
     * through onBiometricsRegistered.
     */
    val validPinEvent = MutableLiveEvent<String>()

    val invalidPinEvent = MutableLiveUnitEvent()

    val showPushSettingsEvent = MutableLiveUnitEvent()

    val biometricsPreconditionEvent = MutableLiveEvent<BiometricPreconditionError>()

    /**
     * Sent during biometrics activation when the user already has a pin that must be entered.
     */
    val requestPinEvent = MutableLiveUnitEvent()

    val items = MutableLiveArrayList<CategorySettingsItem>()

    /**
     * Clearing first means repeated calls rebuild the list instead of appending duplicates. With
     * additionalData holding one SECURITY category and one untyped category, the SECURITY items
     * follow the pin and biometrics entries, and the untyped one becomes its own category after
     * personalization.
     */
    fun createEntries(additionalData: List<SettingsCategory>?) {
        items.value.clear()
        val result = ArrayList<SettingsCategory>()
        result.add(getGeneralCategory(additionalData))
        result.add(getSecurityCategory(additionalData))
        result.add(getTrackingCategory(additionalData))
        result.add(getPersonalizationCategory(additionalData))
        // The filter returns an empty list rather than null whenever additionalData is not null,
        // so null here only means no additional data.
        getCustomCategories(additionalData)?.let {
            if (it.isNotEmpty()) {
                result.addAll(it)
            }
        }
        // Categories without items are dropped, and dispatchChange tells observers once, after the
        // in-place changes are done.
        addCategoryItems(items.value, result)
        items.dispatchChange()
    }

    private fun getGeneralCategory(additionalData: List<SettingsCategory>?): SettingsCategory {
        return buildCategory(
            type = SettingsCategoryType.GENERAL,
            title = stringProvider.getString(R.string.settings_title_general),
            additionalData = additionalData
        ) {
            it.addClickItem(stringProvider.getString(R.string.settings_units)) {
                onUnitsClick()
            }
            // The switch stays disabled while the push change runs, and the post-action re-enables
            // it with the state that actually took effect.
            it.addSwitchItem(
                title = stringProvider.getString(R.string.settings_notifications),
                checked = pushInteractor.pushesEnabled
            ) { item, checked ->
                item.enabledState = false
                onPushEnabledChanged(checked) { enabled ->
                    item.checkedState = enabled
                    item.enabledState = true
                }
            }

        }
    }

    private fun getSecurityCategory(additionalData: List<SettingsCategory>?): SettingsCategory {
        return buildCategory(
            type = SettingsCategoryType.SECURITY,
            title = stringProvider.getString(R.string.settings_title_security),
            additionalData = additionalData
        ) {
            it.addClickItem(stringProvider.getString(R.string.settings_pin)) {
                onUserPinClicked()
            }
            // The biometrics switch is offered only on devices the interactor reports as
            // supported.
            if (biometricsInteractor.biometricsSupported) {
                it.addSwitchItem(
                    title = stringProvider.getString(R.string.settings_biometrics_id),
                    checked = biometricsInteractor.biometricsEnabled
                ) { item, checked ->
                    item.enabledState = false
                    // The result of a biometrics toggle arrives through later calls from the
                    // screen, so the item update is stored in a field instead of being passed
                    // down.
                    biometricsPostAction = { enabled ->
                        item.checkedState = enabled
                        item.enabledState = true
                    }
                    onBiometricsChanged(checked)
                }
            }
        }
    }

    private fun getTrackingCategory(additionalData: List<SettingsCategory>?): SettingsCategory {
        return buildCategory(
            type = SettingsCategoryType.TRACKING,
            title = stringProvider.getString(R.string.settings_title_tracking),
            additionalData = additionalData
        ) {
            // Tracking changes are applied synchronously, so this switch is never disabled.
            if (trackingInteractor.trackingAvailable) {
                it.addSwitchItem(
                    title = stringProvider.getString(R.string.settings_tracking),
                    checked = trackingInteractor.trackingEnabled
                ) { _, checked ->
                    onTrackingEnabledChanged(checked)
                }
            }
        }
    }

    private fun getPersonalizationCategory(additionalData: List<SettingsCategory>?): SettingsCategory {
        return buildCategory(
            type = SettingsCategoryType.PERSONALIZATION,
            title = stringProvider.getString(R.string.settings_title_personalization),
            additionalData = additionalData
        ) {
            // The switch starts unchecked, and configure lets initStateful show the cached value
            // at once while the current value loads.
            if (settingsFeatureInteractor.profileExchangeAvailable) {
                it.addSwitchItem(
                    title = stringProvider.getString(R.string.settings_profile_data_exchange),
                    checked = false,
                    configure = { item ->
                        initStateful(item,
                                normalizedProfileControlInteractor.normalizedProfileControlEnabled,
                                normalizedProfileControlInteractor.loadNormalizedProfileControlEnabled())
                    }
                ) { item, checked ->
                    item.enabledState = false
                    onNormalizedProfileControlChanged(checked) { enabled ->
                        item.checkedState = enabled
                        item.enabledState = true
                    }
                }
            }
        }
    }

    private fun getCustomCategories(additionalData: List<SettingsCategory>?): List<SettingsCategory>? {
        // Additional categories with a null type are not merged into a fixed category and are
        // shown on their own.
        return additionalData?.filter { it.type == null }
    }

    /**
     * Fixed items are added first through configure, then any additional items of the same type,
     * so fixed entries always come first.
     */
    private fun buildCategory(
        type: SettingsCategoryType,
        title: String,
        additionalData: List<SettingsCategory>?,
        configure: (SettingsCategory.Builder) -> Unit
    ): SettingsCategory {

        val builder = SettingsCategory.Builder(type, title)

        configure(builder)

        addAdditionalItems(
            items = additionalData,
            type = type,
            builder = builder
        )

        return builder.build()
    }

    private fun addAdditionalItems(
        items: List<SettingsCategory>?,
        type: SettingsCategoryType,
        builder: SettingsCategory.Builder
    ) {
        // add the items of additional categories whose type matches the category type
        items?.filter { it.type == type }?.takeIf { it.isNotEmpty() }?.forEach {
            builder.addItems(it.items)
        }
    }

    private fun addCategoryItems(list: MutableList<CategorySettingsItem>, categories: List<SettingsCategory>) {
        // For example, the tracking category disappears when tracking is unavailable and no
        // additional TRACKING items exist.
        categories.asSequence().filter { it.items.isNotEmpty() }.forEach {
            list.add(CategorySettingsItem(it))
        }
    }

    /**
     * Collects every result the push flow emits. A Loading result shows progress.
     * ShowSystemSettings opens the system settings and reverts the switch, because the change must
     * be made there. StateChanged keeps the requested state, and Error reverts it.
     */
    internal fun onPushEnabledChanged(
        enabled: Boolean,
        postAction: ((checked: Boolean) -> Unit)
    ) {
        viewModelScope.launch {
    pushInteractor.setPushesEnabledState(enabled).collect { result ->
        withContext(Dispatchers.Main) {
            when (result) {
                PushEnabledResult.Loading -> onLoadingStarted()
                PushEnabledResult.ShowSystemSettings -> {
                    showPushSettingsEvent.sendEvent()
                    postAction(!enabled)
                }
                PushEnabledResult.StateChanged -> {
                    onLoadingFinished()
                    postAction(enabled)
                }
                is PushEnabledResult.Error -> {
                    onLoadingFinished()
                    postAction(!enabled)
                }
            }
        }
    }
}
    }

    internal fun onTrackingEnabledChanged(enabled: Boolean) {
        trackingInteractor.trackingEnabled = enabled
    }

    internal fun onUnitsClick() {
        unitsClickEvent.sendEvent()
    }

    /**
     * On success the requested state is kept and on failure the switch is reverted; onAlways hides
     * progress in both cases.
     */
    internal fun onNormalizedProfileControlChanged(
        enabled: Boolean,
        postAction: ((checked: Boolean) -> Unit)
    ) {
        onLoadingStarted()
        normalizedProfileControlInteractor.configureNormalizedProfileControl(enabled)
            .onComplete {
                postAction(enabled)
            }
            .onFailure {
                postAction(!enabled)
            }
            .onAlways { _, _, _ ->
                onLoadingFinished()
            }
    }

    internal fun onBiometricsChanged(enabled: Boolean) {
        // Does nothing when the requested state already matches the stored biometrics state.
        if (enabled == biometricsInteractor.biometricsEnabled) {
            return
        }

        if (!enabled) {
            clearBiometrics()
        } else {
            enableBiometrics()
        }
    }

    /**
     * Restarts activation from the beginning, checking the preconditions and the pin state again.
     */
    internal fun continueBiometricsActivation() {
        enableBiometrics()
    }

    /**
     * A true pin state means a pin already exists, so the screen opens the change flow; otherwise
     * it opens the initial setup.
     */
    internal fun onUserPinClicked() {
        onLoadingStarted()
        userPinInteractor.checkUserPinState()
            .onComplete {
                showUserPinEvent.sendEvent(if (it) PinCategory.CHANGE else PinCategory.INITIAL)
            }
            .onFailure {
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
            .onAlways { _, _, _ ->
                onLoadingFinished()
            }
    }

    fun validatePinForBiometrics(pin: String) {
        // Maps the interactor's validation stages to progress and events; if biometrics are
        // already active, the switch is settled as on right away.
        biometricsInteractor.validatePinForBiometricsActivation(pin, object : BiometricsCallback {
            override fun onBiometricsPreconditionError(error: BiometricPreconditionError) =
                biometricsPreconditionEvent.sendEvent(error)

            override fun onPinValidationStarted() = onLoadingStarted()

            override fun onPinValidationFinished(result: PinValidationResult) {
                onLoadingFinished()
                handlePinValidation(result)
            }

            override fun onAlreadyActivated() = postHandleBiometrics(true)
        })
    }

    /**
     * Success and InvalidPin leave the switch pending: success continues through validPinEvent to
     * onBiometricsRegistered, and an invalid pin lets the screen ask again. A blocked pin or an
     * unknown error ends the flow with the switch off.
     */
    private fun handlePinValidation(result: PinValidationResult) {
        when (result) {
            is PinValidationResult.Success -> validPinEvent.sendEvent(result.pin)
            is PinValidationResult.InvalidPin -> invalidPinEvent.sendEvent()
            PinValidationResult.PinBlocked -> {
                errorEvent.sendEvent(stringProvider.getString(R.string.settings_biometrics_activation_pin_blocked_alert_message))
                postHandleBiometrics(false)
            }
            is PinValidationResult.UnknownError -> {
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(result.error))
                postHandleBiometrics(false)
            }
        }
    }

    private fun postHandleBiometrics(enabled: Boolean) {
        biometricsPostAction?.invoke(enabled)
        biometricsPostAction = null
    }

    internal fun onBiometricsRegistered(pin: String) {
        // The switch is settled as on before the pin is handed to the interactor for registration.
        postHandleBiometrics(true)
        biometricsInteractor.biometricsRegistered(pin)
    }

    internal fun onBiometricsCancelled() {
        clearBiometrics()
    }

    internal fun onUserPinSet() {
        // After a pin has been set, the switch shows whatever biometricsEnabled reports at that
        // moment.
        postHandleBiometrics(biometricsInteractor.biometricsEnabled)
    }

    private fun enableBiometrics() {
        // A precondition error is reported before any progress is shown or the pin state is
        // checked.
        biometricsInteractor.preconditionsError?.let {
            biometricsPreconditionEvent.sendEvent(it)
            return
        }

        onLoadingStarted()
        userPinInteractor.checkUserPinState()
            .onComplete {
                // With a pin, the screen is asked for it; without one, the initial pin setup is
                // shown first.
                if (it) {
                    requestPinForBiometrics()
                } else {
                    showUserPinEvent.sendEvent(PinCategory.INITIAL)
                }
            }
            .onFailure {
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
            .onAlways { _, _, _ ->
                onLoadingFinished()
            }
    }

    private fun requestPinForBiometrics() {
        requestPinEvent.sendEvent()
    }

    private fun clearBiometrics() {
        // The switch is settled as off before biometrics are disabled in the interactor.
        postHandleBiometrics(false)
        biometricsInteractor.disableBiometrics()
    }

    internal fun onLoadingStarted() {
        // postValue lets this be called from background callbacks; the value reaches observers
        // later on the main thread.
        progressVisible.postValue(true)
    }

    internal fun onLoadingFinished() {
        progressVisible.postValue(false)
    }

    /**
     * Shows the cached value at once and locks the item with a progress state until the task
     * finishes. For example, with cached false and a loaded true, the switch shows false, then
     * true, then becomes enabled. On failure the cached value stays, and the item is unlocked
     * either way.
     */
    internal fun initStateful(
        item: CheckableSettingsItem,
        checked: Boolean,
        initializerTask: FutureTask<Boolean, *>,
    ) {
      item.checkedState = checked
      item.progressing = true
      item.enabledState = false
      initializerTask.onComplete {
          item.checkedState = it
      }.onAlways { _, _, _ ->
          item.progressing = false
          item.enabledState = true
      }
    }
}
