package com.ixtatia.mbappfamily.tou.soe.items

import com.ixtatia.mbappfamily.R
import com.ixtatia.mblegal.common.SoeUserAgreement

/**
 * One agreement: its name, a checkbox that accepts it and a link ([readLabel] in [linkColor]) that
 * opens its document.
 */
class SoeAgreementItem(
    private val agreement: SoeUserAgreement,
    val readLabel: String,
    val linkColor: Int,
    private val events: Events
) : SoeRecyclerItem() {

    val title: String = agreement.displayName

    /** Whether the user ticked the agreement; kept here so a rebound row shows it. */
    var accepted: Boolean = false
        private set

    override fun getLayoutRes(): Int = R.layout.item_soe_agreement

    fun onCheckedChanged(checked: Boolean) {
        if (checked == accepted) return
        accepted = checked
        events.onAcceptanceStateChanged(listOf(agreement.documentId), checked)
    }

    fun onReadClicked() {
        events.onReadAgreement(agreement.documentId)
    }

    interface Events {
        fun onAcceptanceStateChanged(ids: List<String>, checked: Boolean)
        fun onReadAgreement(id: String)
    }
}
