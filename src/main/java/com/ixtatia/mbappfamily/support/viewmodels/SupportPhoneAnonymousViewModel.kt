/*
 * Drives the anonymous phone-support screen: construction triggers the inherited
 * fetchCacNumberFromNetwork, and the two click methods forward button taps as events that the
 * screen observes.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class SupportPhoneAnonymousViewModel(packageName: String) : SupportCommonPhoneViewModel(packageName) {
    val clickEventCallButton = MutableLiveEvent<Unit>()
    val clickEventLegalButton = MutableLiveEvent<Unit>()

    init {
        fetchCacNumberFromNetwork()
    }

    /**
     * postValue, unlike setValue, lets this update come from a background thread.
     */
    override fun setCallButtonStatus() {
        // call button is enabled once a CAC phone number is available
        callButtonEnabled.postValue(cacPhoneNumber.value != null)
    }

    fun callButtonClick() {
        clickEventCallButton.sendEvent(Unit)
    }

    fun showLegalClick() {
        clickEventLegalButton.sendEvent(Unit)
    }
}
