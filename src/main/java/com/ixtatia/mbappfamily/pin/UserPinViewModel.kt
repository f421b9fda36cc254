/*
 * Drives the PIN screen: three text inputs feed LiveData, a mediator turns them into the save
 * button's state, and saving checks the new PIN locally before the action interactor sets or
 * changes it. Outcomes arrive as one-shot events: the PIN on success, or a title and message pair
 * on any failure. progressVisible doubles as a busy flag that blocks a second save or reset while
 * a request runs.
 */
package com.ixtatia.mbappfamily.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbappfamily.pin.interactor.PinValidationError
import com.ixtatia.mbappfamily.pin.interactor.PinValidator
import com.ixtatia.mbappfamily.pin.interactor.UserPinActionInteractor
import com.ixtatia.mbappfamily.pin.interactor.UserPinBiometricsInteractor
import com.ixtatia.mbappfamily.pin.interactor.UserPinFeatureInteractor
import com.ixtatia.mbappfamily.utils.extensions.userInputErrorMessage
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The PIN screen: sets the first PIN ([PinCategory.INITIAL], [PinCategory.ASSIGNMENT]) or changes
 * it ([PinCategory.CHANGE], which asks for the current PIN too). The new PIN is checked by the
 * [validator] before it is sent; a broken rule or a refused request ends in [pinErrorEvent]
 * (title and message).
 */
class UserPinViewModel(
    val pinCategory: PinCategory,
    private val featureInteractor: UserPinFeatureInteractor,
    private val actionInteractor: UserPinActionInteractor,
    private val biometricsInteractor: UserPinBiometricsInteractor,
    private val validator: PinValidator,
    private val stringProvider: StringProvider,
    private val userInputErrorProvider: UserInputErrorMessageProvider
) : ViewModel() {

    /**
     * Read once from the validator and used in both the description and the too-short message, so
     * the text always names the length the validator enforces.
     */
    val pinDigits: Int = validator.pinLength

    /** The title of the screen's host. */
    val title: String = stringProvider.getString(
        if (pinCategory == PinCategory.CHANGE) R.string.pin_change_title else R.string.pin_set_title
    )

    val headline = MutableLiveData(stringProvider.getString(
        if (pinCategory == PinCategory.CHANGE) R.string.pin_change_headline else R.string.pin_set_headline
    ))
    val description = MutableLiveData(stringProvider.getString(
        if (pinCategory == PinCategory.CHANGE) R.string.pin_change_description else R.string.pin_set_description, pinDigits
    ))
    /**
     * Set on the main thread when a request starts and posted back to false from its callbacks;
     * while it is true, save and reset do nothing.
     */
    val progressVisible = MutableLiveData(false)

    /** Reset is offered where the current PIN is asked for, when the feature is on. */
    val resetPinVisible: Boolean
        get() = pinCategory == PinCategory.CHANGE && featureInteractor.resetPinAvailable

    val oldPin = MutableLiveData("")
    val newPin = MutableLiveData("")
    val confirmPin = MutableLiveData("")

    /**
     * Recomputed from inputsGiven whenever any of the three inputs changes, so the button follows
     * the same rule onSaveClicked checks first.
     */
    val saveButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: String? -> value = inputsGiven() }
        addSource(oldPin, update)
        addSource(newPin, update)
        addSource(confirmPin, update)
    }

    /** The PIN that was set or changed to. */
    val pinSetEvent = MutableLiveEvent<String>()
    val pinChangedEvent = MutableLiveEvent<String>()
    /**
     * The first value is the title and the second the message; validation errors and request
     * errors both end up here.
     */
    val pinErrorEvent = MutableLiveEvent<Pair<String, String>>()
    val laterClickedEvent = MutableLiveUnitEvent()
    val pinResetEvent = MutableLiveUnitEvent()

    fun onOldPinInputChanged(pin: String) {
        oldPin.value = pin
    }

    fun onNewPinInputChanged(pin: String) {
        newPin.value = pin
    }

    fun onConfirmPinInputChanged(pin: String) {
        confirmPin.value = pin
    }

    fun onSaveClicked() {
        // Repeats the button's rule and drops taps while a request is running, so one PIN is never
        // sent twice.
        if (!inputsGiven() || progressVisible.value == true) return
        val pin = newPin.value.orEmpty()
        // The first broken rule wins. With UserValuePolicyPinValidator of length 4, "12a4"
        // confirmed as "1234" gives NOT_NUMERIC, not MISMATCH, because digits are checked before
        // the confirmation.
        validator.validate(pin, confirmPin.value.orEmpty())?.let {
            pinErrorEvent.sendEvent(stringProvider.getString(R.string.pin_error_title) to validationMessage(it))
            return
        }
        progressVisible.value = true
        val changing = pinCategory == PinCategory.CHANGE
        // Only CHANGE sends the current PIN; every other category goes through setPin.
        val task = if (changing) actionInteractor.changePin(oldPin.value.orEmpty(), pin) else actionInteractor.setPin(pin)
        task.onComplete {
            progressVisible.postValue(false)
            if (changing) {
                // The biometrics interactor is told of the new PIN before the event is sent.
                biometricsInteractor.pinChanged(pin)
                pinChangedEvent.sendEvent(pin)
            } else {
                pinSetEvent.sendEvent(pin)
            }
        }.onFailure {
            progressVisible.postValue(false)
            sendRequestError(it)
        }
    }

    fun onLaterClicked() {
        laterClickedEvent.sendEvent()
    }

    fun onResetPinClicked() {
        if (progressVisible.value == true) return
        progressVisible.value = true
        actionInteractor.resetPin()
            .onComplete {
                progressVisible.postValue(false)
                pinResetEvent.sendEvent()
            }
            .onFailure {
                progressVisible.postValue(false)
                sendRequestError(it)
            }
    }

    /**
     * The user answered the offer of biometrics after the PIN was set or changed.
     */
    fun onBiometricsPromptAnswered(accepted: Boolean) {
        // The prompt counts as answered either way. On acceptance, newPin, the PIN that was just
        // set or changed to, is passed on for backend confirmation.
        biometricsInteractor.biometricsPromptAnswered()
        if (accepted) biometricsInteractor.enableBiometrics(newPin.value.orEmpty())
    }

    private fun sendRequestError(error: ResponseError<out RequestError>?) {
        pinErrorEvent.sendEvent(stringProvider.getString(R.string.general_error_title) to userInputErrorProvider.userInputErrorMessage(error))
    }

    private fun validationMessage(error: PinValidationError): String = when (error) {
        PinValidationError.TOO_SHORT -> stringProvider.getString(R.string.pin_error_too_short, pinDigits)
        PinValidationError.NOT_NUMERIC -> stringProvider.getString(R.string.pin_error_not_numeric)
        PinValidationError.MISMATCH -> stringProvider.getString(R.string.pin_error_mismatch)
    }

    /**
     * The current PIN is required only for CHANGE. With newPin "1234", confirmPin "1" and an empty
     * oldPin, this is true for any other category and false for CHANGE. Content is not checked
     * here; the validator does that.
     */
    private fun inputsGiven(): Boolean =
        !newPin.value.isNullOrEmpty() && !confirmPin.value.isNullOrEmpty() &&
            (pinCategory != PinCategory.CHANGE || !oldPin.value.isNullOrEmpty())
}
