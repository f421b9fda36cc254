package com.ixtatia.mbappfamily.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.pin.interactor.UserPinActionInteractor
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Collects the PIN inputs of the PIN screen and sets or changes the PIN once the new PIN and its
 * confirmation agree. Headline and description are set by the hosting screen.
 */
class UserPinViewModel(
        val pinCategory: PinCategory,
        private val actionInteractor: UserPinActionInteractor,
        val pinDigits: Int = PIN_DIGITS
) : ViewModel() {

    val headline = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val progressVisible = MutableLiveData(false)

    /** Reset is offered only where the old PIN is asked for. */
    val resetPinVisible = pinCategory == PinCategory.CHANGE

    val oldPin = MutableLiveData("")
    val newPin = MutableLiveData("")
    val confirmPin = MutableLiveData("")

    val saveButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: String? -> value = inputsComplete() }
        addSource(oldPin, update)
        addSource(newPin, update)
        addSource(confirmPin, update)
    }

    val pinSetEvent = MutableLiveEvent<String>()
    val pinChangedEvent = MutableLiveEvent<String>()
    val pinsDifferEvent = MutableLiveUnitEvent()
    val pinErrorEvent = MutableLiveEvent<ResponseError<out RequestError>?>()
    val laterClickedEvent = MutableLiveUnitEvent()
    val resetPinEvent = MutableLiveUnitEvent()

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
        if (!inputsComplete() || progressVisible.value == true) return
        val pin = newPin.value.orEmpty()
        if (pin != confirmPin.value) {
            pinsDifferEvent.sendEvent()
            return
        }
        progressVisible.value = true
        val changing = pinCategory == PinCategory.CHANGE
        val task = if (changing) actionInteractor.changePin(oldPin.value.orEmpty(), pin) else actionInteractor.setPin(pin)
        task.onComplete {
            progressVisible.postValue(false)
            if (changing) pinChangedEvent.sendEvent(pin) else pinSetEvent.sendEvent(pin)
        }.onFailure {
            progressVisible.postValue(false)
            pinErrorEvent.sendEvent(it)
        }
    }

    fun onLaterClicked() {
        laterClickedEvent.sendEvent()
    }

    fun onResetPinClicked() {
        resetPinEvent.sendEvent()
    }

    private fun inputsComplete(): Boolean =
            newPin.value?.length == pinDigits && confirmPin.value?.length == pinDigits &&
                    (pinCategory != PinCategory.CHANGE || oldPin.value?.length == pinDigits)

    companion object {
        const val PIN_DIGITS = 4
    }
}
