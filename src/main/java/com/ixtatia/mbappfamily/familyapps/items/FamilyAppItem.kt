/*
 * One row of the family apps list, bound to item_choose_app through BR.model. A click passes the
 * row's app to the callback given at construction.
 */
package com.ixtatia.mbappfamily.familyapps.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbdeeplinkkit.common.FamilyAppInfo
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * One app of the family apps list.
 */
class FamilyAppItem(
    val app: FamilyAppInfo,
    private val onClicked: (FamilyAppInfo) -> Unit
) : MBBaseRecyclerItem() {

    /**
     * Copied once when the row is built.
     */
    val name: String = app.name

    override fun getLayoutRes(): Int = R.layout.item_choose_app

    override fun getModelId(): Int = BR.model

    fun onItemClicked() = onClicked(app)
}
