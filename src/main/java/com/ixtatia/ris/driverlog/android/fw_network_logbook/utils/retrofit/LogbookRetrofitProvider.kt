/*
 * Marks a RetrofitProvider as the one serving the logbook backend.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.retrofit

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.retrofit.RetrofitProvider

interface LogbookRetrofitProvider : RetrofitProvider
