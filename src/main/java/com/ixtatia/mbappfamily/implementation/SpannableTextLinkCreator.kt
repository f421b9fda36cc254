package com.ixtatia.mbappfamily.implementation

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextLink

/**
 * Links as [ClickableSpan]s; the text view showing them needs a link movement method.
 */
class SpannableTextLinkCreator(private val app: Application) : TextLinkCreator {

    override fun createTextLinks(text: String, links: List<TextLink>): CharSequence {
        val spannable = SpannableString(text)
        links.filter { it.text.isNotEmpty() }.forEach { link ->
            var start = text.indexOf(link.text)
            while (start >= 0) {
                spannable.setSpan(LinkSpan(link.action), start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(link.text, start + link.text.length)
            }
        }
        return spannable
    }

    private class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = action()
    }
}
