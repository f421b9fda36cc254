/*
 * Holds the string keys used to look up feature toggles and typed variations, and the helpers that
 * query them through the app-wide toggle service from MBAppFamily. Boolean flags are read with
 * isFeatureToggleEnabled. The country helpers all go through isCountryListedForVariation, which
 * reads a CountriesBlacklist variation and checks membership, with a different fallback for
 * blacklists than for the one whitelist. createDefaults pairs most keys with a fallback value, and
 * FEATURE_DEFAULTS builds that collection once, on first access.
 */
package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.typedvariations.CountriesBlacklist

/**
 * The string values, not the constant names, are what get looked up, so a key must match the
 * remote identifier exactly. In the defaults below, every FLAG_ key maps to a boolean, and the
 * VARIATION_ keys map to a minute count or to a null country list.
 */
const val FLAG_SOE_TERMS_OF_USE_CHECK = "ris-sdk-soe-terms-of-use-check"

const val FLAG_NATCON_TERMS_OF_USE = "ris-sdk-show-nat-con"

const val FLAG_BETA_PHASE_CONTENT = "ris-sdk-beta-phase-content"
const val FLAG_SUPPORT_BETA_NUMBER = "ris-sdk-support-show-beta-phone-number"

const val FLAG_SUPPORT_TRANSFER_DATA_WITH_CALL = "ris-sdk-transfer-data-with-support-call"
/**
 * The value names call-only support while the constant says messages are disabled; both describe
 * the same switch.
 */
const val FLAG_SUPPORT_DISABLE_MESSAGES = "ris-sdk-support-Show-Only-Call-Support"
const val FLAG_SUPPORT_SHOW_ONLY_MESSAGES_US = "ris-usa-sdk-support-Show-Only-Message-Support"
const val FLAG_SUPPORT_SHOW_FINANCE_VERSION = "ris-sdk-support-financeappui"

const val FLAG_LOGIN_OPTION_FORGOT_ID = "ris-sdk-show-login-option-forgot-id"

const val FLAG_BLUETOOTH_ENABLEMENT = "ris-sdk-send-to-car-bluetooth"

const val FLAG_GARAGE_SHOW_USER_MANAGEMENT = "ris-sdk-show-garage-user-management"
const val FLAG_GARAGE_SHOW_AUTOMATIC_SYNC = "ris-sdk-show-garage-automatic-sync"

const val FLAG_SHOW_SERVICE_DETAIL = "ris-sdk-show-service-activation-detail"
const val FLAG_SHOW_DELETE_ACCOUNT = "ris-sdk-show-delete-account"

const val VARIATION_EULA_UPDATE_INTERVAL_MINUTES = "ris-sdk-app-eula-update-interval"
/**
 * Private, so it is only seen through the defaults map entry for
 * VARIATION_EULA_UPDATE_INTERVAL_MINUTES.
 */
private const val DEFAULT_EULA_UPDATE_INTERVAL_MINUTES = 1440 //24 hours

const val VARIATION_VIN_DISABLED_COUNTRIES = "ris-sdk-vehicle-assignment-vin-vac-disabled-countries"
const val VARIATION_QR_DISABLED_COUNTRIES = "ris-sdk-vehicle-assignment-qrcode-disable-countries"
const val VARIATION_JUMIO_DISABLED_COUNTRIES = "sdk-jumio-disable-countries"
const val VARIATION_PROFILE_PICTURE_DISABLED_COUNTRIES = "sdk-profile-picture-disable-countries"
const val VARIATION_FORCE_PHONE_VERIFICATION_ENABLED_COUNTRIES = "ris-sdk-force-phone-verification-enabled-countries"

const val FLAG_MENU_SHOW_CHARGING_TRANSACTIONS = "ris-sdk-menu-show-charging-transaction"
const val FLAG_MENU_SHOW_ME_APP_FAMILY = "sdk-show-menu-item-mercedes-me-apps"
const val FLAG_MENU_SHOW_ACCOUNT_LINKAGE = "ris-sdk-show-menu-item-account-linkage"
const val FLAG_MENU_SHOW_SUPPORT = "ris-sdk-menu-show-support"

const val FLAG_SHOW_RESET_PIN_BUTTON = "ris-sdk-show-reset-pin-button"

const val FLAG_TRANSACTIONS_SHOW_PARKING = "ris-sdk-transactions-parking"
const val FLAG_TRANSACTIONS_SHOW_CHARGING = "ris-sdk-transactions-charging"
const val FLAG_TRANSACTIONS_SHOW_SHOP = "ris-sdk-transactions-shop"

const val FLAG_TRANSFER_USER_FROM_LEGACY_APP = "ris-sdk-transfer-user-from-legacy-app"

const val FLAG_PARALLEL_TOPVIEW_IMAGE_SCALING = "ris-sdk-scale-top-view-images-parallel"
const val FLAG_SHOW_MME_VEHICLE_BANNER = "ris-usa-sdk-garage-show-2018-old-vehicle-banner"

const val FLAG_SETTINGS_SHOW_PROFILE_EXCHANGE = "ris-sdk-show-profile-data-exchange-settings"

const val FLAG_SHOW_INTERNET_IN_CAR = "ris-sdk-show-internet-in-the-car"

const val FLAG_SHOW_PAYMENT_INFORMATION = "ris-sdk-show-payment-information"

const val FLAG_REGISTRATION_SHOW_TOAS = "ris-sdk-show-toas-agreements"

const val FLAG_SHOW_ACCOUNT_LINKAGE = "ris-sdk-show-account-linkage"

const val FLAG_PROFILE_SHOW_PHONE_VERIFICATION = "ris-sdk-profile-show-phone-verification"
const val FLAG_PROFILE_SHOW_EMAIL_VERIFICATION = "ris-sdk-profile-show-email-verification"
const val FLAG_PROFILE_SHOW_PHONE_DELETION = "ris-sdk-profile-show-phone-deletion"
const val FLAG_PROFILE_SHOW_EMAIL_DELETION = "ris-sdk-profile-show-email-deletion"

const val FLAG_CIAM_MIGRATION_TOKEN_EXCHANGE = "ris-sdk-ciam-tokenexchange"

/**
 * Checks if a boolean feature toggle is present and returns whether it is enabled.
 *
 * @param key to search for
 * @param default a default value to return if toggle information is not found. By default *false* is returned
 * @return *true* if the feature is enabled, *false* if it is not enabled, [default] if toggle information is not found.
 */
fun isFeatureToggleEnabled(key: String, default: Boolean = false) = MBAppFamily.featureToggleService().isToggleEnabled(key, default)

/**
 * Blacklist semantics: with no country list available this returns true, so the QR assignment
 * counts as disabled for every country until a list is delivered.
 */
fun isCountryBlacklistedForQrAssignment(countryCode: String): Boolean {
    return isCountryListedForVariation(VARIATION_QR_DISABLED_COUNTRIES, countryCode)
}

/**
 * Same fallback as the QR check: a missing list blocks VIN assignment everywhere.
 */
fun isCountryBlacklistedForVinAssignment(countryCode: String): Boolean {
    return isCountryListedForVariation(VARIATION_VIN_DISABLED_COUNTRIES, countryCode)
}

/**
 * A missing list marks every country as blacklisted for Jumio.
 */
fun isCountryBlacklistedForJumio(countryCode: String): Boolean {
    return isCountryListedForVariation(VARIATION_JUMIO_DISABLED_COUNTRIES, countryCode)
}

/**
 * A missing list marks every country as blacklisted for profile picture changes.
 */
fun isCountryBlacklistedForProfilePictureChange(countryCode: String): Boolean {
    return isCountryListedForVariation(VARIATION_PROFILE_PICTURE_DISABLED_COUNTRIES, countryCode)
}

/**
 * Whitelist semantics: default = false, so with no list no country is forced into phone
 * verification. For example, with countries ["DE", "FR"], "DE" gives true and "US" gives false.
 */
fun isCountryWhitelistedForForcePhoneVerification(countryCode: String): Boolean {
    return isCountryListedForVariation(VARIATION_FORCE_PHONE_VERIFICATION_ENABLED_COUNTRIES, countryCode, default = false)
}

/**
 * Returns whether [countryCode] is contained in the country list of the given variation,
 * or [default] if no country list is available.
 */
private fun isCountryListedForVariation(variationKey: String, countryCode: String, default: Boolean = true): Boolean {
    // The service converts the variation into a CountriesBlacklist, or yields null when it has
    // none, which is why the type is nullable.
    val countriesBlacklist: CountriesBlacklist? = MBAppFamily.featureToggleService().typedVariation(variationKey, CountriesBlacklist::class.java)
    // A single null check covers two cases: a missing variation and a variation whose countries
    // field is null. Both yield default, and only a present list reaches the contains check in the
    // else branch.
    return when (countriesBlacklist?.countries) {
        null -> default
        else -> countriesBlacklist.countries.contains(countryCode)
    }
}

/**
 * Internal builder for the fallback values. FEATURE_DEFAULTS below caches its result, so callers
 * normally use that instead of calling this again.
 */
internal fun createDefaults(): FeatureDefaults {
    // The value type is Any? because the map mixes booleans, the Int minute interval and explicit
    // nulls for the country list variations.
    val defaultToggles = hashMapOf<String, Any?>(
        FLAG_SOE_TERMS_OF_USE_CHECK to false,
        FLAG_NATCON_TERMS_OF_USE to true,
        FLAG_BETA_PHASE_CONTENT to false,
        FLAG_SUPPORT_BETA_NUMBER to true,
        FLAG_SUPPORT_TRANSFER_DATA_WITH_CALL to false,
        FLAG_SUPPORT_DISABLE_MESSAGES to false,
        FLAG_SUPPORT_SHOW_ONLY_MESSAGES_US to false,
        FLAG_SUPPORT_SHOW_FINANCE_VERSION to false,
        FLAG_LOGIN_OPTION_FORGOT_ID to false,
        FLAG_BLUETOOTH_ENABLEMENT to false,
        FLAG_GARAGE_SHOW_USER_MANAGEMENT to false,
        FLAG_GARAGE_SHOW_AUTOMATIC_SYNC to false,
        FLAG_SHOW_SERVICE_DETAIL to false,
        FLAG_SHOW_DELETE_ACCOUNT to false,
        VARIATION_EULA_UPDATE_INTERVAL_MINUTES to DEFAULT_EULA_UPDATE_INTERVAL_MINUTES,
        VARIATION_VIN_DISABLED_COUNTRIES to null,
        VARIATION_QR_DISABLED_COUNTRIES to null,
        VARIATION_JUMIO_DISABLED_COUNTRIES to null,
        VARIATION_PROFILE_PICTURE_DISABLED_COUNTRIES to null,
        FLAG_MENU_SHOW_CHARGING_TRANSACTIONS to false,
        FLAG_MENU_SHOW_ME_APP_FAMILY to true,
        FLAG_MENU_SHOW_ACCOUNT_LINKAGE to false,
        FLAG_MENU_SHOW_SUPPORT to true,
        FLAG_SHOW_RESET_PIN_BUTTON to false,
        FLAG_TRANSACTIONS_SHOW_PARKING to false,
        FLAG_TRANSACTIONS_SHOW_CHARGING to false,
        FLAG_TRANSACTIONS_SHOW_SHOP to false,
        FLAG_TRANSFER_USER_FROM_LEGACY_APP to true,
        FLAG_PARALLEL_TOPVIEW_IMAGE_SCALING to false,
        FLAG_SHOW_MME_VEHICLE_BANNER to false,
        FLAG_SETTINGS_SHOW_PROFILE_EXCHANGE to false,
        FLAG_SHOW_INTERNET_IN_CAR to false,
        FLAG_SHOW_PAYMENT_INFORMATION to false,
        FLAG_REGISTRATION_SHOW_TOAS to false,
        FLAG_SHOW_ACCOUNT_LINKAGE to false,
        FLAG_PROFILE_SHOW_PHONE_VERIFICATION to false,
        FLAG_PROFILE_SHOW_EMAIL_VERIFICATION to false,
        FLAG_PROFILE_SHOW_PHONE_DELETION to false,
        FLAG_PROFILE_SHOW_EMAIL_DELETION to false,
        FLAG_CIAM_MIGRATION_TOKEN_EXCHANGE to false
    )
    // FeatureCollection is returned where FeatureDefaults is declared, so it must implement or
    // extend that type.
    return FeatureCollection(defaultToggles)
}

/**
 * Kotlin's lazy is synchronized by default, so the map is built exactly once, even if several
 * threads touch it first at the same time.
 */
val FEATURE_DEFAULTS: FeatureDefaults by lazy { createDefaults() }
