package com.ixtatia.mbappfamily.app

/** "de-DE" for language "de" and country "DE". */
fun UserLocale.format(): String = "$languageCode-$countryCode"

@JvmName("formatLocale")
fun format(locale: UserLocale): String = locale.format()

/** The system's locale of this language and country. */
fun UserLocale.toSystemLocale(): java.util.Locale = java.util.Locale(languageCode, countryCode)
