package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The profile fields of a country as the user service of the sign-in kit describes them.
 */
class UserServiceProfileFieldsLoader(private val userService: UserService = MBIngressKit.userService()) : ProfileFieldsLoader() {

    override fun loadFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>> =
        userService.fetchProfileFields(countryCode, locale)
}
