package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.blank
import com.ixtatia.mbappfamily.utils.extensions.formatLatestPeriodForToday
import com.ixtatia.mbappfamily.utils.extensions.newLine
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.dealerByRole
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView
import com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView

/**
 * View used to display preferred dealer information
 */
class GaragePreferredDealerView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0)
    : MBElevatedConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Either property may be set first; until both are set, dealer is null and the view stays in
     * NO_DEALER mode.
     */
    var garageVehicle: GarageVehicle? = null
        set(value) {
            field = value
            adjustView()
        }

    var dealerType: DealerRole? = null
        set(value) {
            field = value
            adjustView()
        }

    var dealerListener: GaragePreferredDealerListener? = null

    /**
     * Recomputed on every read, so it always reflects the current vehicle and role.
     */
    private val dealer: VehicleDealer?
        get() = ifNotNull(garageVehicle, dealerType) { vehicle, role ->
            vehicle.dealerByRole(role)
        }

    private var displayMode = DisplayMode.NO_DEALER

    init {
        LayoutInflater.from(context).inflate(R.layout.view_garage_preferred_dealer, this, true)

        // Clicks act only for owners; for other users they do nothing, matching the hidden arrows.
        setOnClickListener {
            garageVehicle?.let {
                if (it.isOwner) {
                    when (displayMode) {
                        DisplayMode.DEALER -> notifyShowDealerDetails()
                        DisplayMode.NO_DEALER -> notifySearchDealer()
                    }
                }
            }
        }
    }

    /**
     * Adjust the view based on current [dealer][dealerType] and [vehicle][garageVehicle].
     */
    private fun adjustView() {
        // The title is null when no role is set or the role is neither SALES nor SERVICE.
        findViewById<MBOverlineTextView>(R.id.tv_title).text = dealerType?.let { titleByType(it) }

        // A dealer without a merchant is shown the same way as no dealer.
        dealer?.merchant?.let(::showDealer)
            ?: showNoDealer()
    }

    /**
     * Shows dealer information to the user.
     */
    private fun showDealer(dealer: Merchant) {
        // displayMode decides what a click does, so it must stay in step with the visible group.
        this.displayMode = DisplayMode.DEALER
        findViewById<Group>(R.id.group_dealer).visibility = View.VISIBLE
        findViewById<MBBody1TextView>(R.id.tv_search_dealer).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_arrow_no_dealer).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_arrow).visibility = if (garageVehicle?.isOwner == true) View.VISIBLE else View.GONE
        findViewById<MBBody1TextView>(R.id.tv_dealer_name).text = dealer.legalName
        // Computed now so the posted block shows this merchant's hours, not later state.
        val latestOpeningHours = dealer.formatLatestPeriodForToday(context)
        // Visibility and text of the opening hours are applied on a later run of the message
        // queue, after the other fields are set.
        post {
            findViewById<MBBody1TextView>(R.id.tv_dealer_opening_hours).apply {
                visibility = View.VISIBLE
                text = latestOpeningHours
            }
        }
        findViewById<MBBody1TextView>(R.id.tv_address).text = formatAddress(dealer)
    }

    /**
     * When no dealer data is available this function is called and shows "search dealer" text to
     * the user.
     */
    private fun showNoDealer() {
        this.displayMode = DisplayMode.NO_DEALER
        findViewById<Group>(R.id.group_dealer).visibility = View.GONE
        findViewById<MBBody1TextView>(R.id.tv_search_dealer).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_arrow_no_dealer)
            .visibility = if (garageVehicle?.isOwner == true) View.VISIBLE else View.GONE
    }

    private fun notifyShowDealerDetails() {
        // Passes the VehicleDealer, not the Merchant shown; nothing is sent without a listener.
        ifNotNull(garageVehicle, dealer, dealerListener) { vehicle, dealer, listener ->
            listener.onShowDealerDetails(vehicle, dealer)
        }
    }

    private fun notifySearchDealer() {
        // Reports the current role so the search can be limited to it.
        ifNotNull(garageVehicle, dealerType, dealerListener) { vehicle, type, listener ->
            listener.onSearchDealer(vehicle, type)
        }
    }

    /**
     * Returns the title based on the desired [DealerRole] as string.
     */
    private fun titleByType(role: DealerRole): String? = when (role) {
        DealerRole.SALES -> context.getString(R.string.selector_retailer_sales_title)
        DealerRole.SERVICE -> context.getString(R.string.selector_retailer_services_title)
        else -> null
    }

    /**
     * Formats the [Merchant] address to a string.
     */
    private fun formatAddress(dealer: Merchant): String? = dealer.address?.run {
        // Missing street, zip code or city parts are skipped; a null address leaves the text null.
        buildString {
            street?.let {
                append(it).newLine()
            }
            zipCode?.let {
                append(it).blank()
            }
            city?.let(::append)
        }
    }

    /**
     * Interface definition for handling click events on [GaragePreferredDealerView]
     */
    interface GaragePreferredDealerListener {

        /**
         * This method is called when the user wants to see the details of the given
         * [VehicleDealer].
         */
        fun onShowDealerDetails(vehicle: GarageVehicle, dealer: VehicleDealer)

        /**
         * This method is called when the user wants to use the [GaragePreferredDealerView] for
         * searching a dealer based on the [DealerRole].
         */
        fun onSearchDealer(vehicle: GarageVehicle, dealerRole: DealerRole)
    }

    /**
     * Enumeration for describing the current display mode of the preferred dealer view.
     */
    private enum class DisplayMode {
        DEALER, NO_DEALER
    }
}
