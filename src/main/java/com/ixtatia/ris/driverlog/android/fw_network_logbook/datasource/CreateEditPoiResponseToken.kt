/*
 * Wraps ApiCreateEditPoiResponse in a Gson TypeToken so that Gson keeps its full generic type.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.poi.ApiCreateEditPoiResponse
import com.google.gson.reflect.TypeToken

/**
 * The internal constructor means that only this module can create the token.
 */
class CreateEditPoiResponseToken internal constructor() : TypeToken<ApiCreateEditPoiResponse>()
