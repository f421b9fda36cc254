/*
 * Stand-in for the engine and settings of the HERE maps SDK (com.here.android.mpa, outside code
 * that no registry serves). The engine needs no licence and no download: init succeeds and calls
 * back at once.
 */
package com.here.android.mpa.common

import android.content.Context
import android.graphics.Bitmap
import java.io.File

class ApplicationContext(val context: Context)

interface OnEngineInitListener {

    enum class Error {
        NONE,
        UNKNOWN,
        MISSING_APP_CREDENTIAL,
        USAGE_EXPIRED
    }

    fun onEngineInitializationCompleted(error: Error)
}

class MapEngine private constructor() {

    private var initialized = false
    private var running = false

    /**
     * Initialises the engine once and reports NONE; a second call reports NONE again.
     */
    fun init(context: ApplicationContext, listener: OnEngineInitListener) {
        synchronized(this) {
            initialized = true
            running = true
        }
        listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE)
    }

    fun onResume() {
        synchronized(this) { running = initialized }
    }

    fun onPause() {
        synchronized(this) { running = false }
    }

    fun isRunning(): Boolean = synchronized(this) { running }

    companion object {

        private val instance = MapEngine()

        @JvmStatic
        fun getInstance(): MapEngine = instance

        @JvmStatic
        fun isInitialized(): Boolean = synchronized(instance) { instance.initialized }
    }
}

object MapSettings {

    /**
     * Makes the map cache folder; returns false when it cannot be made.
     */
    @JvmStatic
    fun setIsolatedDiskCacheRootPath(path: String, intentName: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }
}

enum class CopyrightLogoPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}

/**
 * A marker image: a bitmap, or a drawable resource.
 */
class Image {

    var bitmap: Bitmap? = null

    var imageResource: Int = 0
        private set

    fun setImageResource(resId: Int) {
        imageResource = resId
        bitmap = null
    }
}
