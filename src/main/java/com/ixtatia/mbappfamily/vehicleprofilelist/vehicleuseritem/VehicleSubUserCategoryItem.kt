/*
 * A recycler row that carries only a heading title, bound to the item_sub_user_category layout
 * through the model binding variable.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class VehicleSubUserCategoryItem(val title: String) : MBBaseRecyclerItem() {
    override fun getLayoutRes() = R.layout.item_sub_user_category
    override fun getModelId() = BR.model
}
