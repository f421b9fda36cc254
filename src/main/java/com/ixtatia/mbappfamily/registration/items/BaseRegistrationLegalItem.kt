/*
 * Base for registration legal list items that pass user actions (opening an agreement, toggling
 * acceptance, opening the data privacy text) to one Events listener given at construction;
 * subclasses use the protected notify methods rather than holding the listener.
 */
package com.ixtatia.mbappfamily.registration.items

import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

abstract class BaseRegistrationLegalItem(private val events: Events) : MBBaseRecyclerItem() {

    protected fun notifyShowAgreement(documentId: String) {
        events.onShowAgreement(documentId)
    }

    protected fun notifyAcceptanceChanged(documentIds: List<String>, accepted: Boolean) {
        events.onAcceptanceChanged(documentIds, accepted)
    }

    protected fun notifyShowCiamDataPrivacy() {
        events.onShowCiamDataPrivacy()
    }

    interface Events {
        fun onShowAgreement(documentId: String)
        fun onAcceptanceChanged(documentIds: List<String>, accepted: Boolean)
        fun onShowCiamDataPrivacy()
    }
}
