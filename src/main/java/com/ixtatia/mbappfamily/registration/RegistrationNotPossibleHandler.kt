/*
 * Shows the registration-not-possible error, whose callback goes back on the hosting activity if
 * one is attached.
 */
package com.ixtatia.mbappfamily.registration

/**
 * Handler showing registration not possible dialog.
 */
class RegistrationNotPossibleHandler(
    private val registrationFragment: RegistrationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        registrationFragment.showRegistrationNotPossibleError {
            registrationFragment.activity?.onBackPressed()
        }
    }
}
