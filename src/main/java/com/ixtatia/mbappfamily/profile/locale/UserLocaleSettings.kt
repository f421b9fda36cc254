package com.ixtatia.mbappfamily.profile.locale

import com.ixtatia.mbappfamily.app.UserLocale

/**
 * The user's language and the country whose offers apply to them.
 */
data class UserLocaleSettings(val locale: UserLocale, val countryCode: String)
