package com.ixtatia.mbappfamily.vehicleselection

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.topview.TopViewImageLoader
import com.ixtatia.mbappfamily.topview.VehicleConfig
import com.ixtatia.mbappfamily.views.VehicleTopViewImageView
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.Service

/**
 * The vehicle's top view in [config]: its images come from the vehicle image service once and
 * from the loader's cache after that; a vehicle without top-view images shows none.
 */
@BindingAdapter("topViewVin", "topViewConfig")
fun VehicleTopViewImageView.showTopView(vin: String?, config: VehicleConfig?) {
    if (vin == null || config == null) return
    TopViewImageLoader.getNewInstance(MBCarKit.vehicleImageService())
        .load(context.applicationContext, vin, config)
        .withSuccessListener { visibility = View.VISIBLE }
        .withFailureListener { visibility = View.GONE }
        .into(this)
}

/**
 * One row for each service, named with its status; a tap hands the service to [onClick].
 */
@BindingAdapter("garageServices", "onServiceClick")
fun LinearLayout.showServices(services: List<Service>?, onClick: ((Service) -> Unit)?) {
    removeAllViews()
    services.orEmpty().forEach { service ->
        addView(TextView(context).apply {
            text = context.getString(R.string.garage_service_row, service.name, service.activationStatus.name)
            setPadding(0, PADDING_PX, 0, PADDING_PX)
            setOnClickListener { onClick?.invoke(service) }
        })
    }
    visibility = if (services.isNullOrEmpty()) View.GONE else View.VISIBLE
}

private const val PADDING_PX = 12
