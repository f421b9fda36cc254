package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.TextTag

/**
 * Turns marked parts of a text into links.
 */
interface TextLinkCreator {

    /**
     * Each "[TAG]label[/TAG]" of [text] whose tag one of [tags] names becomes a link running that
     * tag's action; null when no tag is found in the text.
     */
    fun createLinksForTags(text: String, tags: List<TextTag>): CharSequence?
}
