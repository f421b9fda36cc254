/*
 * Holds five address parts as nullable strings; because it is Serializable, it can pass through
 * Java object serialization.
 */
package com.ixtatia.ris.driverlog.android.entities.general

import java.io.Serializable

data class Address(
    val street: String?,
    val streetNumber: String?,
    val city: String?,
    val zipCode: String?,
    val country: String?
) : Serializable
