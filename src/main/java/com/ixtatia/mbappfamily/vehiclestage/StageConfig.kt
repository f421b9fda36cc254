package com.ixtatia.mbappfamily.vehiclestage

/**
 * The stage a flow shows above its screens (for example step 2 of 3 of the registration), with its
 * texts. [stages] is the number of stages, [selectedStage] the current one from 1.
 */
data class StageConfig(
    val stages: Int,
    val selectedStage: Int,
    val stagesVisible: Boolean = true,
    val stageText: String? = null,
    val stageSubText: String? = null
) : java.io.Serializable
