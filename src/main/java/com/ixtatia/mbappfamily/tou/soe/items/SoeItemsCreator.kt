package com.ixtatia.mbappfamily.tou.soe.items

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ColorProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mblegal.common.SoeUserAgreement

/** Builds the rows of a list of terms of service (SOE). */
class SoeItemsCreator(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider
) {

    /** A row per agreement, after the title row when [withTitle]. */
    fun createSoeItems(
        agreements: List<SoeUserAgreement>,
        events: SoeAgreementItem.Events,
        withTitle: Boolean
    ): List<SoeRecyclerItem> {
        val readLabel = stringProvider.getString(R.string.agreements_read)
        val linkColor = colorProvider.getColor(R.color.mb_accent_primary)
        val items = agreements.map { SoeAgreementItem(it, readLabel, linkColor, events) }
        return if (withTitle && items.isNotEmpty()) {
            listOf(SoeTitleItem(stringProvider.getString(R.string.agreements_update_description))) + items
        } else {
            items
        }
    }
}
