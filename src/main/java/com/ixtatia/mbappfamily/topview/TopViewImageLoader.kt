/*
 * Fetches a vehicle's top-view images and renders them into a VehicleTopViewImageView through a
 * builder-style chain. Callers set vin and config with load, may register listeners and a
 * component limit, and then call into; without load, into only logs an error. Raw image bytes are
 * cached per vin in a companion map shared by every instance, so a later into for the same vin
 * renders without a network call. A network load first refreshes the access token, then requests
 * square images sized to the view, stores the result and renders it.
 */
package com.ixtatia.mbappfamily.topview

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.views.VehicleTopViewImageView
import com.ixtatia.mbcarkit.business.VehicleImageService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import kotlin.math.min

class TopViewImageLoader private constructor(
    private val imageService: VehicleImageService
) {

    companion object {
        /**
         * Shared by all loaders and never cleared here; keys are vins and values are the response
         * maps from fetchTopViewImages.
         */
        private val bitmapsForVin = HashMap<String, Map<String, ByteArray>>()

        /**
         * Each call returns a fresh loader, so listeners and settings belong to one instance while
         * the image cache does not.
         */
        fun getNewInstance(imageService: VehicleImageService) =
                TopViewImageLoader(imageService)
    }

    private var vin: String? = null
    private var config: VehicleConfig? = null
    private var appContext: Context? = null
    private var asynchronousLoadingCallback: () -> Unit = {}
    private var successCallback: () -> Unit = {}
    private var failureCallback: (Throwable) -> Unit = {}
    private val featureService: FeatureService = MBAppFamily.featureToggleService()

    /**
     * Defaults to every component, can be narrowed by limitViewToComponents, and is passed to the
     * view on each render.
     */
    private var vehicleComponents = VehicleComponent.all

    /**
     * Only stores the parameters; nothing is fetched until into is called.
     */
    fun load(appContext: Context, vin: String, config: VehicleConfig): TopViewImageLoader {
        this.appContext = appContext
        this.vin = vin
        this.config = config
        return this
    }

    /**
     * Invoked only when the vin has no cached images, just before the network load starts.
     */
    fun withAsynchronousLoadingListener(callback: () -> Unit): TopViewImageLoader {
        this.asynchronousLoadingCallback = callback
        return this
    }

    fun withSuccessListener(callback: () -> Unit): TopViewImageLoader {
        this.successCallback = callback
        return this
    }

    fun withFailureListener(callback: (Throwable) -> Unit): TopViewImageLoader {
        this.failureCallback = callback
        return this
    }

    /**
     * Call this before into, because the set is read when images are displayed, including cached
     * ones.
     */
    internal fun limitViewToComponents(components: Set<VehicleComponent>): TopViewImageLoader {
        MBLoggerKit.d("Limit viewed vehicle components to $components")
        this.vehicleComponents = components
        return this
    }

    fun into(view: VehicleTopViewImageView) = run {
        // Local copies give stable values for the null check and for the asynchronous callbacks
        // that run later.
        val vin = vin
        val config = config
        if (vin != null && config != null) {
            // A cache hit renders synchronously, so the asynchronous-loading listener is not
            // invoked.
            bitmapsForVin[vin]?.let {
                MBLoggerKit.d("Cached TopViewImages for vin: $vin found. Applying to VehicleTopViewImageView...")
                displayImage(view, config, it)
            } ?: let {
                MBLoggerKit.d("No cached TopViewImages for vin: $vin found. Loading new images from server...")
                asynchronousLoadingCallback()
                loadImageIntoView(vin, config, view)
            }
        } else {
            MBLoggerKit.e("Bitmaps couldn't be loaded, because parameters (vin or config) are missing")
        }
    }

    private fun loadImageIntoView(vin: String, config: VehicleConfig, view: VehicleTopViewImageView) {
        MBIngressKit
                .refreshTokenIfRequired()
                .onComplete { token ->
                    val size = getMinimumWidth(view.width, view.height)
                    MBLoggerKit.d("Loading TopViewImages for vin: $vin with size: $size...")
                    // Scale in parallel only if the feature toggle is enabled and memory is not low
                    val parallelScaling = shouldScaleInParallel()
                    MBLoggerKit.d("Parallel scaling for TopViewImages enabled = $parallelScaling")
                    // The same size is passed as width and height, so the request is square; e.g.
                    // a 300x200 view asks for 200x200, and a 0x0 view that has not been laid out
                    // asks for 0.
                    imageService.fetchTopViewImages(
                            token.accessToken,
                            vin,
                            size,
                            size,
                            parallelScaling)
                            .onComplete { responseMap ->
                                MBLoggerKit.d("Successfully loaded TopViewImages for vin: $vin. Applying to VehicleTopViewImageView...")
                                // The bytes are cached before display, so they stay cached for the
                                // next into even if rendering fails with OutOfMemoryError.
                                bitmapsForVin[vin] = responseMap
                                displayImage(view, config, responseMap)
                            }
                            .onFailure { error ->
                                error?.let {
                                    MBLoggerKit.e("Loading TopViewImages for vin: $vin failed. Error: ${it.toString()}")
                                    // A null error reaches no failure listener.
                                    failureCallback(it.getThrowableFromResponseError())
                                }
                            }.onAlways { _, _, _ ->
                                // Listeners are dropped once loading has finished
                                asynchronousLoadingCallback = {}
                                successCallback = {}
                                failureCallback = {}
                            }
                }
                .onFailure { throwable ->
                    MBLoggerKit.e("Refreshing Token failed: $throwable")
                    // On a token failure the listeners stay registered, because only the image
                    // request's completion resets them.
                    failureCallback(throwable?.getThrowableFromResponseError() ?: Throwable("Unknown ResponseError"))
                }
    }

    private fun shouldScaleInParallel() =
            featureService.isToggleEnabled("ris-sdk-scale-top-view-images-parallel") && !isInLowMemoryState()

    /**
     * A context that is not the Application counts as low memory, which turns parallel scaling
     * off; e.g. passing an Activity to load always disables it.
     */
    private fun isInLowMemoryState() =
            if (appContext is Application) getLowMemoryState() else true

    private fun getLowMemoryState(): Boolean {
        // If the context is null or the service is not an ActivityManager, this also reports low
        // memory.
        val activityManager = appContext?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return if (activityManager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            memoryInfo.lowMemory
        } else {
            true
        }
    }


    private fun getMinimumWidth(width: Int, height: Int) = run {
        // A zero side falls back to the other; e.g. 0x480 gives 480, 320x480 gives 320, and 0x0
        // gives 0.
        if (width == 0) {
            height
        } else if (height == 0) {
            width
        } else {
            min(width, height)
        }
    }

    /**
     * Used for both cache hits and fresh loads; success is reported only if display returns
     * normally.
     */
    private fun displayImage(view: VehicleTopViewImageView, config: VehicleConfig, rawByteArrays: Map<String, ByteArray>? = null) {
        try {
            view.display(config, rawByteArrays, vehicleComponents)
            successCallback()
        } catch (e: OutOfMemoryError) {
            MBLoggerKit.e("Rendering TopViewImages for vin: $vin failed with OutOfMemory Error: $e")
            failureCallback(e)
            // Clearing the listeners after a render failure means later renders through this
            // loader notify no one.
            asynchronousLoadingCallback = {}
            successCallback = {}
            failureCallback = {}
        }
    }

    /**
     * Prefers the network error's text, then the request error's, so the failure listener always
     * receives a non-null Throwable.
     */
    private fun ResponseError<out RequestError>.getThrowableFromResponseError() =
            networkError?.let { Throwable(it.toString()) }
                    ?: requestError?.let { Throwable(it.toString()) }
                    ?: Throwable("Unknown ResponseError")

}
