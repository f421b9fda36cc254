/*
 * A UserCreator variant with fixed address behaviour: city and state are enabled, no initial
 * enable status is needed, and updates to the province or city key report false.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User
import java.util.HashMap

class DefaultUserCreator :
    UserCreator {
    constructor(user: User) : super(user) {}
    constructor(
        identifier: String,
        isMail: Boolean,
        countryCode: String,
        languageCode: String
    ) : super(
        identifier,
        isMail,
        countryCode,
        languageCode
    ) {
    }

    override fun isNeedInitAddressEnableStatus(): Boolean = false

    /**
     * Returns the given map unchanged, whatever reqCode is.
     */
    override fun getAddressValues(addressValues: HashMap<String, String>, reqCode: Int) =
        addressValues

    override fun getAddressCityEnableStatus(): Boolean = true
    override fun getAddressStateEnableStatus(): Boolean = true

    /**
     * Returns false and ignores the key, including a null one.
     */
    override fun updateAddressProvinceKey(provinceKey: String?): Boolean = false

    override fun updateAddressCityKey(cityKey: String?): Boolean = false
}
