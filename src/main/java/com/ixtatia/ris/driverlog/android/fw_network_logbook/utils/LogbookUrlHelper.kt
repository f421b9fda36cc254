package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.Stage
import java.net.URL

object LogbookUrlHelper {

    private const val PROD = "https://logbook.example/api/"
    private const val INT = "https://logbook.example/api/"

    /**
     * Setting (system property) that points the app at another logbook server, e.g.
     * `-Ddriverlog.logbook.baseUrl=http://127.0.0.1:8080/api/`; unset, the stage URL holds.
     */
    const val BASE_URL_SETTING = "driverlog.logbook.baseUrl"

    /**
     * Read again on every access, so a stage or setting change applies at once; MOCK shares the
     * production URL.
     */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_SETTING) ?: when (MBAppFamily.selectedStage()) {
            Stage.INT -> INT
            Stage.MOCK -> PROD
            Stage.PROD -> PROD
        }

    /**
     * Parsed from baseUrl each time; an invalid URL throws MalformedURLException.
     */
    val host: String
        get() = URL(baseUrl).host

}
