/*
 * Loads the current user and publishes it, together with a localized message, as a one-off event;
 * any failure goes out through a separate error event. fetchUserData obtains a token and loads the
 * user with it. It then builds the message with getUserSavedMessage, which picks one of four
 * string templates. The choice depends on which identifier was just verified and whether the other
 * one is already verified.
 */
package com.ixtatia.mbappfamily.profile.verification

import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class VerificationViewModel(
    private val tokenProvider: TokenProvider,
    private val userService: UserService,
    private val stringProvider: StringProvider,
) : ViewModel() {

    val userLoadedEvent = MutableLiveEvent<UserVerification>()
    /**
     * Nullable because the token request can report a null error, which is forwarded as is.
     */
    val errorEvent = MutableLiveEvent<ResponseError<out RequestError>?>()

    fun fetchUserData(savedIdentifier: String, isMailVerification: Boolean) {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // The message is built only on success, from the freshly loaded user rather than
                // from any stored state.
                userService.loadUser(token).onComplete { user ->
                    userLoadedEvent.sendEvent(
                        UserVerification(
                            user,
                            getUserSavedMessage(user, savedIdentifier, isMailVerification),
                        )
                    )
                }.onFailure { e -> errorEvent.sendEvent(e) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                errorEvent.sendEvent(error)
            }
        })
    }

    /**
     * Example: verifying mail with mobileVerified true fills the two-identifier template with
     * savedIdentifier, then mobilePhone. With mobileVerified false, only savedIdentifier is filled
     * into the one-identifier template. The mobile branch mirrors this, using emailVerified and
     * email.
     */
    private fun getUserSavedMessage(
        user: User,
        savedIdentifier: String,
        isMailVerification: Boolean,
    ): String {
        return if (isMailVerification) {
            if (user.mobileVerified) {
                String.format(
                    stringProvider.getString(
                        R.string.profile_email_verification_successful_two_identifier
                    ),
                    savedIdentifier,
                    user.mobilePhone
                )
            } else {
                String.format(
                    stringProvider
                        .getString(R.string.profile_email_verification_successful_one_identifier),
                    savedIdentifier
                )
            }
        } else {
            if (user.emailVerified) {
                String.format(
                    stringProvider.getString(
                        R.string.profile_mobile_phone_verification_successful_two_identifier
                    ),
                    savedIdentifier,
                    user.email
                )
            } else {
                String.format(
                    stringProvider.getString(
                        R.string.profile_mobile_phone_verification_successful_one_identifier
                    ),
                    savedIdentifier
                )
            }
        }
    }

    /**
     * Event payload carrying the loaded user and the message built for it.
     */
    data class UserVerification(
        val user: User,
        val userSavedMessage: String
    )
}
