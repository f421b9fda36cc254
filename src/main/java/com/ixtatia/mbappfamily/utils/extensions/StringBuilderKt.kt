/*
 * Appends one space or one newline and returns the same builder.
 */
package com.ixtatia.mbappfamily.utils.extensions

fun StringBuilder.blank() = append(" ")

fun StringBuilder.newLine() = append('\n')
