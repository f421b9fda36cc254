/*
 * Function object that copies a summary item with a new state and click action, replacing any
 * previous action, even with null.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.model

internal class UpdateItemStateAndActionLambda(
    private val state: SummaryItemState,
    private val action: (() -> Unit)?
) : (SummaryItem) -> SummaryItem {

    override fun invoke(item: SummaryItem) =
        item.copy(state = state, clickAction = action)
}
