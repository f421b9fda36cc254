/*
 * Opens a date picker that starts on the given birthday in epoch milliseconds and allows no date
 * later than ten years before now. Picking a date stores it in the view model and then refreshes
 * the birthday profile views, while cancelling calls the view model's cancel method.
 */
package com.ixtatia.mbappfamily.registration

import android.app.DatePickerDialog
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.utils.extensions.toCalendar
import java.util.Calendar
import java.util.Date

/**
 * Handler for showing the birthday picker.
 */
class BirthdayPickerHandler(
    private val registrationFragment: RegistrationFragment
) : (Long) -> Unit {
    override fun invoke(birthday: Long) {
        // Without an attached context no dialog can be built, so nothing happens.
        val context = registrationFragment.context ?: return
        val date = Date(birthday).toCalendar()
        val dateTen = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.timeInMillis

        val dialog = DatePickerDialog(
            context,
            R.style.MBDatePickerDialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                date.set(year, month, day)
                // Only year, month and day were set, so the stored value keeps the time of day of
                // the original birthday.
                registrationFragment.viewModel.birthdaySet(date.timeInMillis)
                with(registrationFragment.viewModel) {
                    // Only views bound to the birthday field are updated, after the new value is
                    // stored.
                    user().updateProfileItems(profileViews) { it.associatedField() is ProfileField.Birthday }
                }
            },
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        )

        // Latest selectable birthday is ten years ago
        dialog.datePicker.maxDate = dateTen
        dialog.setOnCancelListener {
            registrationFragment.viewModel.birthdayCancel()
        }
        dialog.show()
    }
}
