package com.ixtatia.mbappfamily.app

/** "de-DE" for language "de" and country "DE". */
fun UserLocale.format(): String = "$languageCode-$countryCode"

@JvmName("formatLocale")
fun format(locale: UserLocale): String = locale.format()
