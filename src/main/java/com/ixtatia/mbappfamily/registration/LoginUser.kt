package com.ixtatia.mbappfamily.registration

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

/**
 * The user who gets a TAN: the user name (a mail address when [isMail], else a phone number) and
 * the locale settings the user signs in or registers with.
 */
data class LoginUser(val user: String, val isMail: Boolean, val userLocaleSettings: UserLocaleSettings)
