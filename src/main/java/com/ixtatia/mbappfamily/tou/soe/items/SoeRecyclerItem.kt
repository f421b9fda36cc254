package com.ixtatia.mbappfamily.tou.soe.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/** A row of the list of terms of service (SOE): its title or one agreement. */
abstract class SoeRecyclerItem : MBBaseRecyclerItem() {
    override fun getModelId(): Int = BR.model
}
