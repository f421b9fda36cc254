package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

private const val MAX_IS_MASTER_ATTEMPTS: Long = 5
/**
 * Five attempts at this delay add up to 5 × 250 = 1250 of waiting at most.
 */
private const val IS_MASTER_CHECK_DELAY: Long = 250
private const val DEEPLINK_REFERRER = "rs-driverlog"
private const val DEEPLINK_REFERRER_PARAM = "referrer"
private const val MY_STORE_IDENTIFIER = "rs-store"
private const val MY_STORE_DEEPLINK_ID = "rismystore.detail"
private const val DEEPLINK_SERVICE_ID = "544"
private const val DEEPLINK_SERVICE_ID_PARAM = "productCode"
private const val DEEPLINK_VIN = "vin"
