package com.ixtatia.mbappfamily.registration

/**
 * Shows the agreements loading error.
 *
 * It is not possible to continue with registration ongoing if this error happens.
 */
class AgreementsLoadingErrorHandler(
    private val registrationFragment: RegistrationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Any open loading-error dialog is closed before the not-possible error is shown. A
        // missing dialog is skipped.
        val dialog = registrationFragment.findDialogByTag("tag.dialog.fragment.registration.fields.loading.error")
        dialog?.dismissAllowingStateLoss()
        // Confirming navigates back. Nothing happens without an activity.
        registrationFragment.showRegistrationNotPossibleError {
            registrationFragment.activity?.onBackPressed()
        }
    }
}
