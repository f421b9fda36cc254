/*
 * Builds the list of profile warnings for an unverified phone number or email address, with each
 * warning gated by its own feature toggle.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbingresskit.common.User

class ProfileFieldWarningProducerImpl(
    private val featureService: FeatureService,
    private val stringProvider: StringProvider,
    private val user: User?
) : ProfileFieldWarningProducer {
    override fun getWarnings(): List<String> {
        val mutableWarnings: MutableList<String> = mutableListOf()

        // This is null when the toggle is off or there is no user, so no phone warning can be
        // added in those cases.
        val showPhoneVerification =
            if (featureService.isToggleEnabled("ris-sdk-profile-show-phone-verification") && user != null) {
                user.mobileVerified
            } else {
                null
            }

        // Warns only when verification is explicitly false and the mobile number is non-blank; for
        // example, toggle on, mobileVerified false and a blank mobilePhone give no warning.
        if (showPhoneVerification == false && user?.mobilePhone.isNullOrBlank().not()) {
            mutableWarnings += stringProvider.getString(R.string.profile_warning_phone_not_validated)
        }

        val showEmailVerification =
            if (featureService.isToggleEnabled("ris-sdk-profile-show-email-verification") && user != null) {
                user.emailVerified
            } else {
                null
            }

        // The same rule applies to email, so both warnings can appear, with the phone warning
        // first.
        if (showEmailVerification == false && user?.email.isNullOrBlank().not()) {
            mutableWarnings += stringProvider.getString(R.string.profile_warning_email_not_validated)
        }

        return mutableWarnings
    }
}
