/*
 * Wires the deletion view model from parts that follow one isMail flag, so the deletion request
 * and its texts concern the same identifier; error messages come from the app's resources.
 * modelClass is not consulted, so the factory suits only DeleteIdentifierViewModel.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbingresskit.common.User

/**
 * Builds the [DeleteIdentifierViewModel] for the identifier of the edit mode: the mail address
 * for [ProfileEditMode.Mail], else the phone number.
 */
@Suppress("UNCHECKED_CAST")
class DeleteIdentifierViewModelFactory(
    private val context: Context,
    private val user: User,
    private val editMode: ProfileEditMode
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val isMail = editMode is ProfileEditMode.Mail
        return DeleteIdentifierViewModel(
            IdentifierDeletionInteractorImpl(user, isMail),
            AndroidIdentifierDeletionStringProvider(context, isMail),
            DefaultErrorMessageProvider(AndroidStringProvider(context.resources))
        ) as T
    }
}
