package com.ixtatia.mbappfamily.registration.locale.model

/**
 * A country or a language to pick: its [name], its [code] and, for a country, its legal region.
 */
data class LocaleModel(
    val name: String,
    val code: String,
    val legalRegion: String?,
    val type: LocaleType,
    val availability: Boolean = true
)

enum class LocaleType {
    COUNTRY,
    LANGUAGE
}
