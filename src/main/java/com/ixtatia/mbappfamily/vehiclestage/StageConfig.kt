package com.ixtatia.mbappfamily.vehiclestage

/**
 * The step of a flow that a screen is: whether the steps are shown, which of how many is the
 * current one, and its headline and subtitle.
 */
data class StageConfig(
    val stagesVisible: Boolean,
    val selectedStage: Int,
    val stages: Int,
    val stageText: String?,
    val stageSubText: String?
)
