/*
 * Because action is a lambda, data-class equals compares it by reference.
 */
package com.ixtatia.mbappfamily.business.model

data class TextLink(val text: String, val action: () -> Unit)
