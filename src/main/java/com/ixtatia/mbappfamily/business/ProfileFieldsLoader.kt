/*
 * Base type for loading profile field data for a country code and locale as a FutureTask.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Abstract, so each subclass supplies loadFields.
 */
abstract class ProfileFieldsLoader {
    abstract fun loadFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>>
}
