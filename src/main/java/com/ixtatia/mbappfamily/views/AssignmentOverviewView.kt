/*
 * Shows the QR, VIN and dealer choices and forwards each tap to a single optional listener.
 * Visibility of the QR and VIN sections is toggled by the caller.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ixtatia.mbappfamily.R

class AssignmentOverviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each click handler calls the listener at tap time, so a listener assigned after inflation
     * still receives events.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_group_assignment_overview, this, true)

        findViewById<ConstraintLayout>(R.id.item_qr).setOnClickListener {
            notifyQr()
        }

        findViewById<ImageView>(R.id.item_qr_icon_info).setOnClickListener {
            notifyQrInfo()
        }

        findViewById<ConstraintLayout>(R.id.item_vin).setOnClickListener {
            notifyVin()
        }

        findViewById<ImageView>(R.id.item_vin_icon_info).setOnClickListener {
            notifyVinInfo()
        }

        findViewById<ConstraintLayout>(R.id.item_dealer).setOnClickListener {
            notifyMerchant()
        }
    }

    /**
     * When null, taps are silently dropped.
     */
    var listener: AssignmentOverviewListener? = null


    /**
     * Hiding uses GONE rather than INVISIBLE, so the rest of the layout closes the gap. The Group
     * applies the change to every view it references.
     */
    fun setQrVisible(visible: Boolean) {
        findViewById<Group>(R.id.group_qr).visibility = if (visible) VISIBLE else GONE
    }

    fun setVinVisible(visible: Boolean){
        findViewById<Group>(R.id.group_vin).visibility = if (visible) VISIBLE else GONE
    }


    private fun notifyQr() {
        listener?.onQrSelected()
    }

    private fun notifyQrInfo() {
        listener?.onQrInfoSelected()
    }

    private fun notifyVin() {
        listener?.onVinSelected()
    }

    private fun notifyVinInfo() {
        listener?.onVinInfoSelected()
    }

    private fun notifyMerchant() {
        listener?.onSearchMerchantSelected()
    }

    /**
     * The info icons have their own callbacks, separate from selecting the item itself.
     */
    interface AssignmentOverviewListener {
        fun onQrSelected()
        fun onVinSelected()
        fun onQrInfoSelected()
        fun onVinInfoSelected()
        fun onSearchMerchantSelected()
    }


}
