/*
 * Holds the state of the details screen for one vendor account. show copies the current linkage
 * into the title, icon, description and action fields. It runs at construction, after a deletion,
 * and for each change of the same vendor reported by the observable. Selecting an action item asks
 * the handler what to do with the current linkage and turns the answer into a connect or delete
 * event. The screen confirms the deletion and then calls continueAccountDeletion, which disables
 * the items until the backend answers.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageObservingViewModel
import com.ixtatia.mbappfamily.accountlinkage.detail.actions.AccountActionHandler
import com.ixtatia.mbappfamily.accountlinkage.detail.actions.ExecutableAccountAction
import com.ixtatia.mbappfamily.accountlinkage.detail.items.AccountActionItem
import com.ixtatia.mbappfamily.accountlinkage.interactor.DeleteAccountInteractor
import com.ixtatia.mbappfamily.accountlinkage.observer.AccountLinkageObservable
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.utils.extensions.createFromSource
import com.ixtatia.mbappfamily.utils.extensions.linkifyDescription
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageAction
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

/**
 * One vendor account: its texts, the actions the handler can carry out, and the deletion after the
 * user confirmed it. A change of the account reported elsewhere (connected, refreshed) replaces it.
 */
class AccountDetailViewModel internal constructor(
    linkage: AccountLinkage,
    private val actionHandler: AccountActionHandler,
    private val deleteInteractor: DeleteAccountInteractor,
    private val textLinkCreator: TextLinkCreator,
    private val errorMessageProvider: ErrorMessageProvider,
    observable: AccountLinkageObservable
) : AccountLinkageObservingViewModel(observable) {

    /**
     * Replaced by every call to show, so the actions and the deletion always use the latest state
     * rather than the constructor's value.
     */
    var linkage: AccountLinkage = linkage
        private set

    val title = MutableLiveData<String>()
    val description = MutableLiveData<CharSequence?>()
    val iconUrl = MutableLiveData<String?>()
    val progressVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    /**
     * Kept private with the concrete item type so that the enabled flags can be set; the screen
     * sees only base items.
     */
    private val actionItems = MutableLiveArrayList<AccountActionItem>()
    /**
     * The same list as actionItems, exposed under the base item type.
     */
    val actions: MutableLiveArrayList<out MBBaseRecyclerItem> get() = actionItems

    val connectAccountEvent = MutableLiveEvent<ConnectAccountEvent>()
    /**
     * Carries only the display name for the confirmation. The deletion itself starts in
     * continueAccountDeletion.
     */
    val deleteAccountEvent = MutableLiveEvent<String>()
    /**
     * Sent with the disconnected linkage once a deletion succeeds.
     */
    val accountDeletedEvent = MutableLiveEvent<AccountLinkage>()
    val showUrlEvent = MutableLiveEvent<String>()

    private val events = object : AccountActionItem.Events {
        override fun onActionSelected(action: AccountLinkageAction) {
            // The handler maps the current linkage and the action to one of three answers: connect
            // with a url, delete, or nothing.
            when (val executable = actionHandler.getExecutableAction(this@AccountDetailViewModel.linkage, action)) {
                is ExecutableAccountAction.Connect ->
                    connectAccountEvent.sendEvent(ConnectAccountEvent(this@AccountDetailViewModel.linkage, executable.url))
                ExecutableAccountAction.Delete -> deleteAccountEvent.sendEvent(this@AccountDetailViewModel.linkage.vendorDisplayName)
                // No event is sent when the handler has nothing to do.
                ExecutableAccountAction.None -> Unit
            }
        }
    }

    /**
     * Placed after the fields and the events listener that show uses. If this block were moved
     * above them, they would still be null when show runs.
     */
    init {
        show(linkage)
    }

    /**
     * Called once the user confirmed the deletion: the actions wait until the backend answers.
     */
    fun continueAccountDeletion() {
        progressVisible.value = true
        errorMessage.value = null
        // The items are disabled so that no other action can start while the request runs.
        actionItems.value.forEach { it.enabled = false }
        // Deletes the linkage in its current state, which may differ from the one the model was
        // built with.
        deleteInteractor.deleteAccount(linkage)
            .onComplete {
                progressVisible.value = false
                // The task answers the linkage as disconnected. show therefore refreshes the texts
                // and actions from it before the event goes out.
                show(it)
                accountDeletedEvent.sendEvent(it)
            }
            .onFailure {
                progressVisible.value = false
                // The items are enabled again, while the linkage and its actions stay as they
                // were.
                actionItems.value.forEach { item -> item.enabled = true }
                errorMessage.value = errorMessageProvider.defaultErrorMessage(it)
            }
    }

    override fun onLinkageChanged(linkage: AccountLinkage) {
        // Changes to other vendors' accounts are ignored.
        if (linkage.vendorId == this.linkage.vendorId) show(linkage)
    }

    private fun show(linkage: AccountLinkage) {
        this.linkage = linkage
        title.value = linkage.vendorDisplayName
        iconUrl.value = linkage.iconUrl
        // Links in the description send their url as an event instead of being opened here.
        description.value = linkage.linkifyDescription(textLinkCreator) { showUrlEvent.sendEvent(it) }
        // Only actions the handler could handle become items, each sharing the single events
        // listener.
        actionItems.createFromSource(linkage.actions.filter { actionHandler.couldHandleAction(it) }) { AccountActionItem(it, events) }
    }

    class ConnectAccountEvent(val linkage: AccountLinkage, val url: String)
}
