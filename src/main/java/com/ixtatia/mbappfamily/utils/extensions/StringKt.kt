/*
 * Helpers for blank checks, date parsing, numbered prefixes and HTML rendering.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.text.Html
import android.text.Spanned
import com.ixtatia.mbappfamily.utils.isNougat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String?.orNullIfBlank(): String? {
    return if (this.isNullOrBlank()) null else this
}

/**
 * Only a ParseException becomes null. An invalid pattern makes the constructor throw, and that is
 * not caught.
 */
fun String.toDate(pattern: String, locale: Locale = Locale.getDefault()): Date? {
    return try {
        val simpleDateFormat = SimpleDateFormat(pattern, locale)
        simpleDateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun String?.isNullOrBlankOrProfileDefault(): Boolean {
    // A lone "-" is treated the same as null or blank.
    return this.isNullOrBlank() || this == "-"
}

/**
 * For example, "Foo".asEnumeration(2) gives "2. Foo".
 */
fun String.asEnumeration(index: Int) = "$index. $this"

fun String.asFirstEnumeration() = asEnumeration(1)

fun String.asSecondEnumeration() = asEnumeration(2)

fun String.asThirdEnumeration() = asEnumeration(3)

/**
 * The flag-taking overload is used when isNougat() is true, otherwise the single-argument one.
 */
fun String.toHtml(): Spanned = if (isNougat())
    Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_LEGACY
    )
else Html.fromHtml(this)
