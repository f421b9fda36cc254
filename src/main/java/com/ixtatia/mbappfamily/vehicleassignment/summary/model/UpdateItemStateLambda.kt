/*
 * Function object that copies a summary item with a new state, leaving its click action untouched.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.model

internal class UpdateItemStateLambda(private val state: SummaryItemState) :
    (SummaryItem) -> SummaryItem {

    override fun invoke(item: SummaryItem) = item.copy(state = state)
}
