@file:JvmName("JsonLibraryKt")

package com.ixtatia.mbappfamily.legal.json

import com.ixtatia.mbappfamily.legal.license.Library

/**
 * Absent text fields become empty strings and absent licenses an empty list, but file stays
 * nullable.
 */
fun JsonLibrary.toLibrary(): Library {
    return Library(
        name = this.name ?: "",
        version = this.version ?: "",
        file = this.file,
        copyright = this.copyright ?: "",
        licenses = this.licenses?.map { it.toLicense() } ?: listOf()
    )
}
