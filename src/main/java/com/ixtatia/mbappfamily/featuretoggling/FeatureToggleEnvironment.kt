/*
 * Immutable id and API-key pair with data-class equality and copy.
 */
package com.ixtatia.mbappfamily.featuretoggling

data class FeatureToggleEnvironment(val id: String, val apiKey: String)
