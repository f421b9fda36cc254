/*
 * Marks the Retrofit provider that builds the places API client.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.retrofit.RetrofitProvider

interface MapsRetrofitProvider: RetrofitProvider
