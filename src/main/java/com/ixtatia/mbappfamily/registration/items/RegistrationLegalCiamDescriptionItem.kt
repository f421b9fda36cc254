/*
 * A list item that shows description with linkText turned into a link, which reports the data
 * privacy request through the base item's events.
 */
package com.ixtatia.mbappfamily.registration.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextLink

/**
 * The text about the sign-in's data privacy statement, whose [linkText] in [description] opens it.
 */
class RegistrationLegalCiamDescriptionItem(
    description: String,
    linkText: String,
    linkCreator: TextLinkCreator,
    events: BaseRegistrationLegalItem.Events
) : BaseRegistrationLegalItem(events) {

    /**
     * Built once at construction; a click on the link calls notifyShowCiamDataPrivacy.
     */
    val text = linkCreator.createTextLinks(description, listOf(TextLink(linkText) { notifyShowCiamDataPrivacy() }))

    override fun getLayoutRes() = R.layout.item_registration_legal_ciam_description
    override fun getModelId() = BR.model
}
