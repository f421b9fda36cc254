package com.ixtatia.mbappfamily.push.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixtatia.mbappfamily.push.dialog.PushDialogActivity
import com.ixtatia.mbappfamily.push.model.PushData

/**
 * Receives the tap on an SDK push notification and shows the push in its dialog.
 */
class PendingPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.getSerializableExtra(ARG_PUSH_DATA) as? PushData ?: return
        context.startActivity(
            PushDialogActivity.getStartIntent(context, data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    internal companion object {
        const val ARG_PUSH_DATA = "arg.push.data"
    }
}
