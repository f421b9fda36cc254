/*
 * Creates the MapsService proxy once, on first read. This triggers the lazy Retrofit and then the
 * client.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service

import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit.MapsRetrofitProvider

class MapsServiceCreator(
    retrofitProvider: MapsRetrofitProvider
) : MapsServiceCreatorProvider {

    override val service: MapsService by lazy { retrofitProvider.retrofit.create(MapsService::class.java) }
}
