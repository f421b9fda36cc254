/*
 * Marks the provider that supplies the single MapsService instance.
 */
package com.ixtatia.ris.driverlog.android.fw_network_maps.utils.service

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.service.ServiceCreatorProvider

interface MapsServiceCreatorProvider : ServiceCreatorProvider<MapsService>
