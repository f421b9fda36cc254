/*
 * Turns strings marked with [TAG]...[/TAG] pairs into tinted, clickable text. toClickableText
 * first writes each action's tagged substring into its mutable text field, then strips the
 * markers. It then spans the first occurrence of that substring in the cleaned string. The actions
 * are changed in place, so an action reused for a string without its tag keeps the text from an
 * earlier call.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

const val STRING_TAG_TERMS_OF_USE = "TERMS_OF_USE"
const val STRING_TAG_PRIVACY_POLICY = "PRIVACY_POLICY"
const val STRING_TAG_DATA_PROTECTION = "DATA_PROTECTION"
const val STRING_TAG_ACCESS_CONDITIONS = "ACCESS_CONDITIONS"
const val STRING_TAG_EULA = "EULA"

fun TextView.setClickableSpans(
    text: String,
    taggedClickActions: List<TaggedClickAction>,
    color: Int,
    movementMethod: MovementMethod = LinkMovementMethod.getInstance()
) {
    this.text = text.toClickableText(taggedClickActions, color)
    this.movementMethod = movementMethod
}

fun String.toClickableText(clickActions: List<TaggedClickAction>, color: Int): CharSequence {
    // This must run on the marked-up string, before removeTags deletes the markers it searches
    // for.
    val taggedClickActionsFilled = fillClickableSpans(this, clickActions)
    // Markers are removed for every action's tag, found or not.
    val text = removeTags(this, taggedClickActionsFilled.map { it.tag })
    return SpannableString(text)
        .applyClickActions(taggedClickActionsFilled, color)
}

fun SpannableString.applyClickAction(clickAction: TaggedClickAction, color: Int) = applyClickActions(listOf(clickAction), color)

fun SpannableString.applyClickActions(clickActions: List<TaggedClickAction>, color: Int): SpannableString {
    val spannableString = toString()
    clickActions.forEach { taggedClickAction: TaggedClickAction ->
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = color
                // The link takes the given color and shows no underline.
                textPaint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                taggedClickAction.handler.invoke()
            }
        }
        // An action without text, or whose text is not in the cleaned string, gets no span.
        taggedClickAction.text?.let {
            // Only the first occurrence is used. For example, "Read [EULA]terms[/EULA] and terms"
            // becomes "Read terms and terms", with the span over 5 until 10.
            val indexInSpannable = spannableString.indexOf(it)
            if (indexInSpannable >= 0) {
                setSpan(
                    clickableSpan,
                    indexInSpannable,
                    indexInSpannable + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return this
}

private fun removeTags(text: String, tags: List<String>): String {
    var cleanedText: String = text
    tags.forEach {
        cleanedText = cleanedText.replace("[$it]", "")
            .replace(
                "[/$it]",
                ""
            )
    }
    return cleanedText
}

/**
 * Returns the same list it changed, not a copy.
 */
private fun fillClickableSpans(
    text: String,
    clickActions: List<TaggedClickAction>
): List<TaggedClickAction> {
    clickActions.forEach { action: TaggedClickAction ->
        getClickableText(text, action.tag)?.let {
            action.text = it
        }
    }
    return clickActions
}

private fun getClickableText(text: String, tag: String): String? {
    fun String.openingTag() = "[$this]"
    fun String.closingTag() = "[/$this]"

    // Both markers must be present. Otherwise null leaves the action's text as it was.
    return if (text.contains(tag.openingTag()) && text.contains(tag.closingTag()))
        // Takes the text between the first opening marker and the next closing marker. Adjacent
        // markers give an empty string.
        text.substringAfter(tag.openingTag()).substringBefore(tag.closingTag())
    else
        null
}

fun SpannableStringBuilder.boldText(fullString: String, boldText: String?) {
    boldText?.let {
        // Positions come from fullString, so it must match the builder's content. Only the first
        // match is bolded.
        if (fullString.indexOf(it) != -1) {
            setSpan(
                StyleSpan(Typeface.BOLD),
                fullString.indexOf(it),
                fullString.indexOf(it) + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
