/*
 * Builds Gson with default GsonBuilder settings, once per provider instance.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProviderImpl : GsonProvider {

	override val gson: Gson = GsonBuilder()
		.create()
}
