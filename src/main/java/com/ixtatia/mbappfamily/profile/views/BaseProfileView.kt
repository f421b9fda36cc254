package com.ixtatia.mbappfamily.profile.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback

/**
 * A view that shows one profile value of type [T] and tells [callback] when the user changes or
 * taps it.
 */
abstract class BaseProfileView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: ProfileValueCallback? = null

    abstract fun applyValue(value: T?)

    abstract fun currentValue(): T?

    abstract fun enable()

    abstract fun disable()
}
