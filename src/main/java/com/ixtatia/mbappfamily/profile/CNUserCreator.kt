package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User

class CNUserCreator: UserCreator {
    /**
     * helper value for province
     */
    var lastSelectedProvinceKey: String? = null

    /**
     * helper value for city
     */
    var lastSelectedCityKey: String? = null

    /**
     * Creates a new user object to be used for registration.
     *
     * @param identifier email or mobile number of the user
     * @param isMail true if [identifier] is an email address
     * @param countryCode the customer's country
     * @param languageCode the customer's language
     */
    constructor(identifier: String, isMail: Boolean, countryCode: String, languageCode: String) :
            super(identifier, isMail, countryCode, languageCode)

    /**
     * Creates new user with status of authorized get User
     */
    constructor(user: User): super(user)


    /**
     * Each picker is filtered by the key of the level above it: city by province, state by city.
     * Other request codes get no filter.
     */
    private fun getAddressValuesFilterCondition(reqCode: Int): String? = when(reqCode) {
        REQ_CODE_PICKER_ADDRESS_STATE -> lastSelectedCityKey
        REQ_CODE_PICKER_ADDRESS_CITY -> lastSelectedProvinceKey
        else -> null
    }

    /**
     * Returns false if the province is unchanged. A new province invalidates the chosen city and
     * state, so both are cleared.
     */
    override fun updateAddressProvinceKey(provinceKey: String?): Boolean {
        if (lastSelectedProvinceKey == provinceKey) return false
        lastSelectedProvinceKey = provinceKey
        lastSelectedCityKey = null
        pendingUser.address.city = null
        pendingUser.address.state = null
        return true
    }

    /**
     * A new city clears only the state below it; the province is kept.
     */
    override fun updateAddressCityKey(cityKey: String?): Boolean {
        if (lastSelectedCityKey == cityKey) return false
        lastSelectedCityKey = cityKey
        pendingUser.address.state = null
        return true
    }

    override fun getAddressValues(addressValues: HashMap<String, String>, reqCode: Int): HashMap<String, String> {
        val filterCondition = getAddressValuesFilterCondition(reqCode)
        // With no filter (other request code, or no parent chosen), the given map is returned
        // unfiltered.
        return filterCondition?.let { filterAddressValue(addressValues, it) } ?: addressValues
    }

    /**
     * Keeps only the entries whose key starts with the key of the parent selection.
     */
    private fun filterAddressValue(addressValues: HashMap<String, String>, filterCondition: String): HashMap<String, String> =
        addressValues.filterKeys { it.startsWith(filterCondition) } as HashMap<String, String>

    /**
     * Null and empty both count as no selection.
     */
    override fun getAddressCityEnableStatus(): Boolean { 
        return !lastSelectedProvinceKey.isNullOrEmpty()
    }

    override fun getAddressStateEnableStatus(): Boolean {
        return !lastSelectedCityKey.isNullOrEmpty()
    }

    override fun isNeedInitAddressEnableStatus(): Boolean  = true

    companion object {
        private const val REQ_CODE_PICKER_ADDRESS_CITY = 25
        private const val REQ_CODE_PICKER_ADDRESS_STATE = 23
    }
}
