package com.ixtatia.mbappfamily.profile.format.name

/**
 * The parts of a person's name; a part may be missing.
 */
data class UserName(val firstName: String?, val lastName: String?)
