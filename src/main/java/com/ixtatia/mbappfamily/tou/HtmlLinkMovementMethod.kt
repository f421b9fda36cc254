/*
 * Turns a finger-up touch on a TextView into a text offset, finds the URLSpan at that offset, and
 * routes the first span's URL to one LinkClickListener callback by keyword match. Touches that
 * land on no link, actions other than ACTION_UP, and URLs that match no keyword fall back to the
 * default LinkMovementMethod handling.
 */
package com.ixtatia.mbappfamily.tou

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod that forwards clicks on keyword-marked links to a [LinkClickListener].
 */
internal class HtmlLinkMovementMethod(val listener: LinkClickListener? = null) : LinkMovementMethod() {

    /**
     * Keywords are matched as substrings of the URL, not as exact values.
     */
    companion object {
        private const val APP_DESCRIPTION_KEY_WORD = "APP_DESCRIPTION"
        private const val FOSS_INFO_KEY_WORD = "FOSS_INFORMATION"
        private const val THIRD_PARTY_CONTENT_KEY_WORD = "THIRD_PARTY_CONTENT"
        /**
         * Both words must appear; a URL with "appsupport" but without "Contact" gets default
         * handling.
         */
        private val APP_SUPPORT_KEY_WORDS = arrayListOf("appsupport", "Contact")
    }

    interface LinkClickListener {
        fun onAppDescriptionClicked()
        fun onFossInfoClicked()
        fun onThirdPartyContentClicked()
        fun onSupportClicked()
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        val action = event?.action

        if (action == MotionEvent.ACTION_UP && event != null && widget != null) {
            var x = event.x
            var y = event.y

            // Subtracting the padding and adding the scroll maps view coordinates into layout
            // coordinates, so the right line and offset are found in padded or scrolled text.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)

            // A zero-length range returns every span covering that offset, and only the first is
            // used.
            val link: Array<out URLSpan>? = buffer?.getSpans(off, off, URLSpan::class.java)

            if (link != null && link.isNotEmpty()) {
                val url = link[0].url

                // The first matching branch wins, so a URL that contains both APP_DESCRIPTION and
                // FOSS_INFORMATION triggers only the app description callback.
                when {
                    url.contains(APP_DESCRIPTION_KEY_WORD) -> listener?.onAppDescriptionClicked()
                    url.contains(FOSS_INFO_KEY_WORD) -> listener?.onFossInfoClicked()
                    url.contains(THIRD_PARTY_CONTENT_KEY_WORD) -> listener?.onThirdPartyContentClicked()
                    APP_SUPPORT_KEY_WORDS.all { url.contains(it) } -> listener?.onSupportClicked()
                    else -> return super.onTouchEvent(widget, buffer, event)
                }

                // This returns true even when the listener is null, so a matched link never gets
                // the default handling.
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
