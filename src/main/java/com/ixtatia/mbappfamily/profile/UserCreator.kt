package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User

/**
 * Holds the user as loaded ([user]) and the copy that edits go to ([pendingUser]); the address
 * pickers of a country ask it which values to offer and which are enabled.
 */
abstract class UserCreator {

    private val originalUser: User

    val pendingUser: User

    constructor(user: User) {
        originalUser = user
        pendingUser = user.deepCopy()
    }

    /**
     * A new user for registration, identified by mail or by mobile number.
     */
    constructor(identifier: String, isMail: Boolean, countryCode: String, languageCode: String) : this(
        User(
            email = if (isMail) identifier else "",
            mobilePhone = if (isMail) "" else identifier,
            countryCode = countryCode,
            languageCode = languageCode
        )
    )

    fun user(): User = originalUser

    abstract fun isNeedInitAddressEnableStatus(): Boolean

    abstract fun getAddressValues(addressValues: HashMap<String, String>, reqCode: Int): HashMap<String, String>

    abstract fun getAddressCityEnableStatus(): Boolean

    abstract fun getAddressStateEnableStatus(): Boolean

    abstract fun updateAddressProvinceKey(provinceKey: String?): Boolean

    abstract fun updateAddressCityKey(cityKey: String?): Boolean
}
