/*
 * Registers a one-shot-capable listener for children attaching to a RecyclerView. Detach events
 * are ignored.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnChildViewAttachedToWindowListener(listener: (view: View) -> Boolean) =
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The callback's return value decides its lifetime: true unregisters this listener,
            // false keeps it for later attachments.
            val finished = listener(view)
            if (finished) {
                removeOnChildAttachStateChangeListener(this)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    })
