package com.ixtatia.mbappfamily.vehicleassignment.summary.model

/**
 * How far a step of the summary is done.
 */
enum class SummaryItemState {
    DEFAULT,
    PARTIAL,
    COMPLETED
}
