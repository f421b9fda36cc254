/*
 * A list row for one dealer that computes its texts once at construction and forwards a tap to the
 * click function it was given.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * One dealer of the search: name, address and today's opening.
 */
class MerchantItem(
    val merchant: Merchant,
    val openingToday: String,
    private val onClicked: (Merchant) -> Unit
) : MBBaseRecyclerItem() {

    val name: String = merchant.legalName.orEmpty()

    /**
     * Street first, then zip and city joined by a space; null parts are dropped, and so is a blank
     * zip-and-city part. A street "Main St 1" with zip "12345" and no city gives "Main St 1,
     * 12345", and no address at all gives an empty text.
     */
    val address: String = listOfNotNull(merchant.address?.street,
        listOfNotNull(merchant.address?.zipCode, merchant.address?.city).joinToString(" ").takeIf { it.isNotBlank() })
        .joinToString(", ")

    override fun getLayoutRes(): Int = R.layout.item_choose_merchant

    override fun getModelId(): Int = BR.model

    fun onItemClicked() = onClicked(merchant)
}
