/*
 * Supplies the texts and state for the delete-identifier screen and runs the deletion through the
 * interactor. At creation it fills the labels from the string provider and sets the button state
 * from isDeleteActionPossible. onDeleteClicked sends either a contact-channel error or a
 * confirmation prompt. After confirmation, deleteIdentifier shows progress, then sends a finished
 * event with a formatted message or a failure event, and hides progress in both cases.
 */
package com.ixtatia.mbappfamily.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class DeleteIdentifierViewModel(
    private val identifierDeletionInteractor: IdentifierDeletionInteractor,
    private val identifierStringProvider: IdentifierDeletionStringProvider,
    private val errorStringProvider: ErrorMessageProvider
) : ViewModel() {

    val deleteTitleText = MutableLiveData<String>()
    val deleteDescriptionText = MutableLiveData<String>()
    val deleteButtonText = MutableLiveData<String>()
    val deleteButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Starts false so the progress indicator stays hidden until a deletion begins.
     */
    val progressVisible = MutableLiveData<Boolean>(false)

    /**
     * One-shot events that the fragment turns into dialogs; each carries ready-to-show text.
     */
    val deleteTriggered = MutableLiveEvent<String>()
    val deletionFinished = MutableLiveEvent<DeletionFinishedEvent>()
    val deleteFailed = MutableLiveEvent<String>()
    val contactChannelSetErrorEvent = MutableLiveEvent<String>()

    init {
        deleteTitleText.setValue(identifierStringProvider.deleteHeadlineText)
        deleteDescriptionText.setValue(identifierStringProvider.deleteDescriptionText)
        deleteButtonText.setValue(identifierStringProvider.deleteButtonText)

        // The button state is computed once here and changes again only through
        // enableDisableButton or direct writes.
        enableDisableButton()
    }

    fun enableDisableButton() {
        deleteButtonEnabled.setValue(identifierDeletionInteractor.isDeleteActionPossible)
    }

    fun deleteIdentifier() {
        // Set before the call; the onAlways branch clears it after either success or failure.
        progressVisible.setValue(true)

        identifierDeletionInteractor.deleteIdentifier()
            .onComplete { deletedUser ->
                val message =
                    String.format(
                        identifierStringProvider.identifierDeletedMessage,
                        getRemainingIdentifier(
                            deletedUser
                        )
                    )
                deletionFinished.sendEvent(DeletionFinishedEvent(deletedUser, message))
            }
            .onFailure { error ->
                deleteFailed.sendEvent(
                    errorStringProvider.defaultErrorMessage(
                        error
                    )
                )
            }
            .onAlways { _, _, _ ->
                progressVisible.value = false
            }
    }

    fun onDeleteClicked() {
        // A depending channel takes priority, so the confirmation prompt is never sent while this
        // check is true.
        if (identifierDeletionInteractor.hasDependingCommunicationChannel()) {
            contactChannelSetErrorEvent.sendEvent(identifierStringProvider.dependingContactChannelSetMessage)
        } else {
            deleteTriggered.sendEvent(identifierStringProvider.deletePromptMessage)
        }
    }

    private fun getRemainingIdentifier(user: User): String? {
        val email = user.email
        return if (email.isNullOrBlank().not()) {
            email
        } else {
            user.mobilePhone
        }
    }

    /**
     * Carries the user returned by the interactor, so the fragment can bold its identifiers and
     * hand it to the host.
     */
    data class DeletionFinishedEvent(val user: User, val deletionMessage: String)
}
