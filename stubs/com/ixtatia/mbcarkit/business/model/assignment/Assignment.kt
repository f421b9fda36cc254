/*
 * Stand-in for the vehicle assignment models of the MBCarKit car backend (outside code, no source
 * here).
 */
package com.ixtatia.mbcarkit.business.model.assignment

/**
 * The role the user gets on the vehicle: its owner, or a user invited by the owner.
 */
enum class AssignmentType {
    OWNER,
    USER
}

/**
 * The backend's answer to an assignment code: the vehicle it belongs to and what the user still has
 * to do before the vehicle is theirs (accept the terms of use, set the PIN).
 */
data class AssignmentPreconditionError(
    val finOrVin: String?,
    val salesDesignation: String?,
    val baumusterDescription: String?,
    val termsOfUseRequired: Boolean,
    val mePinRequired: Boolean,
    val assignmentType: AssignmentType
)
