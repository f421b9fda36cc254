package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.interactor.QrInvitationInteractor
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Business logic class for the QR invitation screen.
 *
 */
class QrInvitationViewModel(private val qrInvitationInteractor: QrInvitationInteractor) :
        ViewModel() {

    /**
     * Indicates a loading state.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * QR code request was successful. The QR image data is sent as an event.
     */
    val qrCreatedEvent = MutableLiveEvent<ByteArray>()

    /**
     * Event fired when the QR invitation has been finished.
     */
    val finishEvent = MutableLiveUnitEvent()

    /**
     * Error event which indicates that something went wrong.
     */
    val errorEvent = MutableLiveUnitEvent()

    init {
        // The request starts once, when the view model is created, and not on each activity
        // recreation.
        createQrInvitation()
    }

    fun createQrInvitation() {
        loading.postValue(true)
        qrInvitationInteractor.fetchInvitationQrCode().onComplete {
            // On success, loading stays true until the view calls qrDisplayFinished or
            // qrDisplayFailed after the image loads.
            qrCreatedEvent.sendEvent(it)
        }.onFailure {
            // When it fails close our loading dialog and send an error event.
            loading.value = false
            // The error dialog offers a retry, which calls createQrInvitation again.
            errorEvent.sendEvent()
        }
    }

    fun onFinishClicked() {
        finishEvent.sendEvent()
    }

    /**
     * Called by the view once the QR code has been displayed.
     */
    internal fun qrDisplayFinished() {
        loading.value = false
    }

    /**
     * Called by the view when the QR code could not be displayed.
     */
    internal fun qrDisplayFailed() {
        loading.value = false
        errorEvent.sendEvent()
    }
}
