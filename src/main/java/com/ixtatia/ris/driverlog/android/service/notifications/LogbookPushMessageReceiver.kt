/*
 * Receives push messages and only writes the payload and display option to the debug log; nothing
 * is displayed or passed on.
 */
package com.ixtatia.ris.driverlog.android.service.notifications

import com.ixtatia.mbappfamily.push.controller.PushDisplayOption
import com.ixtatia.mbappfamily.push.controller.PushMessageReceiver
import com.ixtatia.mbappfamily.push.model.PushData
import com.ixtatia.mbloggerkit.MBLoggerKit

class LogbookPushMessageReceiver : PushMessageReceiver {
    override fun onMessageReceived(data: PushData, displayOption: PushDisplayOption) {
        MBLoggerKit.d("Notification Push #onMessageReceived = $data., displayOption = $displayOption.")
    }

}
