/*
 * Shows a dialog saying the given login is already registered, worded by whether it is a mail
 * address or a phone number. The chosen fragment is put into a template message, and the negative
 * button hands the same user back to the fragment to show login.
 */
package com.ixtatia.mbappfamily.registration

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment

/**
 * Handler to show already registered error
 */
class AlreadyRegisteredHandler(
    private val registrationFragment: RegistrationFragment
) : (LoginUser) -> Unit {
    override fun invoke(registerUser: LoginUser) {
        val registerMessage = if (registerUser.isMail) {
            registrationFragment.getString(R.string.registration_already_registered_dialog_message_mail)
        } else {
            registrationFragment.getString(R.string.registration_already_registered_dialog_message_phone)
        }
        // String.format fills the template's placeholder with the mail or phone fragment chosen
        // above.
        val dialogMessage = String.format(
            registrationFragment.getString(R.string.registration_already_registered_dialog_message_template),
            registerMessage
        )

        val dialogBuilder = MBDialogFragment.Builder().apply {
            withMessage(dialogMessage)
            withPositiveButton(registrationFragment.getString(R.string.registration_already_registered_close))
            // Only the negative button gets an action here; the positive button has only its
            // label.
            withNegativeButton(registrationFragment.getString(R.string.registration_already_registered_back_to_login)) {
                registrationFragment.notifyShowLogin(registerUser)
            }
        }

        dialogBuilder.build().showInFragment(registrationFragment.activity, null)
    }
}
