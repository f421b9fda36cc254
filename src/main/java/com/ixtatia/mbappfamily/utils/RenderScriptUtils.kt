package com.ixtatia.mbappfamily.utils

import android.content.Context
import android.renderscript.RenderScript
import com.ixtatia.mbloggerkit.MBLoggerKit

@Suppress("DEPRECATION")
object RenderScriptUtils {

    /**
     * A RenderScript context, or null where the device can't make one.
     */
    fun createInstanceSafely(context: Context): RenderScript? = try {
        RenderScript.create(context)
    } catch (e: Throwable) {
        MBLoggerKit.e("RenderScript is not available: $e")
        null
    }
}
