/*
 * Stand-in for the country types of the MBIngressKit SDK kit (outside code, no source here).
 */
package com.ixtatia.mbingresskit.common

data class Countries(val countries: List<Country>)

data class Country(
    val countryCode: String,
    val countryName: String,
    val instance: CountryInstance,
    val legalRegion: String,
    val defaultLocale: String?,
    val natconCountry: Boolean,
    val connectCountry: Boolean,
    val locales: List<CountryLocale>?,
    val availability: Boolean
)

enum class CountryInstance {
    ECE,
    AMAP,
    CN,
    UNKNOWN
}

data class CountryLocale(val localeCode: String?, val localeName: String?)
