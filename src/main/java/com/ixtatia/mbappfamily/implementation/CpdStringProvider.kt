package com.ixtatia.mbappfamily.implementation

import android.content.Context
import com.ixtatia.mbappfamily.business.StringProvider

/**
 * [StringProvider] over the strings of [context], which may carry its own configuration.
 */
class CpdStringProvider(private val context: Context) : StringProvider {
    override fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}
