/*
 * Shows one vehicle user as a recycler row. The row picks a display name and flags temporary
 * users. It also requests the profile photo each time it is bound. The photo comes back through
 * the ProfilePhotoLoader callback and is stored in an observable field, and notifyChange then
 * refreshes the binding. A failed load is only logged. Clicks go to an optional listener.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.format.PersonNameFormatter
import com.ixtatia.mbappfamily.utils.extensions.isTemporary
import com.ixtatia.mbappfamily.utils.profilephotoloader.ProfilePhotoLoader
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class VehicleSubUserItem(
    val user: VehicleAssignedUser,
    val formatter: PersonNameFormatter,
    private val profilePhotoLoader: ProfilePhotoLoader,
    val listener: ItemActionsListener? = null
) : MBBaseRecyclerItem(), ProfilePhotoLoader.Callback {

    val temporaryIconVisible = user.isTemporary()
    val imageBitmap = ObservableField<Bitmap>()
    /**
     * Takes the first of full name, email and mobile number that is not null or empty. For
     * example, an empty name and a null email yield the mobile number, and if all three are empty
     * the result is an empty string.
     */
    val userName = listOf(formatter.getFullPersonName(), user.email, user.mobileNumber)
        .firstOrNull { !it.isNullOrEmpty() } ?: ""

    override fun getModelId() = BR.item
    override fun getLayoutRes() = R.layout.item_sub_user_vehicle

    override fun onBind() {
        super.onBind()
        // The load runs on every bind, so a row that is bound again requests the photo again.
        profilePhotoLoader.loadProfilePhoto(this)
    }

    override fun onPhotoLoaded(bitmap: Bitmap) {
        imageBitmap.set(bitmap)
        notifyChange()
    }

    override fun onPhotoLoadingError() {
        MBLoggerKit.e("Failed to load user image.")
    }

    fun onItemClicked() {
        // Does nothing when the row was created without a listener.
        listener?.onItemClick(user)
    }

    /**
     * Only authorizationId is compared, so users whose names or contact fields differ still match.
     */
    fun isSameUser(user: VehicleAssignedUser): Boolean {
        return this.user.authorizationId == user.authorizationId
    }

    interface ItemActionsListener {
        fun onItemClick(vehicleUser: VehicleAssignedUser)
    }
}
