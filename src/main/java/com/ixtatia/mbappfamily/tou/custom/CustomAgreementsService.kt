/*
 * Fetches the app's custom legal documents for a locale and country and packs them for the
 * wrapped-agreement base service. loadAgreements turns the legal service's list into a
 * UserAgreements task, and wrapAgreements turns that into CustomUserAgreements.
 */
package com.ixtatia.mbappfamily.tou.custom

import com.ixtatia.mbappfamily.tou.BaseWrappedAgreementService
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.common.CustomUserAgreement
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Service for the app's custom documents ([CustomUserAgreements]) of the legal kit.
 */
class CustomAgreementsService(service: LegalService) :
    BaseWrappedAgreementService<CustomUserAgreement, CustomUserAgreements>(service) {

    override fun loadAgreements(service: LegalService, jwtToken: String?, countryCode: String, locale: String):
        FutureTask<UserAgreements<CustomUserAgreement>, ResponseError<out RequestError>> {
        // A fresh task is completed from the fetch's callbacks, so the list comes back tagged with
        // the locale and country that were asked for, and a failure passes through unchanged.
        val task = TaskObject<UserAgreements<CustomUserAgreement>, ResponseError<out RequestError>>()
        service.fetchCustomAgreements(locale, countryCode)
            .onComplete { task.complete(UserAgreements(locale, countryCode, it, null)) }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }

    override fun wrapAgreements(agreements: UserAgreements<CustomUserAgreement>): CustomUserAgreements =
        CustomUserAgreements(agreements.locale, agreements.countryCode, agreements.agreements)
}
