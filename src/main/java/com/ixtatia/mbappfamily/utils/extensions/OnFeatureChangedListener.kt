/*
 * Registers or unregisters this listener with the app-wide feature toggle service, once for each
 * given key; passing no keys does nothing.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.OnFeatureChangedListener

fun OnFeatureChangedListener.registerForFeatureKeys(vararg keys: String) {
    keys.forEach { MBAppFamily.featureToggleService().registerFeatureListener(it, this) }
}

fun OnFeatureChangedListener.unregisterForFeatureKeys(vararg keys: String) {
    keys.forEach { MBAppFamily.featureToggleService().unregisterFeatureListener(it, this) }
}
