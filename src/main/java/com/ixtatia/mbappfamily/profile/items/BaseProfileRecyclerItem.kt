package com.ixtatia.mbappfamily.profile.items

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * A profile row: shows one field's value and reports the user's changes to the callback.
 */
abstract class BaseProfileRecyclerItem : MBBaseRecyclerItem() {

    val isEnabled = ObservableBoolean(true)

    private var callback: ProfileValueCallback? = null

    abstract fun applyValue(value: String?)

    abstract fun currentValue(): String?

    fun applyCallback(callback: ProfileValueCallback) {
        this.callback = callback
    }

    fun getCallback(): ProfileValueCallback? = callback
}
