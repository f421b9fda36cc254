package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.TextLink
import com.ixtatia.mbappfamily.business.model.TextTag

/**
 * Makes the parts of a text clickable.
 */
interface TextLinkCreator {

    /**
     * [text] with each occurrence of a link's [TextLink.text] running its action when tapped.
     */
    fun createTextLinks(text: String, links: List<TextLink>): CharSequence

    /**
     * Each "[TAG]label[/TAG]" of [text] whose tag one of [tags] names becomes a link running that
     * tag's action; null when no tag is found in the text.
     */
    fun createLinksForTags(text: String, tags: List<TextTag>): CharSequence?
}
