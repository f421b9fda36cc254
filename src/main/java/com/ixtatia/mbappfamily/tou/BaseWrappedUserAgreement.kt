package com.ixtatia.mbappfamily.tou

/**
 * A set of agreements as loaded for one language ([locale]) and country.
 */
abstract class BaseWrappedUserAgreement {
    abstract val locale: String
    abstract val countryCode: String
}
