/*
 * Maps Country and CountryLocale to LocaleModel. Countries become COUNTRY entries with a legal
 * region and availability. Locales become LANGUAGE entries with no region, built through ifNotNull
 * from localeName and localeCode, so that result may be null.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.registration.locale.model.LocaleModel
import com.ixtatia.mbappfamily.registration.locale.model.LocaleType
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbingresskit.common.Country
import com.ixtatia.mbingresskit.common.CountryLocale

fun Country.toLocaleModel() = LocaleModel(countryName, countryCode, legalRegion, LocaleType.COUNTRY, availability)
fun CountryLocale.toLocaleModel(): LocaleModel? {
    return ifNotNull(localeName, localeCode) { name, code ->
        LocaleModel(name, code, null, LocaleType.LANGUAGE)
    }
}
