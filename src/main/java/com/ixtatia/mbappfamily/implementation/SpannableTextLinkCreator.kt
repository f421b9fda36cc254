/*
 * Builds linked text in two ways. Plain phrases found in the text become clickable spans that run
 * each link's action. Bracketed tags go to the toClickableText extension in the accent colour. The
 * tag path returns null when no tag occurs, so callers can tell that nothing was linked.
 */
package com.ixtatia.mbappfamily.implementation

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextLink
import com.ixtatia.mbappfamily.business.model.TextTag
import com.ixtatia.mbappfamily.business.model.toTaggedClickAction
import com.ixtatia.mbappfamily.utils.extensions.toClickableText

/**
 * Links as [ClickableSpan]s; the text view showing them needs a link movement method.
 */
class SpannableTextLinkCreator(private val context: Context) : TextLinkCreator {

    override fun createTextLinks(text: String, links: List<TextLink>): CharSequence {
        val spannable = SpannableString(text)
        // Empty link texts are dropped because indexOf of an empty string would match at the same
        // position forever.
        links.filter { it.text.isNotEmpty() }.forEach { link ->
            var start = text.indexOf(link.text)
            // Every occurrence is linked: in "a b a" with link "a", spans cover 0 to 1 and 4 to 5.
            // The search resumes after each match, so overlapping matches are skipped.
            while (start >= 0) {
                spannable.setSpan(LinkSpan(link.action), start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(link.text, start + link.text.length)
            }
        }
        return spannable
    }

    /** The tagged parts in the app's accent colour. */
    override fun createLinksForTags(text: String, tags: List<TextTag>): CharSequence? {
        // A tag counts only when it is written in square brackets, for example "[terms]" for the
        // tag "terms".
        val found = tags.filter { text.contains("[${it.tag}]") }
        if (found.isEmpty()) return null
        return text.toClickableText(found.map { it.toTaggedClickAction() }, ContextCompat.getColor(context, R.color.mb_accent_primary))
    }

    private class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = action()
    }
}
