package com.ixtatia.mbappfamily.accountlinkage.success

import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Tells the user that the account is connected.
 */
internal class AccountLinkageSuccessViewModel(val message: String) : ViewModel() {

    val finishEvent = MutableLiveUnitEvent()

    fun onDoneClicked() {
        finishEvent.sendEvent()
    }
}
