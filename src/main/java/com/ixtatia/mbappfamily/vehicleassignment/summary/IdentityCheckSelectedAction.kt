/*
 * Handles the summary screen's identity-check selection. When the view model reports identity
 * check as enabled, it forwards to the fragment's callback; otherwise it shows a dialog that
 * offers a merchant search instead. It holds no state beyond the fragment it acts on.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment

internal class IdentityCheckSelectedAction(private val fragment: SummaryScreenFragment) : (Unit) -> Unit {
    override operator fun invoke(it: Unit) {
        when {
            // If the callback is null, nothing happens here, and no dialog is shown either.
            fragment.viewModel.identityCheckEnabled() -> fragment.callback?.onShowIdentityCheck()
            else -> MBDialogFragment.Builder()
                    .withMessage(fragment.getString(R.string.summary_dealer_search_popup_body))
                    .withNegativeButton(fragment.getString(R.string.general_cancel))
                    .withPositiveButton(fragment.getString(R.string.summary_dealer_search_popup_action)) {
                        fragment
                                .context
                                ?.apply { fragment.startActivity(SearchMerchantActivity.getStartIntent(this, true)) }
                    }
                    .build()
                    .showInFragment(fragment.activity, null)
        }
    }
}
