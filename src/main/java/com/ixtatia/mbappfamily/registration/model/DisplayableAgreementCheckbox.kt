package com.ixtatia.mbappfamily.registration.model

/**
 * Simple model class for displayable checkbox agreements
 */
data class DisplayableAgreementCheckbox(val text: String, val tags: List<Tag>) {
    /**
     * Each tag pairs a display title with the id of the document it refers to.
     */
    data class Tag(val title: String, val originalDocumentId: String)
}
