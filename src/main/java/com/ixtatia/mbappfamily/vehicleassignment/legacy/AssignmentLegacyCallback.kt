package com.ixtatia.mbappfamily.vehicleassignment.legacy

/**
 * Implemented by the activity hosting AssignLegacySuccessfulFragment, which throws on attach if
 * its host does not implement this.
 */
interface AssignmentLegacyCallback {

    /**
     * Indicates that the fragment requested to close the screen.
     */
    fun onCloseClicked()

    /**
     * Indicates that the fragment requested to show the legal terms.
     */
    fun onLegalClicked()

    /**
     * Indicates that the user returned from the legal terms fragment.
     * **Important**: This is called on every resume in the success screens fragment –
     * so if simply used as hint for pressing back… it's not suitable!
     */
    fun onReturnFromLegal()
}
