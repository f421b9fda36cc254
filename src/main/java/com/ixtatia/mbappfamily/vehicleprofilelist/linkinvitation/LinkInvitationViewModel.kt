package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbcarkit.business.UserManagementService
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * Sends an invitation to the vehicle to the mail address or mobile number that the user enters.
 */
class LinkInvitationViewModel(
    private val tokenProvider: TokenProvider,
    private val userManagementService: UserManagementService
) : ViewModel() {

    val contact = MutableLiveData("")
    val loading = MutableLiveData(false)
    val sendEnabled = Transformations.map(contact) { !it.isNullOrBlank() }

    /** The invitation was sent to the contact it carries. */
    val invitationSentEvent = MutableLiveEvent<String>()

    /** The text (string resource) that tells why no invitation was sent. */
    val errorEvent = MutableLiveEvent<Int>()

    /**
     * Sends the invitation into the head unit's profile [correlationId] (none: a new profile) of
     * [finOrVin]; the contact must be a mail address or a phone number.
     */
    fun sendInvitation(finOrVin: String, correlationId: String?) {
        val receiver = contact.value.orEmpty().trim()
        if (!receiver.matches(MAIL_PATTERN) && !receiver.matches(PHONE_PATTERN)) {
            errorEvent.sendEvent(R.string.link_invitation_invalid_contact)
            return
        }
        loading.value = true
        tokenProvider.executeOrResponseError { token ->
            userManagementService.sendInvitation(token, finOrVin, correlationId.orEmpty(), receiver)
        }.onComplete {
            invitationSentEvent.sendEvent(receiver)
        }.onFailure {
            errorEvent.sendEvent(R.string.general_error_msg)
        }.onAlways { _, _, _ ->
            loading.postValue(false)
        }
    }

    private companion object {
        val MAIL_PATTERN = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        val PHONE_PATTERN = Regex("^\\+?[0-9 ]{6,20}$")
    }
}
