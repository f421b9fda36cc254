/*
 * Sets the JVM class name for these top-level POI constants: named response codes from 460 to 463
 * and a default address count of zero.
 */
@file:JvmName("PoiApiDatasourceKt")

package com.ixtatia.ris.driverlog.android.interactor.datasource.network

/* POI */
const val POI_RESPONSE_CODE_SAME_NAME = 460
const val POI_RESPONSE_CODE_SAME_ADDRESS = 461
const val POI_RESPONSE_CODE_NUMBER_HOME_ADDRESSES = 462
const val POI_RESPONSE_CODE_FIRST_WORK = 463
const val DEFAULT_POI_NUM_ADDRESSES = 0
