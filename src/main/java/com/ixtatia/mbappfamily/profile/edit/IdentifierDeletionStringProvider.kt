package com.ixtatia.mbappfamily.profile.edit

import android.content.Context
import com.ixtatia.mbappfamily.R

/**
 * The texts of the deletion of an identifier.
 */
interface IdentifierDeletionStringProvider {
    val deleteHeadlineText: String
    val deleteDescriptionText: String
    val deleteButtonText: String

    /**
     * Has a placeholder for the identifier that is left.
     */
    val identifierDeletedMessage: String
    val dependingContactChannelSetMessage: String
    val deletePromptMessage: String
}

/**
 * The texts for the mail address ([isMail]) or the phone number, from the app's resources.
 */
class AndroidIdentifierDeletionStringProvider(context: Context, isMail: Boolean) : IdentifierDeletionStringProvider {
    override val deleteHeadlineText: String = context.getString(if (isMail) R.string.profile_delete_mail_headline else R.string.profile_delete_phone_headline)
    override val deleteDescriptionText: String = context.getString(if (isMail) R.string.profile_delete_mail_description else R.string.profile_delete_phone_description)
    override val deleteButtonText: String = context.getString(if (isMail) R.string.profile_delete_mail_button else R.string.profile_delete_phone_button)
    override val identifierDeletedMessage: String = context.getString(if (isMail) R.string.profile_delete_mail_done else R.string.profile_delete_phone_done)
    override val dependingContactChannelSetMessage: String = context.getString(if (isMail) R.string.profile_delete_mail_channel_set else R.string.profile_delete_phone_channel_set)
    override val deletePromptMessage: String = context.getString(if (isMail) R.string.profile_delete_mail_prompt else R.string.profile_delete_phone_prompt)
}
