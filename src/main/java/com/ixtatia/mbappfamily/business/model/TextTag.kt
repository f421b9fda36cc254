/*
 * Pairs a tag string with the action bound to it.
 */
package com.ixtatia.mbappfamily.business.model

data class TextTag(val tag: String, val action: () -> Unit)
