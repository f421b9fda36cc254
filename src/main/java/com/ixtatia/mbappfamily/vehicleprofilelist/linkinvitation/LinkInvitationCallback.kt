package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation

/**
 * The steps of the link invitation that its fragments hand to the hosting activity.
 */
interface LinkInvitationCallback {

    /** The invitation went to [contact]: show that it is done. */
    fun onShowCompletion(contact: String)

    fun onFinish()
}
