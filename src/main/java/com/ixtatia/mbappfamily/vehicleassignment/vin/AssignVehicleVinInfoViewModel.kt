/*
 * Exposes one-shot events for the VIN info screen's buttons and builds the FIN image URL through
 * three chained asynchronous calls: token refresh, lookup of the image provider's base URL with
 * that token, then a user lookup for the country code. Any failed step logs the exception, sends
 * finImageFailedEvent and hides the progress indicator. Success only sends the URL and leaves
 * progressVisible true, so whoever loads the image must clear it.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * ViewModel providing the data of the VIN info screen
 *
 */
class AssignVehicleVinInfoViewModel(app: Application, val isLegalButtonAllowed: Boolean) : AndroidViewModel(app) {
    /**
     * Sent by onVinClicked with no payload, so observers react once per click rather than to a
     * stored state.
     */
    val assignWithVinEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()

    /**
     * Carries the finished URL in the form baseUrl/countryCode/picture.png.
     */
    val finImageLoadedEvent = MutableLiveEvent<String>()
    val finImageFailedEvent = MutableLiveUnitEvent()
    /**
     * Starts false; loadFinImageUrl sets it true, and only the failure branches or FinImageLoader
     * set it back to false.
     */
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    fun onVinClicked() {
        assignWithVinEvent.sendEvent()
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    fun loadFinImageUrl() {
        // postValue can be called from any thread; LiveData applies the value later on the main
        // thread.
        progressVisible.postValue(true)
        MBIngressKit.refreshTokenIfRequired()
                .onComplete { token ->
                    MBCarKit.vehicleImageService().fetchFinImageProviderUrl(token.accessToken)
                            .onComplete { imgBaseUrl ->
                                // The image URL depends on the user's country
                                UserTask().fetchUser()
                                        .onComplete { userTaskResult ->
                                            val url = "$imgBaseUrl/${userTaskResult.user.countryCode}/picture.png"
                                            // Progress is deliberately left visible here, so the
                                            // spinner also covers the image download until
                                            // FinImageLoader clears it.
                                            finImageLoadedEvent.sendEvent(url)
                                        }
                                        .onFailure { exception ->
                                            MBLoggerKit.e("Fetching user to get country failed: $exception")
                                            finImageFailedEvent.sendEvent()
                                            progressVisible.postValue(false)
                                        }
                            }
                            .onFailure { e ->
                                MBLoggerKit.e("Fetching FinImageProviderUrl failed: $e")
                                finImageFailedEvent.sendEvent()
                                progressVisible.postValue(false)
                            }
                }
                .onFailure { e ->
                    MBLoggerKit.e("Refreshing Tokens failed: $e")
                    finImageFailedEvent.sendEvent()
                    progressVisible.postValue(false)
                }
    }

}
