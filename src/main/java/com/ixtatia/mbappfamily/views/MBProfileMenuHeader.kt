/*
 * A vertical drawer header built in code that stacks a profile image, the user name, the user ID,
 * a vehicle line and a vehicle image. Each setter stores its value and calls update, which
 * recomputes every text view from all stored fields, so the setters may be called in any order. A
 * text view is hidden while its text is null or blank. The image views stay hidden until a block
 * passed to withProfileImageView or withVehicleImageView leaves a drawable in them.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType

/**
 * Head of the drawer: the signed-in user and the selected vehicle. A tap goes to the
 * [OnHeaderClickedListener].
 */
class MBProfileMenuHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnHeaderClickedListener {
        fun onHeaderClicked()
    }

    private val profileImageView = ImageView(context)
    private val userNameView = TextView(context)
    private val userIdView = TextView(context)
    private val vehicleView = TextView(context)
    private val vehicleImageView = ImageView(context)

    private var userName: String? = null
    private var userId: String? = null
    private var vehicleModel: String? = null
    private var vehicleInfo: String? = null
    private var vehicleSelected = false
    private var loadingData = false

    /**
     * update does not read these public fields, so changing them does not alter what is shown.
     */
    var vehicleEnergyLevel: Int? = null
    var vehicleTankLevel: Int? = null
    var vehicleFuelType: FuelType? = null
    var vehicleLocked: Boolean? = null
    var vehicleIndex: Int? = null
    var vehicleCount: Int? = null

    init {
        orientation = VERTICAL
        // Converts 16 dp to pixels with the screen density; for example, a density of 2.0 gives 32
        // px on each side, and toInt truncates any fraction.
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(profileImageView)
        addView(userNameView)
        addView(userIdView)
        addView(vehicleView)
        addView(vehicleImageView)
        profileImageView.visibility = View.GONE
        vehicleImageView.visibility = View.GONE
        // Runs once so that the text views start hidden while their values are still null.
        update()
    }

    fun setUserName(userName: String?) {
        this.userName = userName
        update()
    }

    fun setUserId(userId: String?) {
        this.userId = userId
        update()
    }

    fun setVehicleModel(vehicleModel: String?) {
        this.vehicleModel = vehicleModel
        update()
    }

    fun setVehicleInfo(vehicleInfo: String?) {
        this.vehicleInfo = vehicleInfo
        update()
    }

    fun setVehicleSelected(vehicleSelected: Boolean) {
        this.vehicleSelected = vehicleSelected
        update()
    }

    /**
     * While data loads the header shows no user or vehicle.
     */
    fun setLoadingData(loadingData: Boolean) {
        this.loadingData = loadingData
        update()
    }

    /**
     * Lets [block] set the user's picture; the view shows only while it has one.
     */
    fun withProfileImageView(block: (ImageView) -> Unit) {
        block(profileImageView)
        // Visibility is checked after block runs, so a block that clears the drawable hides the
        // view again.
        profileImageView.visibility = if (profileImageView.drawable == null) View.GONE else View.VISIBLE
    }

    /**
     * Lets [block] set the selected vehicle's image; the view shows only while it has one.
     */
    fun withVehicleImageView(block: (ImageView) -> Unit) {
        block(vehicleImageView)
        vehicleImageView.visibility = if (vehicleImageView.drawable == null) View.GONE else View.VISIBLE
    }

    fun setOnHeaderClickListener(listener: OnHeaderClickedListener?) {
        // setOnClickListener with a listener makes the view clickable, but with null it leaves
        // clickability as it was, so the next line is what turns it off.
        setOnClickListener(listener?.let { { _: View -> it.onHeaderClicked() } })
        isClickable = listener != null
    }

    private fun update() {
        userNameView.show(userName.takeUnless { loadingData })
        userIdView.show(userId.takeUnless { loadingData })
        // Only present, non-blank parts are joined. For example, model "C 200" with a blank info
        // gives "C 200", and both missing gives an empty string, which show hides.
        val vehicle = listOfNotNull(vehicleModel, vehicleInfo).filter { it.isNotBlank() }.joinToString(" ")
        vehicleView.show(vehicle.takeIf { vehicleSelected && !loadingData })
    }

    private fun TextView.show(text: String?) {
        this.text = text
        // Blank text is still set on the view even though the view is hidden.
        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private companion object {
        private const val PADDING_DP = 16
    }
}
