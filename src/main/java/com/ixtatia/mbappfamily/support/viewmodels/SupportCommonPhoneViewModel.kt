package com.ixtatia.mbappfamily.support.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbsupportkit.MBSupportKit

/**
 * Phone support: the customer assistance center's number, fetched from the support kit for the app
 * [packageName], and whether the call button may be used ([setCallButtonStatus], after each fetch).
 */
open class SupportCommonPhoneViewModel(private val packageName: String) : ViewModel() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val _cacPhoneNumber = MutableLiveData<String?>()
    val cacPhoneNumber: LiveData<String?> = _cacPhoneNumber

    val callButtonEnabled = MutableLiveData(false)

    fun fetchCacNumberFromNetwork() {
        MBSupportKit.cacPhoneService().fetchPhoneNumber(packageName)
            .onComplete { number ->
                mainHandler.post {
                    _cacPhoneNumber.value = number
                    setCallButtonStatus()
                }
            }
            .onFailure {
                MBLoggerKit.e("CAC phone number not available: $it")
                mainHandler.post { setCallButtonStatus() }
            }
    }

    open fun setCallButtonStatus() {
        callButtonEnabled.value = cacPhoneNumber.value != null
    }
}
