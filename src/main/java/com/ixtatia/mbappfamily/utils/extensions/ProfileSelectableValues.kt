/*
 * Maps each selectable key to its description; with duplicate keys, the last entry wins.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.ProfileSelectableValues

fun ProfileSelectableValues.asMap() = selectableValues.map { it.key to it.description }.toMap()
