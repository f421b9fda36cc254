/*
 * Turns a profile field's validation error into a user-facing message by combining a per-error
 * template string with the field's display name, which is looked up from the resource id given at
 * construction. getErrorMsg picks the template by error kind, and the private helpers resolve both
 * strings through the Context and fill them with String.format.
 */
package com.ixtatia.mbappfamily.profile.errors

import android.content.Context
import androidx.annotation.StringRes
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.fields.ProfileField

class ProfileFieldWithFormattedErrorMessage(
    private val resId: Int
) : ProfileFieldErrorMessage {
    /**
     * Returns null for None, so a field without an error gets no message; Short and Long also pass
     * their bound, so Short with min 3 fills the template with the field name and 3.
     */
    override fun getErrorMsg(context: Context, error: ProfileField.ValidationError): String? =
        when (error) {
            ProfileField.ValidationError.None -> null
            is ProfileField.ValidationError.Short -> errorShort(context, resId, error.min)
            is ProfileField.ValidationError.Long -> errorLong(context, resId, error.max)
            ProfileField.ValidationError.Invalid -> errorInvalid(context, resId)
            ProfileField.ValidationError.Mandatory -> errorMandatory(context, resId)
        }

    private fun errorShort(context: Context, @StringRes resIdName: Int, minLength: Int): String =
        String.format(
            context.getString(R.string.profile_field_validation_min_length_error),
            context.getString(resIdName),
            minLength
        )

    private fun errorLong(context: Context, @StringRes resIdName: Int, maxLength: Int): String =
        String.format(
            context.getString(R.string.profile_field_validation_max_length_error),
            context.getString(resIdName),
            maxLength
        )

    private fun errorInvalid(context: Context, @StringRes resIdName: Int): String =
        String.format(
            context.getString(R.string.profile_field_validation_wrong_format),
            context.getString(resIdName)
        )

    private fun errorMandatory(context: Context, @StringRes resIdName: Int): String =
        String.format(
            context.getString(R.string.profile_field_validation_is_empty_error),
            context.getString(resIdName)
        )
}
