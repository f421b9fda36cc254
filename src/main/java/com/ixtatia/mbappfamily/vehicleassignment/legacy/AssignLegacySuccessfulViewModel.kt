/*
 * Turns close and legal taps into unit events that AssignLegacySuccessfulFragment observes.
 * legalVisible is fixed at construction and readable by the bound layout.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class AssignLegacySuccessfulViewModel(val legalVisible: Boolean) : ViewModel() {

    val closeScreenEvent = MutableLiveUnitEvent()

    val legalClickedEvent = MutableLiveUnitEvent()

    fun onCloseClicked() {
        closeScreenEvent.sendEvent()
    }

    fun onLegalClicked() {
        legalClickedEvent.sendEvent()
    }
}
