/*
 * Builds a lambda that reads the service from the creator provider each time it is invoked, rather
 * than capturing it once.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookService
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service.LogbookServiceCreatorProvider

fun logbookServiceProvider(serviceCreatorProvider: LogbookServiceCreatorProvider): () -> LogbookService = {
    serviceCreatorProvider.service
}
