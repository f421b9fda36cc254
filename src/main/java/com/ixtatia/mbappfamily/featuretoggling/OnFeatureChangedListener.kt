/*
 * Receives the key of a feature whose value has changed.
 */
package com.ixtatia.mbappfamily.featuretoggling

interface OnFeatureChangedListener {

    fun onFeatureChanged(key: String)
}
