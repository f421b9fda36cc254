/*
 * Provides a base fragment that places a direct call to the view model's cacPhoneNumber, asking
 * for CALL_PHONE first when it is missing. callCac and onRequestPermissionsResult form a loop: a
 * missing permission triggers a request, and a grant under REQUEST_CODE_ACTION_CALL runs callCac
 * again, which then dials. Subclasses react to a started call through onCallCacStarted.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbappfamily.support.viewmodels.SupportCommonPhoneViewModel
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.utils.extensions.hasPermission

abstract class SupportCommonPhoneFragment<B : ViewDataBinding, T : SupportCommonPhoneViewModel> :
    MBBaseViewModelFragment<B, T>() {

    companion object {
        const val REQUEST_CODE_ACTION_CALL = 7
    }

    /**
     * Runs only after startActivity returns without a SecurityException.
     */
    protected abstract fun onCallCacStarted()

    protected fun callCac() {
        if (activity != null) {
            if (requireActivity().hasPermission(Manifest.permission.CALL_PHONE)) {
                try {
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${viewModel.cacPhoneNumber.value}")))
                    onCallCacStarted()
                } catch (secExc: SecurityException) {
                    MBLoggerKit.e(secExc.localizedMessage ?: "")
                }
            } else {
                // Uses the fragment's own requestPermissions, so the result arrives in this
                // fragment's onRequestPermissionsResult.
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE_ACTION_CALL)
            }
        } else {
            MBLoggerKit.e("Context is not available for Requesting permissions.")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_ACTION_CALL -> {
                // A cancelled request gives an empty grantResults, and a denied one fails the
                // check, so neither makes a call or a new request.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callCac()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
