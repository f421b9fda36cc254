/*
 * Copies a parsed license into the domain type field by field, keeping nulls as they are.
 */
@file:JvmName("JsonLicenseKt")

package com.ixtatia.mbappfamily.legal.json

import com.ixtatia.mbappfamily.legal.license.License

fun JsonLicense.toLicense(): License {
    return License(
        license = this.license,
        url = this.url,
        name = this.name,
        content = this.content
    )
}
