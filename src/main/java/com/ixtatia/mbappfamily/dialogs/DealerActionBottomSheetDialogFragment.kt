/*
 * Bottom sheet that shows a dealer through DealerActionDialogViewModel and turns the model's
 * one-shot events into actions. Those actions are a dial intent, a map intent, closing the sheet,
 * an error dialog, or closing and then calling the callback with the saved vehicle's id. Builder
 * writes plain properties that are not put into arguments. getContent therefore checks merchant
 * before it touches the lazily created view model, whose factory reads those properties.
 */
package com.ixtatia.mbappfamily.dialogs

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.databinding.DialogBottomActionDealerBinding
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.widgets.bottomsheet.MBBaseBottomSheetDialogFragment

/**
 * The actions of a dealer: call, navigate to it, and save it as the vehicle's dealer; saving
 * reports the vehicle to [callback]. Built by [Builder]; a sheet restored without its dealer closes.
 */
class DealerActionBottomSheetDialogFragment : MBBaseBottomSheetDialogFragment() {

    /**
     * Set only by Builder.build and not saved anywhere, so a recreated instance starts with all
     * four null.
     */
    private var merchant: Merchant? = null
    private var finOrVin: String? = null
    private var dealerRole: DealerRole? = null
    private var callback: ((String) -> Unit)? = null

    override val title: CharSequence?
        get() = merchant?.legalName

    override val contentLayoutResId: Int = 0

    /**
     * Lazy, so the factory runs on first access, which comes after getContent's null check. That
     * check is what keeps merchant!! from failing. ViewModelProvider(this) keeps one model per
     * fragment.
     */
    private val viewModel: DealerActionDialogViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DealerActionDialogViewModel(requireActivity().application, merchant!!, finOrVin, dealerRole) as T
        }
        ViewModelProvider(this, factory).get(DealerActionDialogViewModel::class.java)
    }

    override fun getContent(): View? {
        if (merchant == null) {
            // Returning before viewModel is read keeps the factory, and its merchant!!, from
            // running.
            dismissAllowingStateLoss()
            return null
        }
        val binding = DialogBottomActionDealerBinding.inflate(LayoutInflater.from(requireContext()))
        // Lets layout expressions observe the model's LiveData for as long as this fragment lives.
        binding.lifecycleOwner = this
        binding.model = viewModel
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        viewModel.onCallClickEvent.observe(this, LiveEventObserver { phone ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        })
        // The event value is destructured as (city, street), and the query is "street, city"
        // encoded. For example, city A and street B give geo:0,0?q=B%2C%20A.
        viewModel.onNavigationClickEvent.observe(this, LiveEventObserver { (city, street) ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode("$street, $city"))))
        })
        viewModel.onCancelClickEvent.observe(this, LiveEventObserver { dismiss() })
        // Closes first, then reports the vin to the Builder's callback, if one was given.
        viewModel.onSavedEvent.observe(this, LiveEventObserver { vin ->
            dismiss()
            callback?.invoke(vin)
        })
        viewModel.onErrorEvent.observe(this, LiveEventObserver { showOkayDialog(it) })
        return binding.root
    }

    /**
     * Merchant is required. FIN/VIN, role and callback are optional and stay null when not set.
     */
    class Builder(private val merchant: Merchant) {
        private var finOrVin: String? = null
        private var dealerRole: DealerRole? = null
        private var callback: ((String) -> Unit)? = null

        fun withFinOrVin(finOrVin: String?) = apply { this.finOrVin = finOrVin }

        fun withDealerRole(dealerRole: DealerRole?) = apply { this.dealerRole = dealerRole }

        fun withCallback(callback: (String) -> Unit) = apply { this.callback = callback }

        /**
         * Copies straight into the properties, so nothing survives recreation of the fragment.
         */
        fun build() = DealerActionBottomSheetDialogFragment().also {
            it.merchant = merchant
            it.finOrVin = finOrVin
            it.dealerRole = dealerRole
            it.callback = callback
        }
    }
}
