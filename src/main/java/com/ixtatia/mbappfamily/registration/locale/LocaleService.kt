/*
 * Contract for country and language lookup during registration: the country list arrives through a
 * FutureTask that may fail with a ResponseError, while language lists and the natcon check return
 * directly.
 */
package com.ixtatia.mbappfamily.registration.locale

import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.registration.locale.model.LocaleModel
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface LocaleService {

    fun loadCountries(region: Region): FutureTask<List<LocaleModel>, ResponseError<out RequestError>>
    fun loadLanguagesForCountry(countryCode: String): List<LocaleModel>
    fun isNatconCountry(countryCode: String): Boolean

}
