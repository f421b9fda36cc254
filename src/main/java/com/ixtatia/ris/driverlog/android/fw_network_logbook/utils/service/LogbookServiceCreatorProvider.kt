/*
 * Binds the generic service-provider contract to LogbookService for injection.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.service

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.service.ServiceCreatorProvider

interface LogbookServiceCreatorProvider : ServiceCreatorProvider<LogbookService>
