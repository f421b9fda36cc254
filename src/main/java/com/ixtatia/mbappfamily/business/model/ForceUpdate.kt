/*
 * Pairs a force-update status with its store URL.
 */
package com.ixtatia.mbappfamily.business.model

data class ForceUpdate(val status: ForceUpdateStatus, val storeUrl: String)
