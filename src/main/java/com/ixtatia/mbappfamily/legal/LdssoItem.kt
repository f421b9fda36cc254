/*
 * Wraps one agreement as a list row bound to the item layout. A click on the row reports the
 * agreement back through the events listener, which LegalViewModel implements.
 */
package com.ixtatia.mbappfamily.legal

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * One legal document of the legal screen's list.
 */
class LdssoItem(
    private val agreement: LdssoUserAgreement,
    private val events: Events
) : MBBaseRecyclerItem() {

    val title = agreement.displayName

    override fun getLayoutRes() = R.layout.item_ldsso

    override fun getModelId() = BR.model

    fun onItemClicked() {
        events.onDocumentSelected(agreement)
    }

    interface Events {
        fun onDocumentSelected(agreement: LdssoUserAgreement)
    }
}
