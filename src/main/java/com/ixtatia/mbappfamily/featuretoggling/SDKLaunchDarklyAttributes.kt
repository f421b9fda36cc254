/*
 * Builds the attribute map from a copy of the optional input map, adding region and stage names
 * from the endpoint and the SDK version; the map is built once, on first access.
 */
package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbappfamily.app.Endpoint

/**
 * Default attributes for our launch darkly featuretoggling implementation.
 */
class SDKLaunchDarklyAttributes(
    original: Map<String, String>?,
    endpoint: Endpoint,
    sdkVersion: String
) {

    /**
     * Input entries that use these three keys are overwritten, and a null input starts from an
     * empty map.
     */
    val attributes: Map<String, String> by lazy {
        (original?.toMutableMap() ?: mutableMapOf()).apply {
            put(CUSTOM_KEY_REGION, endpoint.region.name)
            put(CUSTOM_KEY_STAGE, endpoint.stage.name)
            put(CUSTOM_KEY_SDK_VERSION, sdkVersion)
        }
    }

    private companion object {
        const val CUSTOM_KEY_REGION = "region"
        const val CUSTOM_KEY_STAGE = "stage"
        const val CUSTOM_KEY_SDK_VERSION = "appfamily_version"
    }
}
