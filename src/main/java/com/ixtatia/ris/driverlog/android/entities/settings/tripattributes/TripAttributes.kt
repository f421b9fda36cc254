/*
 * Holds mutable HashSet fields of contact, driver and purpose strings, so each name is kept once
 * and in no fixed order; it is Serializable for Java serialization.
 */
package com.ixtatia.ris.driverlog.android.entities.settings.tripattributes

import java.io.Serializable
import java.util.HashSet

data class TripAttributes(
    var contacts: HashSet<String>,
    var drivers: HashSet<String>,
    var purposes: HashSet<String>
) : Serializable
