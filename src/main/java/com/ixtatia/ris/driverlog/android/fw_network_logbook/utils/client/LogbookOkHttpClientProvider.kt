/*
 * Marks an OkHttpClientProvider as the one built for logbook calls.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.client

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.client.OkHttpClientProvider

interface LogbookOkHttpClientProvider : OkHttpClientProvider
