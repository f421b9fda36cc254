package com.ixtatia.mbappfamily.app

/**
 * Region and stage of the backend; [bffUrl] is the url of its backend-for-frontend.
 */
data class Endpoint(val region: Region, val stage: Stage) {

    /**
     * The setting [BFF_URL_SETTING] (system property) points the SDK at another server, e.g.
     * `-Dmbappfamily.bff.baseUrl=http://127.0.0.1:8080/`; unset, the url of region and stage holds.
     */
    val bffUrl: String
        get() = System.getProperty(BFF_URL_SETTING)
            ?: "https://bff${stage.stageSuffix}.${region.name.lowercase()}.example/"

    /**
     * The setting [SUPPORT_URL_SETTING] (system property) points the support kit at another server,
     * e.g. `-Dmbappfamily.support.baseUrl=http://127.0.0.1:8080/`; unset, the url of region and stage holds.
     */
    val supportUrl: String
        get() = System.getProperty(SUPPORT_URL_SETTING)
            ?: "https://support${stage.stageSuffix}.${region.name.lowercase()}.example/"

    companion object {
        const val BFF_URL_SETTING = "mbappfamily.bff.baseUrl"
        const val SUPPORT_URL_SETTING = "mbappfamily.support.baseUrl"
    }
}
