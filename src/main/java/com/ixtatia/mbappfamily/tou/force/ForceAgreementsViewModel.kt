/*
 * Holds the toolbar visibility, hidden at first, and turns toolbar back clicks into a one-time
 * back event that the activity observes.
 */
package com.ixtatia.mbappfamily.tou.force

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

internal class ForceAgreementsViewModel : ViewModel() {

    val toolbarVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val backEvent: MutableLiveUnitEvent = MutableLiveUnitEvent()

    fun onBackClicked() {
        backEvent.sendEvent()
    }

}
