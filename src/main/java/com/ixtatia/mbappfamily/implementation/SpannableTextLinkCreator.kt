package com.ixtatia.mbappfamily.implementation

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextTag
import com.ixtatia.mbappfamily.business.model.toTaggedClickAction
import com.ixtatia.mbappfamily.utils.extensions.toClickableText

/**
 * Links as clickable spans in the app's accent colour.
 */
class SpannableTextLinkCreator(private val context: Context) : TextLinkCreator {

    override fun createLinksForTags(text: String, tags: List<TextTag>): CharSequence? {
        val found = tags.filter { text.contains("[${it.tag}]") }
        if (found.isEmpty()) return null
        return text.toClickableText(found.map { it.toTaggedClickAction() }, ContextCompat.getColor(context, R.color.mb_accent_primary))
    }
}
