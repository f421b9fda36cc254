/*
 * Converts a legal agreement checkbox into its displayable form by filling the caption's
 * placeholders and turning each entry into a tag that carries its document id.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mblegal.common.AgreementCheckbox

fun AgreementCheckbox.toDisplayableAgreementCheckbox() = DisplayableAgreementCheckbox(
    text = formatCaption(),
    tags = entries?.map(AgreementCheckbox.Entry::toTag) ?: emptyList()
)

// Replaces the "{index}" placeholders of the caption with the display names of the entries.
private fun AgreementCheckbox.formatCaption(): String {
    // For example, caption "Accept {0} and {1}" with entries A and B becomes "Accept A and B";
    // null entries give an empty string even when a caption exists.
    return entries?.foldIndexed(caption ?: "") { index: Int, caption: String, entry: AgreementCheckbox.Entry ->
        caption.replace("{$index}", entry.displayName)
    } ?: ""
}

private fun AgreementCheckbox.Entry.toTag() = DisplayableAgreementCheckbox.Tag(
    title = displayName,
    originalDocumentId = documentId
)
