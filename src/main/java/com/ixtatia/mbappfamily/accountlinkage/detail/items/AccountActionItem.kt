/*
 * Recycler list row for one linkage action, bound to the layout through the model variable. The
 * row shows the action label and keeps its enabled state in an observable flag. A click hands the
 * action back to the Events owner.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageAction
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

internal class AccountActionItem(private val action: AccountLinkageAction, private val events: Events) : MBBaseRecyclerItem() {

    override fun getLayoutRes(): Int
        = R.layout.item_account_action
    override fun getModelId(): Int
        = BR.model

    val actionTitle = action.label
    val actionEnabled = ObservableBoolean(true)
    /**
     * Plain accessor over actionEnabled, so callers can toggle the row without touching the
     * observable. Setting it notifies any bound views.
     */
    var enabled: Boolean
        get() = actionEnabled.get()
        set(value) {
            actionEnabled.set(value)
        }

    fun onActionClicked() {
        events.onActionSelected(action)
    }

    interface Events {
        fun onActionSelected(action: AccountLinkageAction)
    }
}
