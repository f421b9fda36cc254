/*
 * Loads the bundled country list from the locales.json asset through the app's asset service,
 * parses it with Gson into private JSON classes, and converts them into the ingress kit's
 * Countries model. The JSON classes stay private to this reader, so callers only see Country,
 * CountryInstance and CountryLocale.
 */
package com.ixtatia.mbappfamily.registration.locale

import android.content.Context
import com.ixtatia.mbappfamily.assets.AssetSubType
import com.ixtatia.mbappfamily.assets.MBAppFamilyAssetManager
import com.ixtatia.mbingresskit.common.Countries
import com.ixtatia.mbingresskit.common.Country
import com.ixtatia.mbingresskit.common.CountryInstance
import com.ixtatia.mbingresskit.common.CountryLocale
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class JsonLocaleReader(private val context: Context) {

    companion object {
        private const val LOCALES_JSON = "locales.json"
    }

    /**
     * Reads and parses synchronously on the calling thread on every call; no result is cached
     * here.
     */
    fun readLocales(): Countries {
        val service = MBAppFamilyAssetManager.createAssetService(context, AssetSubType.LOCALES)
        val json = service.parseFromJson<List<JsonCountry>>(LOCALES_JSON, type<List<JsonCountry>>())
        return mapJsonLocalesToCountries(json)
    }

    private fun mapJsonLocalesToCountries(locales: List<JsonCountry>): Countries {
        // Arguments are positional, so their order follows Country's constructor, not the field
        // order of JsonCountry; swapping same-typed fields such as natconCountry and
        // connectCountry would compile but mix the values.
        return locales.map { json ->
            Country(
                    json.countryCode,
                    json.countryName,
                    mapJsonInstanceToCountryInstance(json.instance),
                    json.legalRegion,
                    json.defaultLocale,
                    json.natconCountry,
                    json.connectCountry,
                    json.locales?.let { mapJsonLocalesToLocales(it) },
                    json.availability
            )
        }.let {
            Countries(it)
        }
    }

    /**
     * A missing instance, or a string Gson could not match to an enum name and so read as null,
     * becomes UNKNOWN; the when is exhaustive, so adding a JsonRegionInstance constant needs a
     * branch here.
     */
    private fun mapJsonInstanceToCountryInstance(instance: JsonRegionInstance?): CountryInstance {
        return when (instance) {
            null -> CountryInstance.UNKNOWN
            JsonRegionInstance.ECE -> CountryInstance.ECE
            JsonRegionInstance.AMAP -> CountryInstance.AMAP
            JsonRegionInstance.CN -> CountryInstance.CN
        }
    }

    private fun mapJsonLocalesToLocales(locales: List<JsonLocale>) = locales.map {
        CountryLocale(it.localeCode, it.localeName)
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, such as List<JsonCountry>,
     * which erasure would otherwise lose, so Gson builds JsonCountry objects instead of plain
     * maps.
     */
    private inline fun <reified T> type(): Type = object : TypeToken<T>() {}.type

    /**
     * Each SerializedName gives the exact JSON key, so renaming a Kotlin property does not change
     * which key is read.
     */
    private data class JsonCountry(
            @SerializedName("connectCountry") val connectCountry: Boolean,
            @SerializedName("countryCode") val countryCode: String,
            @SerializedName("countryName") val countryName: String,
            @SerializedName("defaultLocale") val defaultLocale: String?,
            @SerializedName("instance") val instance: JsonRegionInstance?,
            @SerializedName("legalRegion") val legalRegion: String,
            @SerializedName("locales") val locales: List<JsonLocale>?,
            @SerializedName("natconCountry") val natconCountry: Boolean,
            @SerializedName("availability") val availability: Boolean)

    private data class JsonLocale(
            @SerializedName("localeCode") val localeCode: String,
            @SerializedName("localeName") val localeName: String
    )

    private enum class JsonRegionInstance {
        @SerializedName("ECE") ECE,
        @SerializedName("AMAP") AMAP,
        @SerializedName("CN") CN
    }
}
