/*
 * Recycler item for one legal checkbox whose label text carries a tappable link per tag; tapping a
 * link reports that tag's document id, and toggling the box reports all tag document ids together
 * with the new state.
 */
package com.ixtatia.mbappfamily.registration.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextLink
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox

class RegistrationLegalCheckboxItem(
        private val checkbox: DisplayableAgreementCheckbox,
        linkCreator: TextLinkCreator,
        events: BaseRegistrationLegalItem.Events
) : BaseRegistrationLegalItem(events) {

    /**
     * Built during construction from the constructor's checkbox, so createCheckbox must not read
     * properties declared below, such as documentIds, which are still unset at that point.
     */
    val text = createCheckbox(linkCreator)
    val checked = ObservableBoolean(false)
    private val documentIds = checkbox.tags.map { it.originalDocumentId }

    override fun getLayoutRes() = R.layout.item_registration_legal_checkbox
    override fun getModelId() = BR.model

    fun onCheckedChanged(checked: Boolean) {
        // Only a real change updates state and notifies, so the same value sent twice (for example
        // when binding writes back the current state) produces no event.
        if (this.checked.get() != checked) {
            this.checked.set(checked)
            notifyAcceptanceChanged(documentIds, checked)
        }
    }

    private fun createCheckbox(linkCreator: TextLinkCreator): CharSequence {
        val text = checkbox.text
        val links = checkbox.tags.map { tag ->
            TextLink(tag.title) { notifyShowAgreement(tag.originalDocumentId) }
        }
        // Each link is found by its tag title inside the checkbox text; with two tags the caller
        // receives two TextLinks, each opening its own document id.
        return linkCreator.createTextLinks(text, links)
    }
}
