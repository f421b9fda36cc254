/*
 * Pairs a tag with a click handler. text later holds the tagged substring.
 */
package com.ixtatia.mbappfamily.utils.extensions

data class TaggedClickAction(val tag: String, val handler: () -> Unit, var text: String? = null)
