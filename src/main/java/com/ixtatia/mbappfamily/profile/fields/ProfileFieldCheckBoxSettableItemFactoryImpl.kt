/*
 * Builds the checkbox items for the email, phone, SMS and letter communication field types, and
 * returns null for every other type. Each item takes its title, hint, text and checked state from
 * userCreator.user(). Its callbacks write later edits into userCreator.pendingUser, not into that
 * user. The callbacks are attached with also right after construction, so every returned item
 * already reports its changes.
 */
package com.ixtatia.mbappfamily.profile.fields

import android.content.Context
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.items.CheckboxValueCallback
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem
import com.ixtatia.mbingresskit.common.ProfileFieldType
import com.ixtatia.mbingresskit.common.ProfileFieldType.COMMUNICATION_EMAIL
import com.ixtatia.mbingresskit.common.ProfileFieldType.COMMUNICATION_LETTER
import com.ixtatia.mbingresskit.common.ProfileFieldType.COMMUNICATION_PHONE
import com.ixtatia.mbingresskit.common.ProfileFieldType.COMMUNICATION_SMS

class ProfileFieldCheckBoxSettableItemFactoryImpl : ProfileFieldCheckBoxSettableItemFactory {

    companion object {
        /**
         * Fixed text shown as the letter item's value; that item gets no text callback, so this
         * value is never written to the pending user.
         */
        const val ADDRESS_DUMMY = "ADDRESS"
    }

    override fun createFromProfileFieldType(
        context: Context,
        fieldType: ProfileFieldType,
        userCreator: UserCreator
    ): ProfileFieldCheckBoxSettableItem? {
        // Read once and used only for the initial values; every callback below writes to
        // pendingUser instead.
        val user = userCreator.user()
        // Types outside the four communication channels reach the else branch and yield null, so
        // callers must handle a missing item.
        return when(fieldType) {
                COMMUNICATION_EMAIL -> ProfileFieldCheckBoxSettableItem(
                    title = context.getString(R.string.communication_channel_email),
                    hint = context.getString(R.string.communication_channel_email_hint),
                    textValue = user.email ?: "",
                    checked = user.communicationPreference.contactByMail
                ).also { item ->
                    item.applyCallback(object : ProfileValueCallback {
                        override fun onValueChanged(value: String?) {
                            // A null text value is stored as an empty string, matching the
                            // empty-string fallback used for a missing email above.
                            userCreator.pendingUser.email = value ?: ""
                        }
                    })
                    item.applyCheckboxCallback(object : CheckboxValueCallback {
                        override fun onCheckboxValueChanged(value: Boolean?) {
                            // A null checkbox value is treated as unchecked.
                            userCreator.pendingUser.communicationPreference.contactByMail = value ?: false
                        }
                    })
                }
                // Phone and SMS items both show and edit mobilePhone, so text typed in either one
                // overwrites the number set through the other; only their checkbox flags differ.
                COMMUNICATION_PHONE -> ProfileFieldCheckBoxSettableItem(
                    title = context.getString(R.string.communication_channel_phone),
                    hint = context.getString(R.string.communication_channel_phone_hint),
                    textValue = user.mobilePhone ?: "",
                    checked = user.communicationPreference.contactByPhone
                ).also { item ->
                    item.applyCallback(object : ProfileValueCallback {
                        override fun onValueChanged(value: String?) {
                            userCreator.pendingUser.mobilePhone = value ?: ""
                        }
                    })
                    item.applyCheckboxCallback(object : CheckboxValueCallback {
                        override fun onCheckboxValueChanged(value: Boolean?) {
                            userCreator.pendingUser.communicationPreference.contactByPhone = value ?: false
                        }
                    })
                }
                // Shares the phone hint with the phone item, and its only separate state is the
                // contactBySms flag.
                COMMUNICATION_SMS -> ProfileFieldCheckBoxSettableItem(
                    title = context.getString(R.string.communication_channel_sms),
                    hint = context.getString(R.string.communication_channel_phone_hint),
                    textValue = user.mobilePhone ?: "",
                    checked = user.communicationPreference.contactBySms
                ).also { item ->
                    item.applyCallback(object : ProfileValueCallback {
                        override fun onValueChanged(value: String?) {
                            userCreator.pendingUser.mobilePhone = value ?: ""
                        }
                    })
                    item.applyCheckboxCallback(object : CheckboxValueCallback {
                        override fun onCheckboxValueChanged(value: Boolean?) {
                            userCreator.pendingUser.communicationPreference.contactBySms = value ?: false
                        }
                    })
                }
                // Uses the post string as both title and hint and gets only a checkbox callback,
                // so ticking it sets contactByLetter while its text never reaches the pending
                // user.
                COMMUNICATION_LETTER -> ProfileFieldCheckBoxSettableItem(
                    title = context.getString(R.string.communication_channel_post),
                    hint = context.getString(R.string.communication_channel_post),
                    textValue = ADDRESS_DUMMY,
                    checked = user.communicationPreference.contactByLetter
                ).also { item ->
                    item.applyCheckboxCallback(object : CheckboxValueCallback {
                        override fun onCheckboxValueChanged(value: Boolean?) {
                            userCreator.pendingUser.communicationPreference.contactByLetter = value ?: false
                        }
                    })
                }
                else -> null
            }
    }
}
