package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.app.UserLocale
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import java.util.Locale

/** The locale's language and country as the user's locale settings (the country is the offers' country too). */
fun Locale.toUserLocaleSettings(): UserLocaleSettings = UserLocaleSettings(UserLocale(country, language), country)
