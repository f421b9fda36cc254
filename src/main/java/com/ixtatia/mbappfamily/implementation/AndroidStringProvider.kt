package com.ixtatia.mbappfamily.implementation

import android.content.res.Resources
import com.ixtatia.mbappfamily.business.StringProvider

/**
 * [StringProvider] reading the app's [resources]; with [args] the string is used as format.
 */
class AndroidStringProvider(private val resources: Resources) : StringProvider {

    override fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args)
}
