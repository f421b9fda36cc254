package com.ixtatia.mbappfamily.profile.locale

import com.ixtatia.mbappfamily.app.UserLocale

/**
 * The user's language ([locale]) and the country whose rules apply ([countryCode]).
 */
data class UserLocaleSettings(val locale: UserLocale, val countryCode: String)
