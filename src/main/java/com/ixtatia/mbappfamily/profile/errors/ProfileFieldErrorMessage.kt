package com.ixtatia.mbappfamily.profile.errors

import android.content.Context
import com.ixtatia.mbappfamily.profile.fields.ProfileField

/**
 * The text shown under a field whose value breaks a rule; null when there is nothing to show.
 */
interface ProfileFieldErrorMessage {
    fun getErrorMsg(context: Context, error: ProfileField.ValidationError): String?
}
