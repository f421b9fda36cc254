/*
 * Turns the two finance support buttons into one-shot events: the call event carries CLICK_CALL
 * and the mail event carries the mail body.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixtatia.mbappfamily.support.SupportUtils
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * Finance support: a call, or a mail whose body names the app and the device.
 */
class SupportFinanceViewModel(application: Application) : AndroidViewModel(application) {

    val callButtonClickEvent = MutableLiveEvent<Int>()

    val messageButtonClickEvent = MutableLiveEvent<String>()

    fun onCallClicked() {
        callButtonClickEvent.sendEvent(CLICK_CALL)
    }

    fun onMessageClicked() {
        val app = getApplication<Application>()
        // The body starts with two empty lines, then has the app name and version on one line, the
        // device name on the next and the OS name on the last.
        messageButtonClickEvent.sendEvent(
            "\n\n${SupportUtils.getAppName(app)} ${SupportUtils.getAppVersion(app)}\n" +
                "${SupportUtils.getDeviceName()}\n${SupportUtils.getOsName()}"
        )
    }

    private companion object {
        const val CLICK_CALL = 1
    }
}
