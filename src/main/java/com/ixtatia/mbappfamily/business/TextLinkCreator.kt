package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.TextLink

/**
 * Makes the parts of a text clickable.
 */
interface TextLinkCreator {

    /**
     * [text] with each occurrence of a link's [TextLink.text] running its action when tapped.
     */
    fun createTextLinks(text: String, links: List<TextLink>): CharSequence
}
