/*
 * Bundles a picker's title, optional starting value, value map and event.
 */
package com.ixtatia.mbappfamily.profile.edit

import java.util.HashMap

data class ProfilePickerOptions(
    val title: String,
    val initialValue: String?,
    val values: HashMap<String, String>,
    val event: PickerEvent
)
