/*
 * Marks the OkHttpClient provider used only for maps calls.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.client

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.client.OkHttpClientProvider

interface MapsOkHttpClientProvider: OkHttpClientProvider
