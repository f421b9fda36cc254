/*
 * Shows the licence text of one library. The detail comes from the start intent and goes, together
 * with the application, into the view model factory. The layout binds the view model, and the view
 * model's close event finishes the activity.
 */
package com.ixtatia.mbappfamily.legal.license

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityLicenseDetailBinding
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The licence text of one library (see [LicenseDetailViewModel]).
 */
class LicenseDetailActivity : AppCompatActivity() {

    /**
     * The getParcelableExtra overload without a class argument is deprecated on newer platforms,
     * hence the suppression.
     */
    @Suppress("DEPRECATION")
    private val viewModel: LicenseDetailViewModel by viewModels {
        // The intent is read lazily on first access, which happens in onCreate. A missing extra
        // passes null to the factory.
        LicenseDetailViewModelFactory(application, intent.getParcelableExtra(EXTRA_DETAIL))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLicenseDetailBinding>(this, R.layout.activity_license_detail)
        binding.lifecycleOwner = this
        binding.model = viewModel
        viewModel.onCloseEvent.observe(this, LiveEventObserver { finish() })
    }

    companion object {
        private const val EXTRA_DETAIL = "license_detail"

        /**
         * The detail travels as a Parcelable extra under the private key, so only this method
         * builds a matching intent.
         */
        fun getStartIntent(context: Context, detail: LicenseDetail): Intent =
            Intent(context, LicenseDetailActivity::class.java).putExtra(EXTRA_DETAIL, detail)
    }
}
