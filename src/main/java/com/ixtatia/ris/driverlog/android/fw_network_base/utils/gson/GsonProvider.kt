/*
 * Exposes one shared Gson instance for serializing and parsing JSON.
 */
package com.ixtatia.ris.driverlog.android.fw_network_base.utils.gson

import com.google.gson.Gson

interface GsonProvider {
	val gson: Gson
}
