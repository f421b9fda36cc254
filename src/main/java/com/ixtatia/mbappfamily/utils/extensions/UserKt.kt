package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.User

/**
 * The user's full name, first name first; a missing part is left out.
 */
fun User.formatName(): String = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
