/*
 * Parses the string as HTML in legacy mode and returns the plain text, dropping tags.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import androidx.core.text.HtmlCompat

fun String.removeHtmlTags(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
