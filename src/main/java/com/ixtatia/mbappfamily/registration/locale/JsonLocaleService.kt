/*
 * Serves LocaleService from the bundled locale file, which is read once on first use and kept in
 * memory for all later lookups.
 */
package com.ixtatia.mbappfamily.registration.locale

import android.content.Context
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.registration.locale.model.LocaleModel
import com.ixtatia.mbappfamily.utils.extensions.toLocaleModel
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class JsonLocaleService(context: Context) : LocaleService {

    /**
     * Lazy, so the asset is parsed on the first call of any method, on that caller's thread, and
     * never again.
     */
    private val countries by lazy { JsonLocaleReader(context).readLocales() }

    /**
     * The region is ignored, and the task is completed before it is returned, so listeners see the
     * result at once.
     */
    override fun loadCountries(region: Region): FutureTask<List<LocaleModel>, ResponseError<out RequestError>> {
        val task = TaskObject<List<LocaleModel>, ResponseError<out RequestError>>()
        task.complete(mapCountries())
        return task.futureTask()
    }

    override fun loadLanguagesForCountry(countryCode: String): List<LocaleModel> {
        return countries.countries.firstOrNull {
            it.countryCode == countryCode
        }?.locales?.mapNotNull { it.toLocaleModel() } ?: emptyList()
    }

    override fun isNatconCountry(countryCode: String): Boolean {
        return countries.countries.firstOrNull {
            it.countryCode == countryCode
        }?.natconCountry ?: false
    }

    /**
     * Sorted by display name, so the order in the file does not matter.
     */
    private fun mapCountries(): List<LocaleModel> {
        return countries.countries
                .map { it.toLocaleModel() }
                .sortedBy { it.name }
    }
}
