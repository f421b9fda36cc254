/*
 * Returns the key unchanged when matchSelectableValueByKey is false; otherwise returns the first
 * matching entry's description, or null.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.ProfileSelectableValues

fun ProfileSelectableValues.getDescription(key: String?): String? {
    if (!matchSelectableValueByKey) return key
    return selectableValues.firstOrNull { it.key == key }?.description
}
