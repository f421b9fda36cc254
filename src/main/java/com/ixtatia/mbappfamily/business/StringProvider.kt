package com.ixtatia.mbappfamily.business

import androidx.annotation.StringRes

/**
 * Gives view models localized strings without a Context.
 */
interface StringProvider {

    fun getString(@StringRes id: Int, vararg args: Any?): String
}
