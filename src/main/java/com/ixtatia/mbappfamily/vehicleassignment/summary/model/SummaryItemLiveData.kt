package com.ixtatia.mbappfamily.vehicleassignment.summary.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * One item of the summary; its state (and click action) change, the rest stays. Off the main
 * thread the change is posted.
 */
class SummaryItemLiveData(item: SummaryItem) : MutableLiveData<SummaryItem>(item) {

    fun updateItemState(state: SummaryItemState) = update(UpdateItemStateLambda(state))

    fun updateItemStateAndAction(state: SummaryItemState, action: (() -> Unit)?) =
        update(UpdateItemStateAndActionLambda(state, action))

    private fun update(change: (SummaryItem) -> SummaryItem) {
        val item = value ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) value = change(item) else postValue(change(item))
    }
}
