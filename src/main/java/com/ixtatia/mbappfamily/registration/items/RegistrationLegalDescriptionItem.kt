package com.ixtatia.mbappfamily.registration.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R

/**
 * The text above the checkboxes of the registration's documents.
 */
class RegistrationLegalDescriptionItem(
    val text: CharSequence,
    events: BaseRegistrationLegalItem.Events
) : BaseRegistrationLegalItem(events) {

    override fun getLayoutRes() = R.layout.item_registration_legal_description
    override fun getModelId() = BR.model
}
